/*
 * Wraps OfferSingleFragment.applyFilter as an (OfferFilter) -> Unit function object that can be
 * passed where a callback is expected.
 */
package app.ui.offers

import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

class OfferFilterCallback(private val viewModel: OfferSingleFragment) : Function1<OfferFilter, Unit> {
    override operator fun invoke(filter: OfferFilter) = viewModel.applyFilter(filter)
}
