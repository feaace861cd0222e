package screens

import org.valnovik.app.ui.manage_cc.ManageCCActivity

/** Reloads the user, and with it the card list, once a card was deleted or made the default. */
class EditCardCallback(private val activity: ManageCCActivity) : () -> Unit {
    override fun invoke() = with(activity.viewModel) { flowWrapper(userRemoteUseCase, mutableUiState) }
}
