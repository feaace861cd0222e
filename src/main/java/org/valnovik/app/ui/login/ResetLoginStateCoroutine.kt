/*
 * Resets the login screen's UI state on the activity's view model to UiModelState.None.
 */
package org.valnovik.app.ui.login

import org.valnovik.app.domain.models.base.UiModelState

suspend fun LoginActivity.resetLoginState() {
  with(viewModel) { uiState.value = UiModelState.None }
}
