package app.settings.actions

import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.getData
import org.valnovik.app.ui.profile.settings.SettingViewModel

/**
 * Handles user state changes
 */
class UserStateHandler(private val viewModel: SettingViewModel) : (UiModelState<UserResp>) -> Unit {
  override fun invoke(state: UiModelState<UserResp>) {
    // Null data sets user to null. A payload that is not a UserResp throws ClassCastException.
    viewModel.user = state.getData() as UserResp?
  }
}
