/*
 * Shows a non-cancelable dialog with an image, a title, a body and two buttons, all configured
 * from fragment arguments. The positive button runs the caller-set callBack and then dismisses,
 * while the negative one only dismisses.
 */
package org.valnovik.app.ui.common.dialogs

import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import app.extensions.show
import org.valnovik.app.databinding.DialogNotEligibleBinding

class CustomDialogWithImoji : BindingDialogFragment<DialogNotEligibleBinding>() {
    var callBack: () -> Unit = {}
    
    override fun emptyBackground(): Boolean = true

    override fun wrapWidth(): Boolean = true

    override fun setupListeners() {
        binding.apply {
            setThrottledClick(action) {
                callBack()
                dismiss()
            }

            setThrottledClick(actionNegative) {
                dismiss()
            }
        }
    }

    override fun setupView() {
        // Back press and outside taps cannot close it, so only the two buttons dismiss the dialog.
        isCancelable = false
        arguments?.apply {
            binding.emoji.setImageResource(getInt("emoji"))

            val positiveText = getString("positive.text", "")
            val titleTxt = getString("title.text", "")
            val bodyText = getString("body.text", "")
            val negativeText = getString("negative.btn", "")

            // Each text replaces the layout's own value only when its argument is non-empty.
            if (!positiveText.isNullOrEmpty()) {
                binding.action.setText(positiveText)
            }

            if (!titleTxt.isNullOrEmpty()) {
                binding.header.text = titleTxt
            }

            if (!bodyText.isNullOrEmpty()) {
                binding.body.text = bodyText
            }

            // The negative button is made visible only when a label is supplied.
            if (!negativeText.isNullOrEmpty()) {
                binding.actionNegative.apply {
                    text = negativeText
                    show()
                }
            }
        }
    }

}
