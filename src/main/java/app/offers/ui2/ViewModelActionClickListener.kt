/*
 * On click, asks the view model to subscribe subscriberNumber, using text as the offer id (empty
 * if null).
 */
package app.offers.ui2

import android.view.View

class ViewModelActionClickListener(
    val owner: OfferSubscribeDialog,
    val text: String?
) : View.OnClickListener {

    override fun onClick(v: View?) = with(owner) {
        viewModel.subscribeOffer(
            subscriberNumber,
            text.orEmpty(),
            offertype
        )
    }
}
