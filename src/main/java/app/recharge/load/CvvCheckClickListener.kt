/*
 * Handles the CVV check click. A selected card holding a non-empty CVV pays at once with that CVV.
 * With no card, or a null or empty CVV, it opens the CVV dialog.
 */
package app.recharge.load

import android.view.View
import org.valnovik.app.ui.recharge.RechargeActivity

class CvvCheckClickListener(
    private val activity: RechargeActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectedCard?.let {
            if (it.cvv.isNullOrEmpty()) {
                activity.showCvvDialog()
            } else {
                activity.payWithCard(activity.selectedCard?.cvv)
            }
        } ?: run {
            activity.showCvvDialog()
        }
    }
}
