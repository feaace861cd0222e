/*
 * Renders the toolbar's navigation button, whose click triggers a back press on the given
 * dispatcher and whose icon slot comes from ToolbarLambdas.backIcon.
 */
package app.ui.theme

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class ToolbarContent(val backPressedDispatcher: OnBackPressedDispatcher?) {
	@Composable
	operator fun invoke() {
		IconButton(
			onClick = BackPressAction(backPressedDispatcher),
			content = ToolbarLambdas.backIcon
		)
	}
}
