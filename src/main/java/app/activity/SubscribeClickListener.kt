package app.activity

import android.view.View
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.ui.credit.CreditInfoActivity

class SubscribeClickListener(private val activity: CreditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.run {
            // The progress dialog is shown before the request starts. Subscribing sends the offer
            // id of the status result with channel "ATL".
            showProgressDialog()
            viewModel.flowWrapper(
                viewModel.subscribeOfferUseCase,
                OfferSubUnSubReq(userNumber(), offerId, "ATL"),
                viewModel.unsubscribeResults
            )
        }

    }
}
