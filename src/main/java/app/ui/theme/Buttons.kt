/*
 * Defines three full-width, 50 dp button styles: outlined, image-backed with an accent glow, and
 * text-only. Each keeps its own remembered time of the last accepted click and drops clicks that
 * arrive within 1500 ms of it. Errors from the callback are caught and printed. Labels are shown
 * in upper case, and a null label shows as empty text. PurpleButton draws its label through
 * actionLabel.
 */
package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mobi.foo.zain.R

@Composable
fun BorderButton(text: String?, enabled: Boolean = true, callback: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().height(50.dp)
    // Remembered per call site, so the value survives recomposition. It starts at 0, so the first
    // click always passes the 1500 ms check.
    val lastClickTime = remember { mutableStateOf(0L) }
    // The same color is used for both the border and the label, so a disabled button fades both to
    // the translucent inactive tint.
    val color = if (enabled) AppColors.accent else AppColors.inactive.copy(alpha = .2f)
    OutlinedButton(
        modifier = modifier,
        enabled = enabled,
        shape = AppShapes.shapes.medium,
        border = BorderStroke(2.dp, color),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(0.dp),
        onClick = {
            // Ignore clicks that come within 1500 ms of the last accepted one
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // The check uses >=, so the boundary case is accepted. For example, with accepted
                // clicks at 10000, a click at 11000 differs by 1000 and is dropped, but one at
                // 11500 differs by exactly 1500 and runs. A dropped click does not move the timer.
                if (currentTimeMillis - lastClickTime.value >= 1500) {
                    // The time is stored before the callback runs, so a callback that throws still
                    // counts as accepted and blocks clicks for the next 1500 ms.
                    lastClickTime.value = currentTimeMillis
                    callback()
                }
            } catch (e: Exception) {
                // Exceptions from the callback stop here and are not passed on to the caller.
                e.printStackTrace()
            }
        },
    ) {
        Text(
            text = text?.uppercase() ?: "",
            color = color,
            style = MaterialTheme.typography.button,
        )
    }
}

@Composable
fun PurpleButton(text: String?, enabled: Boolean = true, callback: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().height(50.dp)
    val lastClickTime = remember { mutableStateOf(0L) }
    // Adds a 20 dp accent-colored shadow, with ambient and spot colors both accent, around the
    // medium shape without clipping the content.
    val shadowModifier = modifier.shadow(20.dp, AppShapes.shapes.medium, false, AppColors.accent, AppColors.accent)
    // Elevation is null and the background is transparent, so only the custom shadow and the
    // content Box below give the button its look.
    Button(
        modifier = shadowModifier,
        enabled = enabled,
        elevation = null,
        shape = AppShapes.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(0.dp),
        onClick = {
            // Ignore clicks that come within 1500 ms of the last accepted one
            try {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime.value >= 1500) {
                    lastClickTime.value = currentTimeMillis
                    callback()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },
    ) {
        // When enabled, a drawable fills the button behind the label. When disabled, a translucent
        // inactive fill is shown instead.
        if (enabled) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.bg_shadow_button),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                )
                actionLabel(text)
            }
        } else {
            // The background comes before the full-width, 50 dp modifier in the chain, so the tint
            // covers the same area as the button itself.
            Box(
                modifier = Modifier.background(
                    AppColors.inactive.copy(alpha = 0.2f),
                ).then(modifier),
                contentAlignment = Alignment.Center,
            ) {
                actionLabel(text)
            }
        }
    }
}

@Composable
fun TxtButton(text: String?, enabled: Boolean = true, callback: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().height(50.dp)
    val lastClickTime = remember { mutableStateOf(0L) }
    // Only the label color depends on enabled here. The click and debounce logic below is the same
    // as in the other two buttons.
    val color = if (enabled) AppColors.accent else AppColors.inactive.copy(alpha = .2f)
    TextButton(
        modifier = modifier,
        onClick = {
            // Ignore clicks that come within 1500 ms of the last accepted one
            try {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime.value >= 1500) {
                    lastClickTime.value = currentTimeMillis
                    callback()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },
    ) {
        Text(
            text = text?.uppercase() ?: "",
            color = color,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Draws the upper-cased label in white for use on the filled PurpleButton background.
 */
@Composable
fun actionLabel(text: String?) {
    Text(
        text = text?.uppercase() ?: "",
        color = Color.White,
        style = MaterialTheme.typography.button,
    )
}
