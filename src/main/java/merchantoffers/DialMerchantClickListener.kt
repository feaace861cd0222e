/*
 * Opens the phone dialer with a merchant's number filled in, when invoked as a view-click
 * function.
 */
package merchantoffers

import android.content.Intent
import android.net.Uri
import android.view.View
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity

class DialMerchantClickListener(
    private val merchantDetail: MerchantDetail,
    private val activity: BraraviaMerchantOfferDetailActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only shows the number in the dialer and places no call, so no call
        // permission is needed.
        intent.data = Uri.parse("tel:" + merchantDetail.phoneNumber)
        activity.startActivity(intent)
    }
}
