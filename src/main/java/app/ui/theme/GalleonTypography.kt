/*
 * Defines the text styles for the theme from one font family with two weights. Each style sets its
 * size, line height and, except button, TextColor.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mobi.foo.zain.R

/**
 * Typography settings for use by the [ComposeGalleonTheme].
 */
object GalleonTypography {

    /**
     * Only Black and Medium are registered, so each style asks for one of these two weights. Black
     * maps to the black font file and Medium to the semibold one.
     */
    private val fontFamily = FontFamily(
        Font(R.font.nunito_sans_black, weight = FontWeight.Black),
        Font(R.font.nunito_sans_semibold, weight = FontWeight.Medium)
    )

    /**
     * Styles not passed here, such as h3, h5, h6, body1, caption and overline, keep the Material
     * defaults, including the default font. The button style sets no color, so button text takes
     * the content color supplied around it.
     */
    val typography = Typography(
        h1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            color = TextColor,
        ),
        h2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 20.sp,
            lineHeight = 32.sp,
            color = TextColor,
        ),
        h4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = TextColor,
        ),
        subtitle1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            lineHeight = 32.sp,
            color = TextColor,
        ),
        subtitle2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            lineHeight = 30.sp,
            color = TextColor,
        ),
        body2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            color = TextColor,
        ),
        button = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 14.sp,
            lineHeight = 18.sp
        )
    )
}
