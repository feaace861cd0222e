/*
 * Activity checks on coroutine scopes and producer channels.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive as scopeActive

fun isActive(scope: CoroutineScope): Boolean = scope.scopeActive

val CoroutineScope.isActive: Boolean
    /**
     * Without the JvmName, this getter and isActive(scope) above would clash as the same static
     * Java method.
     */
    @JvmName("scopeIsActive") get() = scopeActive

fun ProducerScope<*>.isChannelActive(): Boolean = scopeActive && !isClosedForSend
