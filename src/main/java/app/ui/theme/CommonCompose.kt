/*
 * Builds the shared screen frame: a themed layer with decorative background images, then a column
 * that stacks a transparent top bar over the caller's content. ContentWithToolbar walks the
 * context wrapper chain to find the hosting activity and passes its back-press dispatcher to the
 * toolbar's navigation button. mainBackground lays out one cropped full-size image plus two corner
 * decorations whose sides depend on the locale direction.
 */
package app.ui.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.extensions.isRtlLocale
import mobi.foo.zain.R

// Walks the wrapper chain until a ComponentActivity is found.
private fun Context.findComponentActivity(): ComponentActivity? {
	var context = this
	while (context is ContextWrapper) {
		if (context is ComponentActivity) {
			return context
		}
		context = context.baseContext
	}
	// Reached when the chain ends at a non-wrapper context, so callers must handle a null
	// activity.
	return null
}

@Composable
fun ContentWithToolbar(content : @Composable () -> Unit) {
	val activity = LocalContext.current.findComponentActivity()
	// Stays null without an activity; the back button still renders, but its click does nothing.
	val backPressedDispatcher = activity?.onBackPressedDispatcher

	ComposeGalleonTheme {

		// Emitted before the column, so where they overlap, the toolbar and content draw over the
		// background.
		mainBackground()
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
			Box(modifier = Modifier.statusBarsPadding()) {
				// Transparent with zero elevation so the background images show through without a
				// shadow.
				TopAppBar(
					title = ToolbarLambdas.titleContent,
					navigationIcon = { ToolbarContent(backPressedDispatcher)() },
					backgroundColor = Color.Transparent,
					elevation = 0.dp
				)
			}

			Box(modifier = Modifier.navigationBarsPadding()) {
				content()
			}
		}
	}

}

@Preview
@Composable
fun mainBackground() {
	ConstraintLayout {
		val (topBgRef, bottomBgRef) = createRefs()
		// Read here because the constrainAs blocks below are not composable and cannot read
		// composition locals.
		val context = LocalContext.current
		Image(
			painter = painterResource(id = R.drawable.ic_bg_main),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			contentScale = ContentScale.Crop
		)

		Image(
			painter = painterResource(id = R.drawable.ic_bg_top),
			contentDescription = null,
			modifier = Modifier.constrainAs(topBgRef) {
				top.linkTo(parent.top)
				// The top decoration sits at the end edge, or at the start edge for right-to-left
				// locales; the bottom one takes the opposite side, keeping the two in diagonal
				// corners.
				if (context.isRtlLocale) {
					start.linkTo(parent.start)
				} else {
					end.linkTo(parent.end)
				}
			}
		)

		Image(
			painter = painterResource(id = R.drawable.ic_bg_down),
			contentDescription = null,
			modifier = Modifier.constrainAs(bottomBgRef) {
				bottom.linkTo(parent.bottom)
				if (context.isRtlLocale) {
					end.linkTo(parent.end)
				} else {
					start.linkTo(parent.start)
				}
			}
		)
	}
}
