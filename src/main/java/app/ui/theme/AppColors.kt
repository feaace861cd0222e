/*
 * Compose colour constants as opaque ARGB values; TextColor and AppColors.inactive share
 * Colors2.colorD, and accent reuses SecondaryColor.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor: Color = Color(0xFF5E2D91)
val PrimaryVariantColor: Color = Color(0xFF512DA8)
val SecondaryColor: Color = Color(0xFF8E24AA)
val TextColor: Color = Colors2.colorD

object AppColors {
    val accent: Color = SecondaryColor
    val inactive: Color = Colors2.colorD
}

object Colors {
    val sheetHandle: Color = Colors2.colorE
}
