/*
 * Shows a not-eligible notice that cannot be cancelled and hands its single action to callBack.
 */
package org.valnovik.app.ui.common.dialogs

import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogNotEligibleBinding

class NotEligibleDialog : BindingDialogFragment<DialogNotEligibleBinding>() {
    var callBack: () -> Unit = {}


    override fun setupView() {
       setCancelable(false)
    }

    override fun setupListeners() {
        // Clicking does not dismiss, so callBack must close the dialog or it stays up.
        setThrottledClick(binding.action) {
            callBack()
        }
    }

    override fun wrapWidth(): Boolean = true

    override fun emptyBackground(): Boolean = true

}
