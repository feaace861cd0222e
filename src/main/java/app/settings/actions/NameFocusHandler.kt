/*
 * Focus-change handler for the name field: gaining focus clears the box error through
 * InputValidators, while losing focus runs the dialog's validateName on the trimmed text, which
 * sets or clears the error itself.
 */
package app.settings.actions

import app.extensions.getTrimmedText
import app.validation.InputValidators
import org.valnovik.app.databinding.DialogSettingsUpdateNameBinding

class NameFocusHandler(
    private val binding: DialogSettingsUpdateNameBinding,
    private val dialog: UpdateNameDialog
) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            InputValidators.clearError(binding.boxName)
        } else {
            dialog.validateName(binding.inputName.getTrimmedText())
        }
    }
}
