/*
 * Receives a confirmed name and passes the view model's updateProfileUseCase, an UpdateProfileReq
 * carrying only that name, and userStateFlow to flowWrapperSingle.
 */
package app.settings.actions

import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.ui.profile.settings.SettingsActivity

class UpdateNameAction(
    private val activity: SettingsActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        val viewModel = activity.viewModel
        val request = UpdateProfileReq(name = value)
        // An empty name returns here, so flowWrapperSingle is never called for it.
        if (value.isNullOrEmpty()) return
        viewModel.flowWrapperSingle(
            viewModel.updateProfileUseCase,
            request,
            viewModel.userStateFlow
        )
    }
}
