/*
 * Click handler that requests coarse location access through the requestPermission extension on
 * SettingsActivity, running OpenNearMeAction once access is granted. Every dialog text is read
 * from string resources on each click rather than held in fields.
 */
package org.valnovik.app.ui.profile.settings

import android.Manifest
import android.view.View
import app.settings.actions.OpenNearMeAction
import mobi.foo.zain.R
import app.extensions.requestPermission

// Asks for coarse location access, with rationale and settings texts
class LocationPermissionRationale(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The rational* strings fill the dialog that explains the request, with yes and no
        // buttons; the reset* strings fill the dialog for a denied permission, offering settings
        // or cancel.
        activity.requestPermission(
            permission = Manifest.permission.ACCESS_COARSE_LOCATION,
            onPermissionGranted = OpenNearMeAction(activity),
            rationalTitle = activity.getString(R.string.zain_nearme_lbl_rational_title_location_access),
            rationalDescription = activity.getString(R.string.zain_nearme_lbl_rational_message_location_access),
            rationalPositive = activity.getString(R.string.scr_2_5_14_yes),
            rationalNegative = activity.getString(R.string.scr_2_5_14_no),
            resetPermissionTitle = activity.getString(R.string.scr_2_5_17_denied),
            resetPermissionBody = activity.getString(R.string.zain_nearme_lbl_reset_permission_message),
            resetPositive = activity.getString(R.string.scr_2_5_17_settings),
            resetNegative = activity.getString(R.string.scr_2_5_17_cancel)
        )
    }
}
