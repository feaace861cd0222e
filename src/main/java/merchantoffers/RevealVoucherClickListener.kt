/*
 * On click, asks for a voucher reveal for the merchant offer shown in the detail activity.
 */
package merchantoffers

import android.view.View
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity

class RevealVoucherClickListener(
    private val activity: BraraviaMerchantOfferDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        // flowWrapper runs redeemMerchantOfferUseCase with a request built from the activity's
        // msisdn, governorate and merchant short names and passes redeemEvents with it; category
        // is fixed to merchant_offer.
        viewModel.flowWrapper(
            viewModel.redeemMerchantOfferUseCase,
            RevealVoucherReq(
                msisdn = activity.msisdn,
                category = "merchant_offer",
                governorate = activity.governorateShortname,
                merchant = activity.merchantShortname
            ),
            viewModel.redeemEvents
        )
    }
}
