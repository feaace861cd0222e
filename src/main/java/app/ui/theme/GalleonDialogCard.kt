/*
 * Builds a centered dialog card from optional parts: icon, title, subtitle, a confirm button and a
 * dismiss button. Each part is drawn only when its argument is non-null. Each part brings its own
 * spacing above it, so skipped parts leave no gaps. The two callbacks run only when their button's
 * text is given, through PurpleButton and TxtButton.
 */
package app.ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun GalleonDialogCard(
    iconRes: Int?,
    title: String?,
    subtitle: String?,
    confirmText: String?,
    confirmAction: () -> Unit,
    dismissText: String?,
    dismissAction: () -> Unit
) {
    // requiredWidth ignores the parent's width limits and takes the full screen width. The padding
    // after it insets the visible card, so a 360dp screen gives a 320dp card.
    Card(
        modifier = Modifier
            .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
            .padding(20.dp),
        shape = RoundedCornerShape(32.dp),
        elevation = 8.dp
    ) {
        // The background comes after the padding, so white fills only the area inside the 20dp
        // inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp spacer sits inside the let, so no gap is left when iconRes is null.
            iconRes?.let { res ->
                Spacer(modifier = Modifier.height(16.dp))

                Image(
                    painter = painterResource(id = res),
                    contentDescription = "Icon",
                    modifier = Modifier.size(70.dp)
                )
            }

            title?.let {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = it,
                    style = MaterialTheme.typography.h1,
                    textAlign = TextAlign.Center
                )
            }

            subtitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center
                )
            }

            // With both texts set, the dismiss button follows the confirm button directly. With
            // only confirmText, a 20dp spacer supplies the bottom margin instead.
            confirmText?.let {
                Spacer(modifier = Modifier.height(20.dp))
                PurpleButton(text = it, callback = { confirmAction() })
                if (dismissText == null) {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            // The dismiss button gets no trailing spacer, so the column's 20dp padding ends the
            // card.
            dismissText?.let {
                TxtButton(text = it, callback = { dismissAction() })
            }
        }
    }
}
