/*
 * When invoked, emits UiState.Idle to the fragment's eventBus.
 */
package app.ui.offers

import app.state.UiState

class OffersLoadCoroutine(private val viewModel: OfferSingleFragment) {

    suspend operator fun invoke() {
        viewModel.eventBus.emit(UiState.Idle)
    }

}
