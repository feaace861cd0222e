/*
 * Resets the dashboard view model's resetState to None from a coroutine.
 */
package org.valnovik.app.ui.dashboard

import org.valnovik.app.domain.models.base.UiModelState

class DashboardResetStateCoroutineAlt(val activity: DashboardActivity) {
    suspend operator fun invoke() {
        activity.viewModel.resetState.emit(UiModelState.None)
    }
}
