/*
 * Runs first, then second; an exception thrown by first skips second.
 */
package app.ui.theme

class SequentialAction(val first : () -> Unit, val second : () -> Unit) : () -> Unit {
	override fun invoke() {
		first()
		second()
	}
}
