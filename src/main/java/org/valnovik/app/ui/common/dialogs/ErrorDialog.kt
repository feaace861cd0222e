/*
 * Shows an error message from fragment arguments. When the extended flag is set, it also shows a
 * debug block built from an ErrorResponse, which the user can copy or share. The positive button
 * dismisses and then runs callBack, while onDismissed fires on every dismissal, including after
 * copy or share.
 */
package org.valnovik.app.ui.common.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.auth2.BindingDialogFragment
import app.extensions.copyToClipboard
import app.extensions.hide
import app.extensions.setThrottledClick
import app.extensions.show
import org.valnovik.app.data.network.models.ErrorResponse
import org.valnovik.app.databinding.DialogErrorBinding

class ErrorDialog : BindingDialogFragment<DialogErrorBinding>() {
    var callBack: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    override fun emptyBackground(): Boolean = true

    override fun wrapWidth(): Boolean = true

    /**
     * A null response leaves the plain error view untouched; otherwise the emoji is replaced by
     * the debug text and the copy and share buttons.
     */
    private fun setupExtendedError(response: ErrorResponse?) {
        if (response != null) {
            binding.apply {
                extendedError.show()
                actionCopy.show()
                actionShare.show()

                emoji.hide()
                var msg = StringBuilder()
                // Each missing field prints as N/A, so the block always has the same seven lines.
                msg.append("------------DEBUG INFO------------\n")
                    .append("Error Type: ${response?.type ?: "N/A"} \n")
                    .append("Error code: ${response?.code ?: "N/A"} \n")
                    .append("Error Message: ${response?.message ?: "N/A"} \n")
                    .append("Deep Nova service: ${response.serviceName ?: "N/A"} \n")
                    .append("Log id: ${response.correlationId ?: "N/A"} \n")
                    .append("MyNova Service Name: ${response.apiPath ?: "N/A"}")
                extendedError.text = msg

                setThrottledClick(actionCopy) {
                    // Copying and the toast happen only while a context is attached, but the
                    // dialog is dismissed either way.
                    context?.let { ctx ->
                        ctx.copyToClipboard(msg)
                        Toast.makeText(ctx, "Logs is copied", Toast.LENGTH_LONG).show()
                    }
                    dismissAllowingStateLoss()
                }

                setThrottledClick(actionShare) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg.toString())
                    sendIntent.type = "text/plain"

                    // The chooser lets the user pick any app that accepts plain text.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed.invoke()
    }

    override fun setupListeners() {
        setThrottledClick(binding.action) {
            dismissAllowingStateLoss()
            callBack()
        }
    }

    override fun setupView() {
        arguments?.apply {
            binding.header.text = getString("body.text")
            // The flag defaults to false, so the debug block appears only when explicitly
            // requested.
            if (getBoolean("extended.error", false)) {
                setupExtendedError(getParcelable("extended.error.message"))
            }
        }
    }
}
