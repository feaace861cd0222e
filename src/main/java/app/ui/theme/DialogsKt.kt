/*
 * Builds the app's shared Compose dialogs on one themed wrapper. GalleonDialog puts a
 * GalleonDialogCard inside a platform Dialog under ComposeGalleonTheme. GalleonError,
 * NoInternetDialog and NotEligible fill that wrapper with fixed icons and string resources, and
 * GalleonError first maps an exception type to a message. GalleonLoading shows a spinner that
 * ignores dismiss requests. GalleonModalBottomDialog draws a rounded white sheet with a drag
 * handle over the screen content.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.extensions.getErrorMessage
import java.net.ConnectException
import java.net.UnknownHostException
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException

@Composable
fun GalleonDialog(
    iconRes: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    confirmText: String? = null,
    dismissText: String? = null,
    dismissible: Boolean = false,
    confirmAction: () -> Unit = {},
    dismissAction: () -> Unit = {}
) {
    ComposeGalleonTheme {
        // Both flags come from dismissible, so back press and outside taps either both dismiss or
        // neither does. A dismiss request runs dismissAction only.
        Dialog(
            onDismissRequest = {
                dismissAction()
            },
            DialogProperties(dismissible, dismissible),
        ) {
            // Arguments are passed by position, so their order must match GalleonDialogCard's
            // parameter list; note that confirmAction comes before dismissText here.
            GalleonDialogCard(
                iconRes, title, subtitle, confirmText, confirmAction, dismissText, dismissAction
            )
        }
    }
}

@Composable
fun GalleonError(error: Exception?, onDismiss: () -> Unit) {
    // A null error returns before anything is emitted, so the dialog disappears as soon as the
    // caller's error state is cleared.
    error ?: return
    // This runs on every recomposition while the error is non-null, so the same trace can print
    // more than once.
    error.printStackTrace()

    // The first matching branch wins. A DNS failure (UnknownHostException) and a refused
    // connection both get the no-internet text, and any other exception type gets the generic
    // text.
    val message = when (error) {
        is APIException -> LocalContext.current.getErrorMessage(error)
        is UnknownHostException -> stringResource(R.string.error_no_internet)
        is ConnectException -> stringResource(R.string.error_no_internet)
        else -> stringResource(R.string.error_generic)
    }

    // With dismissible left false, back press and outside taps do nothing, so onDismiss runs only
    // through confirmAction.
    GalleonDialog(
        iconRes = R.drawable.sad_emoji,
        title = stringResource(R.string.general_title_error),
        subtitle = message,
        confirmText = stringResource(R.string.scr_0_0_10_a_action),
        confirmAction = { onDismiss() }
    )
}

@Composable
@Preview
fun GalleonLoading() {
    ComposeGalleonTheme {
        // The empty onDismissRequest keeps the spinner on screen through back presses until the
        // caller stops composing it.
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun GalleonModalBottomDialog(
    state: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit = {},
    screenContent: @Composable () -> Unit = {}
) {
    // The navigation bar inset, converted from pixels to dp
    val bottomInset = with(Density(LocalContext.current)) {
        // getBottom returns whole pixels; for example, 126 px at density 3.0 becomes 42 dp.
        WindowInsets.navigationBars.getBottom(this).toDp()
    }

    // Zero elevation and a transparent sheet background leave only the clipped white Box visible.
    // The Spacer comes before that Box, so the inset adds transparent space above it.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(
                modifier = Modifier.height(bottomInset)
            )
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 60 by 5 dp bar is drawn before sheetContent, so it always heads the
                    // sheet.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .size(60.dp, 5.dp)
                            .background(Colors.sheetHandle)
                    )
                    sheetContent()
                }
            }
        },
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = { screenContent() },
    )
}

@Composable
@Preview
fun NoInternetDialog() {
    // No texts or actions are passed, so the defaults apply: the dialog is not dismissible and
    // both actions do nothing.
    GalleonDialog(
        iconRes = R.drawable.ic_emoji_temperature,
        title = stringResource(R.string.scr_0_0_9_a_error_header),
        subtitle = stringResource(R.string.scr_0_0_9_a_error_text),
    )
}

@Composable
@Preview
fun NotEligible(
    onRetry: () -> Unit = {}
) {
    // The confirm button calls onRetry, and its empty default lets the preview render without a
    // caller.
    GalleonDialog(
        iconRes = R.drawable.oops_emoji,
        title = stringResource(R.string.scr_0_0_16_a_header),
        subtitle = stringResource(R.string.scr_0_0_16_a_error_text),
        confirmText = stringResource(R.string.scr_0_0_10_a_action),
        confirmAction = { onRetry() }
    )
}
