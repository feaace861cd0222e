/*
 * Shared no-op click handler for places that require an action value.
 */
package app.ui.theme

object EmptyAction : () -> Unit {
	override fun invoke() {}
}
