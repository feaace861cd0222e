/*
 * Action that does nothing when invoked, for places where a callback is required.
 */
package app.extensions

object NoOpAction2 : () -> Unit {
    override fun invoke() {

    }
}
