/*
 * Shows a voucher code dialog whose title, body, code and button labels come from its arguments.
 * setupView fills the labels and hides any button whose label is missing or empty. The positive
 * button copies the code and reveals a copied marker, and the negative button runs onCancel and
 * then dismisses.
 */
package app.dialogs

import android.os.Build
import android.text.Html
import app.auth2.BindingDialogFragment
import app.extensions.copyToClipboard
import app.extensions.hide
import app.extensions.setThrottledClick
import app.extensions.setVisible
import app.extensions.show
import org.valnovik.app.databinding.DialogVoucherCodeBinding

class VoucherCodeDialog : BindingDialogFragment<DialogVoucherCodeBinding>() {

  /**
   * Defaults to a no-op, so the negative button can always call it.
   */
  var onCancel: () -> Unit = NoOpVoucherCallback

  object NoOpVoucherCallback : () -> Unit {
    override fun invoke() {}
  }

  override fun setupListeners() {
    binding.apply {
      setThrottledClick(actionPositive) {
        // An empty string is copied when the arguments or the code are missing, and the dialog
        // stays open.
        requireContext().copyToClipboard(arguments?.getString("voucher.code") ?: "")
        binding.icCheck.show()
        binding.lblCopied.show()
      }

      setThrottledClick(actionNegative) {
        onCancel()
        dismissAllowingStateLoss()
      }
    }
  }

  override fun setupView() {
    arguments?.let {
      binding.apply {
        lblTitle.text = it.getString("title.text")
        // The String case must come before CharSequence, since a String is also a CharSequence.
        // Strings are parsed as HTML, other CharSequences are shown as given, and any other value
        // is ignored.
        when (it.get("body.text")) {
          is String -> lblText.text = it.getString("body.text")?.let { text ->
            if (Build.VERSION.SDK_INT >= 24) {
              Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
              Html.fromHtml(text)
            }
          }
          is CharSequence -> lblText.text = it.getCharSequence("body.text")
          else -> {}
        }
        lblCode.text = it.getString("voucher.code")
        it.getString("positive.text", "").also { positiveText ->
          if (positiveText.isNullOrEmpty()) {
            actionPositive.setVisible(false)
          } else {
            actionPositive.setText(positiveText)
          }
        }
        it.getString("negative.btn", "").also { negativeText ->
          if (negativeText.isNullOrEmpty()) {
            actionNegative.hide()
          } else {
            actionNegative.text = negativeText
          }
        }
      }
    }
  }

  override fun reduceWidth(): Double {
    return 0.8
  }

  override fun emptyBackground(): Boolean {
    return true
  }
}
