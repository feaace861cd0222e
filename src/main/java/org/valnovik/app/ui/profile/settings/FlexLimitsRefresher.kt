/*
 * Click handler that sets slideshowPending, then loads the "flex" slideshow through the view
 * model's flowWrapper into slideshowState.
 */
package org.valnovik.app.ui.profile.settings

import android.view.View

class FlexLimitsRefresher(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            slideshowPending = true
            viewModel.run { flowWrapper(getSlideshowUseCase, "flex", slideshowState) }
        }
    }
}
