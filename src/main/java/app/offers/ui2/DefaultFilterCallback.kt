/*
 * Supplies a filter callback that ignores the filter it receives.
 */
package app.offers.ui2

import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

object DefaultFilterCallback : (OfferFilter) -> Unit {
    override fun invoke(p1: OfferFilter) {
        // no-op
    }
}
