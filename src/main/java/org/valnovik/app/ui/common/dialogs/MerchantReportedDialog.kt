/*
 * Shows a merchant-reported notice whose OK button dismisses it, and reports every dismissal
 * through onDismissed.
 */
package org.valnovik.app.ui.common.dialogs

import android.content.DialogInterface
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogMerchantReportedBinding

class MerchantReportedDialog : BindingDialogFragment<DialogMerchantReportedBinding>() {
    /**
     * Runs after each dismissal, whether it comes from OK or from any other way the dialog closes;
     * by default it does nothing.
     */
    var onDismissed: () -> Unit = {}

    override fun setupView() {
    }

    override fun setupListeners() {
        setThrottledClick(binding.actionOk) {
            dismissAllowingStateLoss()
        }
    }

    override fun emptyBackground(): Boolean = true

    override fun wrapWidth(): Boolean = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
