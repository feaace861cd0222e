/*
 * Builds a light color set and wraps content in MaterialTheme with those colors, GalleonTypography
 * and AppShapes, so composables inside read them through MaterialTheme.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Colors not named here keep the lightColors defaults.
 */
val colors: Colors = lightColors(
    primary = PrimaryColor,
    primaryVariant = PrimaryVariantColor,
    secondary = SecondaryColor
)

@Composable
fun ComposeGalleonTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors,
        typography = GalleonTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
