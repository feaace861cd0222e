/*
 * Subscribes the current item's id as a FLEX offer for the user's msisdn, then dismisses the
 * dialog.
 */
package evroto

import android.view.View
import androidx.fragment.app.DialogFragment
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity

class ConfirmFlexUpsellAction(val activity: FlexUpsellActivity) : (DialogFragment, View) -> Unit {

    override fun invoke(d: DialogFragment, v: View) {
        // A null item or id skips the subscription, but dismissal still happens.
        activity.currentItem?.id?.let {
            activity.offersViewModel.subscribeOffer(activity.offersViewModel.getMsisdn(), it, "FLEX")
        }
        d.dismiss()
    }
}
