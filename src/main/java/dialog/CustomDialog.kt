/*
 * Shows a dialog whose title, body and button labels come from its arguments bundle. Its buttons
 * run optional listeners set on the instance and then dismiss the dialog. setupView fills the
 * views, a button with no label is hidden, and setupListeners wires the buttons.
 */
package dialog

import android.os.Build
import android.text.Html
import android.view.View
import app.auth2.BindingDialogFragment
import app.extensions.hide
import app.extensions.setThrottledClick
import app.extensions.setVisible
import org.valnovik.app.databinding.DialogCustomBinding

class CustomDialog : BindingDialogFragment<DialogCustomBinding>() {

    var positiveClickListener : View.OnClickListener? = null
    var negativeClickListener : View.OnClickListener? = null

    override fun setupView() {
        arguments?.let {
            // Title
            binding.lblTitle.text = it.getString("title.text")

            // Body
            when (it["body.text"]) {
                is String -> {
                    // From API 24 the fromHtml overload that takes a mode is used, and older
                    // versions use the single-argument form.
                    binding.lblText.text = if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) it.getString("body.text")
                        ?.let { body -> Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY) }
                    else
                        it.getString("body.text")?.let { body -> Html.fromHtml(body) }
                }
                is CharSequence -> binding.lblText.text = it.getCharSequence("body.text")
            }

            // Positive Action Text
            val positiveString = it.getString("positive.text", "")
            if (positiveString.isNullOrEmpty())
                binding.actionPositive.setVisible(false)
            else
                binding.actionPositive.setText(positiveString)

            // Negative
            val negativeString = it.getString("negative.btn", "")
            if (negativeString.isNullOrEmpty())
                binding.actionNegative.hide()
            else
                binding.actionNegative.setText(negativeString)
        }
    }

    override fun setupListeners() {
        setThrottledClick(binding.actionPositive) {
            positiveClickListener?.onClick(it)
            // Dismissing with state loss allowed means a tap that arrives after the state is saved
            // still closes the dialog instead of throwing.
            dismissAllowingStateLoss()
        }

        setThrottledClick(binding.actionNegative) {
            negativeClickListener?.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    override fun wrapWidth(): Boolean = true

    override fun emptyBackground(): Boolean = true
}
