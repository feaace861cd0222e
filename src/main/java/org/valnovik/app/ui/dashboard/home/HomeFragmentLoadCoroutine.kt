/*
 * Emits UiState.Empty on the home fragment's event bus when invoked.
 */
package org.valnovik.app.ui.dashboard.home

import app.state.UiState

class HomeFragmentLoadCoroutine(val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.eventBus.emit(UiState.Empty)
    }
}
