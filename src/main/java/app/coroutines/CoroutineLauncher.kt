/*
 * Thin wrappers over kotlinx coroutine builders, delay and withContext. The imports are renamed so
 * that the wrapper names do not call themselves.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.delay as delayFor
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.runBlocking as block
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchIn(block = block)

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launchIn(block = block)

    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.asyncIn(block = block)

    /**
     * Blocks the calling thread until the block finishes, then returns its result.
     */
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = block(block = block)

    suspend fun <T> withDispatcher(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T = withContext(context, block)

    /**
     * The same call as withDispatcher.
     */
    suspend fun <T> runOnDispatcher(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T = withContext(context, block)
}

object DelayUtils {
    suspend fun delay(timeMillis: Long) = delayFor(timeMillis)
}

