/*
 * Asks for confirmation in a dialog. The yes button runs the caller-assigned callBack and then
 * dismisses, while cancel only dismisses.
 */
package org.valnovik.app.ui.common.dialogs

import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogLogoutConfirmationBinding

class LogoutConfirmationDialog  : BindingDialogFragment<DialogLogoutConfirmationBinding>() {
    var callBack: () -> Unit = {}
    override fun emptyBackground(): Boolean = true

    override fun wrapWidth(): Boolean = true

    /**
     * Nothing is read from arguments here, so the dialog shows its layout as is.
     */
    override fun setupView() {

    }

    override fun setupListeners() {
        binding.apply {
            setThrottledClick(actionYes) {
                callBack()
                dismissAllowingStateLoss()
            }

            setThrottledClick(actionCancel) {
                dismissAllowingStateLoss()
            }
        }
    }
}
