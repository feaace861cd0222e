/*
 * Shared no-op function object, usable as a default () -> Unit callback.
 */
package app.fragment

object UnitAction : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
