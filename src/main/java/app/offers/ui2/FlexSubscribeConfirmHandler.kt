/*
 * On confirm, logs a flex subscribe event, asks the view model to subscribe with type FLEX, then
 * dismisses the dialog.
 */
package app.offers.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvent

class FlexSubscribeConfirmHandler(
    val owner: OfferSubscribeDialog
) : (DialogFragment, View) -> Unit {
    override fun invoke(fragment: DialogFragment, p2: View) {
        owner.run {
            // Without an offer id nothing is logged or subscribed, but the dialog still closes; a
            // missing price is logged as 0.
            getOfferId()?.let { offerId ->
                trackingManager.logEvent(
                    AnalyticsEvent.FLEX_CONFIRM_SUBSCRIBE,
                    viewModel.buildTrackingParams(
                        offerPrice = offerDetail?.specs?.price ?: 0L,
                        offerId = offerId ?: "",
                        offerType = offertype
                    )
                )
                viewModel.subscribeOffer(viewModel.getMsisdn(), offerId, "FLEX")
            }
            fragment.dismiss()
        }
    }

}
