/*
 * Lays out the referral screen as one scrollable, horizontally padded column inside a toolbar
 * container, built from the passed ReferralUiState and referral code. The header and the progress
 * block depend on the sender flag, requiredRefer and the two counters in that state. Clicks go to
 * separate action objects that get the context, the code, the sheet state with its scope, or the
 * shared sheetVisible flag. That flag also shows the animated copied notice at the bottom, so
 * whatever flips it decides when the notice appears.
 */
package app.ui.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.BorderButton
import app.ui.theme.Colors2
import app.ui.theme.ContentWithToolbar
import app.ui.theme.PurpleButton
import app.ui.theme.TxtButton
import kotlinx.coroutines.CoroutineScope
import mobi.foo.zain.R

@Composable
fun ReferralScreenHost(
    scrollState: ScrollState,
    uiState: ReferralUiState,
    context: Context,
    referralCode: String,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetVisible: MutableState<Boolean>,
) {
    ContentWithToolbar {
        // The caller owns the scroll state, so the scroll position survives outside this
        // composable.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp, vertical = 0.dp)
        ) {

            Spacer(Modifier.height(60.dp))

            Image(
                painter = painterResource(R.drawable.ic_gift),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp, 64.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(Modifier.height(14.dp))

            // The header wording depends on senderEnabled only; receiverEnabled does not change
            // it.
            Text(
                text = if (uiState.senderEnabled) {
                    stringResource(R.string.scr_9_0_0_lbl_refer_app_header)
                } else {
                    stringResource(R.string.scr_9_0_0_lbl_share_app_header)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1,
            )

            // The total is rebuilt from the two counters instead of being read from requiredRefer;
            // for example, 3 successes and 2 left give 5, which is also passed to GiftShare.
            val requiredCount = uiState.successCount + uiState.leftCount

            // The counter text and the bar appear only for senders whose requiredRefer is above 1,
            // so a goal of one referral shows no progress section even when the counters are
            // nonzero.
            if (uiState.senderEnabled && uiState.requiredRefer > 1) {
                // The format gets successes, total and remaining in that order, so the
                // placeholders in the string resource must follow that sequence.
                Text(
                    text = stringResource(
                        R.string.scr_9_0_0_lbl_successful_referrals,
                        uiState.successCount,
                        requiredCount,
                        uiState.leftCount
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.h4,
                )

                Spacer(Modifier.height(12.dp))

                // This guards the division when both counters are 0, as in the default state;
                // otherwise 3 of 5 fills the bar to 0.6.
                val progress = if (requiredCount == 0) {
                    0f
                } else {
                    uiState.successCount.toFloat() / requiredCount.toFloat()
                }
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp)),
                    color = Colors2.colorF,
                    backgroundColor = Color.White,
                )
            }

            GiftShare(
                uiState.senderEnabled,
                uiState.receiverEnabled,
                requiredCount,
            )

            Spacer(Modifier.height(26.dp))

            // All three buttons get false in the same position; this one's click runs
            // ReferAppAction, built from the context and the referral code.
            PurpleButton(
                stringResource(R.string.scr_9_0_0_action_refer_app),
                false,
                ReferAppAction(context, referralCode),
            )

            Spacer(Modifier.height(60.dp))

            Text(
                text = stringResource(R.string.scr_9_0_0_lbl_or_share),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.body2,
            )

            Spacer(Modifier.height(16.dp))

            // The sheet state and the caller's scope go only to ShowSheetOnClick; the layout
            // itself never reads sheetState.
            BorderButton(
                stringResource(R.string.scr_9_0_0_action_show_qr),
                false,
                ShowSheetOnClick(sheetState, scope),
            )

            Spacer(Modifier.height(16.dp))

            // The code sits on one line with an ellipsis, so a long code is cut off on screen
            // while the full string still goes to the copy action.
            Box(
                Modifier
                    .height(50.dp)
                    .background(
                        Colors2.colorE.copy(alpha = 0.3f),
                        AppShapes.shapes.medium
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = referralCode,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2,
                )
            }

            // CopyLinkAction gets the same sheetVisible MutableState that drives the
            // AnimatedVisibility below.
            TxtButton(
                stringResource(R.string.scr_9_0_0_action_copy_link),
                false,
                CopyLinkAction(context, referralCode, sheetVisible),
            )

            // Reading sheetVisible.value here makes the composable recompose when the flag
            // changes, animating referralCopiedLambda in or out.
            AnimatedVisibility(
                visible = sheetVisible.value,
                content = referralCopiedLambda
            )

        }
    }
}
