/*
 * Singleton predicate that returns true for any argument, or for none.
 */
package app.flow

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AlwaysTrue : (Any) -> Boolean, () -> Boolean {

    override fun invoke(ignored: Any): Boolean = true

    override fun invoke(): Boolean = true
}
