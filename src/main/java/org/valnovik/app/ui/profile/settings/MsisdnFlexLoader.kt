/*
 * Click handler that loads flex limits for the view model's current userMsisdn through
 * flowWrapper, publishing the states into flexState.
 */
package org.valnovik.app.ui.profile.settings

import android.view.View

class MsisdnFlexLoader(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) { viewModel.run {
            flowWrapper(getFlexLimitsUseCase, activity.viewModel.userMsisdn, flexState)
        }}
    }
}
