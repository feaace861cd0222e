/*
 * Shows the user's subscribed offers in an Epoxy list and sends each row's actions to a listener.
 * A caller hands over a new list through setOffersList, which triggers an asynchronous rebuild.
 * buildModels then turns every SubscriptionContent into one model. Each model's recharge, renew,
 * unsubscribe and view-offer clicks go to the matching SubscribedOffersItemListener method.
 */
package org.valnovik.app.ui.dashboard.offers.controller

import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.AutoModel
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.ui.dashboard.offers.models.SubscribedOffersModel_

class SubscribedOffersController(
    val callback: SubscribedOffersItemListener
) : AsyncEpoxyController() {

    /**
     * Read by buildModels. Replacing it directly does not start a rebuild; setOffersList does.
     */
    var offers: List<SubscriptionContent> = emptyList()

    @AutoModel
    lateinit var subscribedOffersModel: SubscribedOffersModel_

    override fun buildModels() {
        for (subscribedOffer in offers) {
            SubscribedOffersModel_()
                .id("Subscribed ID ${subscribedOffer.id}")
                .subscription(subscribedOffer)
                .onClickRecharge {
                    view ->
                    callback.onRechargeClick(view)
                }
                .onClickRenew {
                    // The lambda's subscribedOffer is the value the model passes in, not the loop
                    // variable it shadows.
                    view, subscribedOffer ->
                    callback.onRenewClick(view, subscribedOffer)
                }
                .onClickUnSubscribe {
                    view, subscribedOffer ->
                    callback.onUnSubscribeClick(view, subscribedOffer)
                }
                .onClickViewOffer {
                    view, subscribedOffer ->
                    callback.onViewOfferClick(view, subscribedOffer)
                }
                .addTo(this)
        }
    }

    /**
     * Swaps in the new list, then asks Epoxy to rebuild. An empty list produces no rows.
     */
    fun setOffersList(input: List<SubscriptionContent>) {
        offers = input
        requestModelBuild()
    }

    interface SubscribedOffersItemListener {

        fun onRenewClick(view: View, subscribedOffer: SubscriptionContent)

        fun onViewOfferClick(view: View, subscribedOffer: SubscriptionContent)

        fun onUnSubscribeClick(view: View, subscribedOffer: SubscriptionContent)

        /**
         * Unlike the other actions, recharge receives only a view, and that view may be null.
         */
        fun onRechargeClick(view: View?)
    }

}
