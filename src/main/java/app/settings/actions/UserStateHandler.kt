package app.settings.actions

import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.ui.profile.settings.SettingViewModel

/**
 * Handles user state changes
 */
class UserStateHandler(private val viewModel: SettingViewModel) : (UiModelState<UserResp>) -> Unit {
  override fun invoke(state: UiModelState<UserResp>) {
    // Any state other than Success sets user to null.
    viewModel.user = state.data
  }
}
