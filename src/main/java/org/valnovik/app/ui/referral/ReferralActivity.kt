/*
 * Hosts the referral Compose screen and draws it edge to edge. The view model's event channel is
 * collected, and the screen is rendered from its Compose state. The status bar is made transparent
 * with dark icons. The navigation bar is made transparent from API 27 upward. Below API 27 it gets
 * a half-transparent theme colour.
 */
package org.valnovik.app.ui.referral

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import app.extensions.collectWith
import app.ui.activity.HiltBindingActivity
import app.ui.activity.ReferralScreen
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ReferralActivity :
    HiltBindingActivity<org.valnovik.app.ui.referral.ReferralViewModel>() {
    val viewModel: org.valnovik.app.ui.referral.ReferralViewModel
            by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // receiveAsFlow delivers each channel event to a single collector, so every event is
        // handled once.
        collectWith(viewModel.events.receiveAsFlow())
        setContent {
            // state is a Compose mutableStateOf. Reading .value inside setContent makes the screen
            // recompose whenever the view model assigns a new state.
            ReferralScreen(referralUiState = viewModel.state.value)
            commonDialogs()
        }
        // With this set, content draws behind the system bars, and the bar colours below become
        // what shows through.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)


        windowInsetsController.isAppearanceLightStatusBars = true

        windowInsetsController.isAppearanceLightNavigationBars = false
        // Below API 27 the bar gets the theme's navigationBarColor, or black when none is set,
        // with alpha 0x80 (128 of 255, about half opaque). From API 27 upward it is fully
        // transparent.
        val contrastColor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            val defaultNavigationBarColor = MaterialColors.getColor(window.context, android.R.attr.navigationBarColor, Color.BLACK)
             ColorUtils.setAlphaComponent(defaultNavigationBarColor, 0x80)

        } else {
            Color.TRANSPARENT
        }

        window.statusBarColor = Color.TRANSPARENT

        window.navigationBarColor = contrastColor
            }
}
