/*
 * Full-screen force-update page, laid out edge to edge, whose one button opens the app's store
 * listing. Window setup happens in initData and the button is wired in initViews, both overrides
 * of the base activity.
 */
package org.valnovik.app.ui.force_update

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import app.extensions.debounceClick
import layout.applyEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import org.valnovik.app.databinding.ActivityForceUpdateBinding
import forceupdate.ViewBindingActivity

@AndroidEntryPoint
class ForceUpdateActivity : ViewBindingActivity<ActivityForceUpdateBinding>() {

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
    }

    override fun initViews() {
        // Taps are debounced with a 1500 ms window, so rapid repeated presses do not open several
        // store screens.
        debounceClick(binding.actionGoToStore, 1500L) {
            // The market: URI resolves only when a store app handles it. Otherwise startActivity
            // throws ActivityNotFoundException and the https listing is opened instead.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, "market://details?id=com.example.telecom".toUri())
                )
            } catch (e: ActivityNotFoundException) {
                // No Play Store app: open the store page in a browser
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=com.example.telecom".toUri()
                    )
                )
            }
        }
    }
}
