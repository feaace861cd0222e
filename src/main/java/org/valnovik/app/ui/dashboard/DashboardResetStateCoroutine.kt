package org.valnovik.app.ui.dashboard

import org.valnovik.app.domain.models.base.UiModelState

/**
 * Sets the home view model's reset state back to [UiModelState.None].
 */
class DashboardResetStateCoroutine(private val activity: DashboardActivity) {
    /**
     * StateFlow drops equal values, so collectors see nothing if the state is already None.
     */
    suspend operator fun invoke() {
        activity.viewModel.resetState.emit(UiModelState.None)
    }
}
