/*
 * Wraps a callback in a function object that forwards each invocation.
 */
package testing.control

class FirstOptionAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
