/*
 * Zero-argument action that passes the activity view model's logoutUseCase and slideshowEvents to
 * its flowWrapperSingle, reading the view model anew on each invoke.
 */
package app.settings.actions

import org.valnovik.app.ui.profile.settings.SettingsActivity

class LoadSettingsAction(
    private val activity: SettingsActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.flowWrapperSingle(
            viewModel.logoutUseCase,
            viewModel.slideshowEvents
        )
    }
}
