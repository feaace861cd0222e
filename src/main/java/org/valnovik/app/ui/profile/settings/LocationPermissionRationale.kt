package org.valnovik.app.ui.profile.settings

import android.Manifest
import android.view.View
import app.settings.actions.OpenNearMeAction
import mobi.foo.zain.R
import permissions.requestPermission

// Asks for coarse location access, with rationale and settings texts
class LocationPermissionRationale(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Texts are positional: rationale title and message, its yes/no buttons, then the denied
        // and reset texts with their settings/cancel buttons; reordering swaps what the user sees.
        requestPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            OpenNearMeAction(activity),
            activity.getString(R.string.zain_nearme_lbl_rational_title_location_access),
            activity.getString(R.string.zain_nearme_lbl_rational_message_location_access),
            activity.getString(R.string.scr_2_5_14_yes),
            activity.getString(R.string.scr_2_5_14_no),
            activity.getString(R.string.scr_2_5_17_denied),
            activity.getString(R.string.zain_nearme_lbl_reset_permission_message),
            activity.getString(R.string.scr_2_5_17_settings),
            activity.getString(R.string.scr_2_5_17_cancel),
            60 )
    }
}
