/*
 * Handles clicks by unsubscribing the user from the activity's offer on channel "ATL": it shows
 * the progress dialog and routes the result to offerATLResults, or does nothing while offerId is
 * null.
 */
package app.activity

import android.view.View
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.ui.credit.CreditInfoActivity

class UnsubscribeClickListener(private val activity: CreditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.offerId?.let {
            activity.run {
                showProgressDialog()
                viewModel.run {
                    flowWrapper(
                        unsubscribeOfferUseCase, OfferSubUnSubReq(userNumber(), it, "ATL"),
                        offerATLResults
                    )
                }
            }
        }
    }
}
