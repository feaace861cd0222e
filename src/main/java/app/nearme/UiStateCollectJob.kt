package app.nearme

import org.valnovik.app.ui.nearme.NearMeViewModel

// Mirrors every emitted stores state into the filtered stores state.
class UiStateCollectJob(private val viewModel: NearMeViewModel) {
    suspend fun collectState() {
        // Suspends until storesState completes or the calling coroutine is cancelled.
        viewModel.storesState.collect { uiState -> viewModel.filteredStoresState.value = (uiState) }
    }
}
