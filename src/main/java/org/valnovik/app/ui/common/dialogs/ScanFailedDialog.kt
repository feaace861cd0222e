/*
 * Reports a failed scan with a body message taken from its arguments and two buttons that both
 * dismiss it; only the second also calls callbackManual, and every dismissal fires onDismissed.
 */
package org.valnovik.app.ui.common.dialogs

import android.content.DialogInterface
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogScanFailedBinding

class ScanFailedDialog : BindingDialogFragment<DialogScanFailedBinding>() {
    var callbackManual: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    override fun setupView() {
        // Without arguments or without that key, the body shows an empty string.
        val message = arguments?.getString(ARG_BODY_MESSAGE) ?: ""
        binding.body.text = message
    }

    override fun setupListeners() {
        setThrottledClick(binding.actionRetry) {
            dismissAllowingStateLoss()
        }

        setThrottledClick(binding.actionType) {
            // This path dismisses too, so onDismissed also fires alongside callbackManual.
            dismissAllowingStateLoss()
            callbackManual()
        }
    }

    override fun emptyBackground(): Boolean = true

    override fun wrapWidth(): Boolean = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    companion object {
        const val ARG_BODY_MESSAGE = " ARG_BODY_MESSAGE"
    }
}
