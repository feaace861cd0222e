/*
 * On click, reports the offer shown in the detail activity through its view model, identified by
 * the activity's merchant short name.
 */
package merchantoffers

import android.view.View
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity

class ReportMerchantClickListener(
    private val activity: BraraviaMerchantOfferDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.reportMerchantOffer(activity.merchantShortname)
    }
}
