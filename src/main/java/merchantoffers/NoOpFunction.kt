/*
 * A shared do-nothing function; JvmField exposes instance to Java as a static field.
 */
package merchantoffers

class NoOpFunction : () -> Unit {
    override fun invoke() {
        // noop
    }

    companion object {
        @JvmField
        val instance = NoOpFunction()
    }
}
