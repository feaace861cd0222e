/*
 * Toolbar slot contents; each getter returns a new composable that draws nothing.
 */
package app.ui.theme

import androidx.compose.runtime.Composable

object ToolbarLambdas {

	@get:Composable
	val backIcon: @Composable () -> Unit
		get() = @Composable {}

	@get:Composable
	val titleContent: @Composable () -> Unit
		get() = @Composable {}
}
