/*
 * Shared theme color constants, each given as a 32-bit ARGB value.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object Colors2 {
    val colorA: Color = Color(0xFF8276CA)

    val colorB: Color = Color(0xFFB6FFFF)
    val colorC: Color = Color(0xFF4BA3C7)

    val colorD: Color = Color(0xFF51555C)

    val colorE: Color = Color(0xFFC4C4C4)
    val colorF: Color = Color(0xFF6EC7AF)
    val colorG: Color = Color(0xFF75DBA4)


    /**
     * These two use a 0xCC alpha byte, so they draw partly translucent, unlike the opaque colors
     * above.
     */
    val blue1: Color = Color(0xFFCC5EB6E4)
    val purple1: Color = Color(0xFFCCA44DC4)


}
