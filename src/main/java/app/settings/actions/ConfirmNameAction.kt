/*
 * Click handler for the confirm button: reads the name field and, only when the dialog's
 * validateName accepts the text, passes it to the dialog's onNameConfirmed callback.
 */
package app.settings.actions

import android.view.View
import org.valnovik.app.databinding.DialogSettingsUpdateNameBinding

class ConfirmNameAction(
    private val binding: DialogSettingsUpdateNameBinding,
    private val dialog: UpdateNameDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (dialog.validateName(binding.inputName.text.toString())) {
            dialog.onNameConfirmed(binding.inputName.text.toString())
        }
    }
}
