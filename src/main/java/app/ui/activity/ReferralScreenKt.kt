/*
 * Builds the referral screen: a modal bottom sheet holding a QR code image, shown over host
 * content that gets the sheet state, a coroutine scope, a visibility flag and a sign-up link built
 * from the user's id. GiftShare picks one of four gift messages from the sender and receiver
 * flags. The flag, scroll position, sheet state and scope are created with remember-based calls,
 * so they survive recomposition.
 */
package app.ui.activity

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ComposeGalleonTheme
import app.ui.theme.GalleonModalBottomDialog
import mobi.foo.zain.R

@Composable
fun GenerateQRCodeContent(bitmap: Bitmap?) {
    // A missing bitmap emits nothing, so the sheet content is empty instead of showing a heading
    // with no image under it.
    if (bitmap == null) {
        return
    }

    // Emits, in order, a 58 dp gap, the centred heading, a 10 dp gap, the 232 dp wide image and a
    // spacer sized by the navigation bar inset.
    Spacer(
        modifier = Modifier.height(58.dp)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.scr_9_0_2_scan_qr_code),
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.h1
        )

    }
    Spacer(
        modifier = Modifier.height(10.dp)
    )
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "QR CODE",
        modifier = Modifier.width(232.dp)
    )
    Spacer(
        modifier = Modifier.navigationBarsPadding()
    )
}


@Composable
fun GiftShare(isSender: Boolean, isReceiver: Boolean?, count: Int) {
    var label = ""
    // A null receiver flag counts as false, and the count goes into the text only in the two
    // sender cases: isSender true, isReceiver null and count 3 give the sender-only message with
    // 3.
    if (isSender && isReceiver == true) {
        label = stringResource(R.string.scr_9_0_0_lbl_sender_and_receiver_gift, count.toString())
    } else if (isSender) {
        label = stringResource(R.string.scr_9_0_0_lbl_only_sender_gift, count.toString())
    } else if (isReceiver == true) {
        label = stringResource(R.string.scr_9_0_0_lbl_only_receiver_gift)
    } else {
        label = stringResource(R.string.scr_9_0_0_noone_gift)
    }

    // Every branch assigns a resource string, so the gap and the text are skipped only if that
    // resource is empty.
    if (label.isNotEmpty()) {
        Spacer(
            modifier = Modifier.height(26.dp)
        )
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReferralScreen(
    referralUiState: ReferralUiState
) {
    // Starts false and is passed to the host as the sheet-visibility flag.
    val referralCustomLink = remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    // The sheet starts hidden, and half expansion is both skipped and vetoed by the predicate, so
    // the sheet moves between hidden and expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = NotHalfExpandedPredicate.instance
    )

    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // The link embeds the user id; when the user is null, the string template inserts the text
    // null.
    val message = "https://app.example/mobile?dest=register&referral_user_id=${
        referralUiState.user?.id
    }"

    ComposeGalleonTheme {
        GalleonModalBottomDialog(
            state = sheetState,
            sheetContent = {
                GenerateQRCodeContent(referralUiState.qrCode)
            },
            screenContent = {
                ReferralScreenHost(
                    context = context,
                    scrollState = scrollState,
                    sheetState = sheetState,
                    sheetVisible = referralCustomLink,
                    referralCode = message,
                    scope = scope,
                    uiState = referralUiState,
                )
            },
        )
    }
}
