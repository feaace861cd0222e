/*
 * Asks the user to confirm enabling or disabling biometric login, choosing its texts from the
 * stored disable flag and passing the main and cancel buttons to callbacks the caller sets.
 */
package org.valnovik.app.ui.common.dialogs

import androidx.core.os.bundleOf
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogEnableBiometricLoginBinding

/**
 * disable picks the disable texts; false picks the enable texts. It is kept in the arguments, so a
 * dialog the system re-creates shows the same texts.
 */
class SettingsBiometricLogin() :
    BindingDialogFragment<DialogEnableBiometricLoginBinding>() {
    constructor(disable: Boolean) : this() {
        arguments = bundleOf("disable" to disable)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was built
     * with the no-argument constructor and no arguments were set.
     */
    val disable: Boolean get() = requireArguments().getBoolean("disable")

    var positiveButton: () -> Unit = {}
    var negativeBtn: () -> Unit = {}


    override fun setupView() {
        // Back presses and outside taps cannot close it; only code run from the buttons can.
        setCancelable(false)
    }

    override fun setupListeners() {
        binding.apply {
            if (disable) {
                tvTitle.text = getString(R.string.scr_3_6_25_b_header)
                tvDescreption.text = getString(R.string.scr_3_6_25_b_desc)
                actionEnableDisable.setText(getString(R.string.scr_3_6_25_b_disable))
            } else {
                tvTitle.text = getString(R.string.scr_3_6_25_a_header)
                tvDescreption.text = getString(R.string.scr_3_6_25_a_desc)
                actionEnableDisable.setText(getString(R.string.scr_3_6_25_a_enable))
            }
            // The main button does not dismiss, so positiveButton decides whether the dialog
            // closes.
            setThrottledClick(actionEnableDisable) {
                positiveButton()
            }

            setThrottledClick(actionCancel) {
                // Cancel runs negativeBtn before dismissing.
                negativeBtn()
                dismiss()
            }
        }
    }

    override fun wrapWidth(): Boolean = true

    override fun emptyBackground(): Boolean = true
}
