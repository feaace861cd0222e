/*
 * Supplies a view-offer handler that takes a view and a subscription and ignores both;
 * SubscribedOffersModel uses it as its default.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.view.View
import org.valnovik.app.domain.models.subscription.SubscriptionContent

object NoOpViewOfferListener : (View, SubscriptionContent) -> Unit {
    override fun invoke(
        p1: View,
        p2: SubscriptionContent
    ) {
    }
}
