/*
 * Switches a window to edge-to-edge drawing, colors its bars and picks light or dark bar icons.
 */
package app.layout

import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.extensions.getColorRes
import com.google.android.material.color.MaterialColors

object WindowEdgeToEdge {
    var defaultColor: Int = 0

    /**
     * The content draws behind the system bars with a transparent status bar. An InsetsListener on
     * root, created with handleImeInsets, receives the window insets.
     */
    fun applyEdgeToEdge(window: Window, root: ViewGroup, statusBarLightForce: Boolean = false, color: Int? = null, handleImeInsets: Boolean = true) {
        val themeBackgroundColor: Int = MaterialColors.getColor(window.context, android.R.attr.colorBackground, Color.WHITE)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set a translucent color for the status and navigation bar by default.
        val statusBarDefaultColor = Color.TRANSPARENT

        // API 27 and up get a transparent navigation bar; older versions use the theme's
        // navigationBarColor at alpha 128, about half opacity.
        val navigationBarDefaultColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 /* SDK_INT = 27 */) Color.TRANSPARENT else
            ColorUtils.setAlphaComponent(
                MaterialColors.getColor(window.context, android.R.attr.navigationBarColor, Color.BLACK), 128)

        window.statusBarColor = statusBarDefaultColor
        // A non-null color is resolved through getColorRes and replaces the default. The contrast
        // checks below still use the default colors.
        window.navigationBarColor = color?.let { window.context.getColorRes(it) } ?: navigationBarDefaultColor

        // Change the status bar and navigation bar text colors to contrast with the status bar and navigation bar colors.
        val statusBarLight = MaterialColors.isColorLight(statusBarDefaultColor) || MaterialColors.isColorLight(themeBackgroundColor)
        // Transparent counts as dark, so with transparent bars both flags follow the theme
        // background: a light background means dark icons.
        val navigationBarLight = MaterialColors.isColorLight(navigationBarDefaultColor) || navigationBarDefaultColor == Color.TRANSPARENT && MaterialColors.isColorLight(themeBackgroundColor)

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // statusBarLightForce sets both flags to false, giving light icons on both bars whatever
        // the colors.
        insetsController.isAppearanceLightStatusBars = if (statusBarLightForce) false else statusBarLight
        insetsController.isAppearanceLightNavigationBars = if(statusBarLightForce) false else navigationBarLight

        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(handleImeInsets))
    }

}
