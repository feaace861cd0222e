/*
 * Bottom-sheet dialog for editing the user's display name. setupListeners routes focus changes
 * through NameFocusHandler, the confirm button through ConfirmNameAction and cancel to dismiss,
 * and prefills the field from the CURRENT_USER_NAME argument. setupView caps input at 25
 * characters. The host assigns onNameConfirmed, which ConfirmNameAction calls only after
 * validateName passes.
 */
package app.settings.actions

import androidx.compose.runtime.internal.StabilityInferred
import app.auth2.BaseBottomSheetFragment
import app.extensions.setDebouncedClick
import app.extensions.setMaxLength
import app.validation.InputValidators
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogSettingsUpdateNameBinding

@StabilityInferred(parameters = 0)
class UpdateNameDialog : BaseBottomSheetFragment<DialogSettingsUpdateNameBinding>() {

    /**
     * The host replaces this to receive the accepted name; until then it is a no-op.
     */
    var onNameConfirmed: (String) -> Unit = EmptyNameCallback.instance

    /**
     * Null or empty text fails. Otherwise the text is valid if NAME_PATTERN is found in any part
     * of it, because find is used rather than matches. The box error is set to the message on
     * failure and to an empty string on success, so each call also clears a stale error.
     */
    fun validateName(name: String?): Boolean {
        val isValid = if (name.isNullOrEmpty()) false else InputValidators.NAME_PATTERN.matcher(name).find()
        val errorMsg = if (isValid) "" else getString(R.string.scr_1_2_2_e_error)
        binding.boxName.error = errorMsg
        return isValid
    }

    override fun setupListeners() {
        binding.apply {
            val onFocus = NameFocusHandler(this, this@UpdateNameDialog)
            inputName.setOnFocusChangeListener { _, hasFocus -> onFocus(hasFocus) }
            setDebouncedClick(actionChangeName, ConfirmNameAction(this, this@UpdateNameDialog))
            setDebouncedClick(actionCancel) { dismiss() }
            try {
                inputName.setText(arguments?.getString("CURRENT_USER_NAME"))
            } catch (e: Exception) { }
        }
    }

    override fun setupView() {
        // Length is limited only here; validateName does not check length.
        binding.inputName.setMaxLength(25)
    }
}
