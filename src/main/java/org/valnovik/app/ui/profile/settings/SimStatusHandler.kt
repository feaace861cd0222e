/*
 * Click handler that calls showNbaDialog with the activity and the BlockReason fixed at
 * construction, not a freshly read status.
 */
package org.valnovik.app.ui.profile.settings

import android.view.View
import app.blockstatus.BlockReason

class SimStatusHandler(val activity: SettingsActivity, val simStatus: BlockReason) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showNbaDialog(activity, simStatus)
    }
}
