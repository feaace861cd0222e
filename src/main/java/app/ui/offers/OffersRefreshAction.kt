/*
 * A no-argument callback that launches OffersLoadCoroutine in the fragment's lifecycleScope, which
 * cancels it along with that lifecycle.
 */
package app.ui.offers

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OffersRefreshAction(private val viewModel: OfferSingleFragment) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.lifecycleScope.launch {
            OffersLoadCoroutine(viewModel)()
        }
    }

}
