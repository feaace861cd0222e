/*
 * Click action for the first bundle card: it stores the tapped item, possibly null, as currentItem
 * and rebuilds bundlesList.
 */
package evroto

import android.view.View
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellItem

class SelectFirstBundleAction(val activity: FlexUpsellActivity) : (View?, FlexUpsellItem?) -> Unit {

    override fun invoke(v: View?, item: FlexUpsellItem?) {
        if (item != activity.currentItem) {
            activity.currentItem = item
        }
        // The rebuild runs even when the tapped item was already current.
        activity.binding.bundlesList.requestModelBuild()
    }
}
