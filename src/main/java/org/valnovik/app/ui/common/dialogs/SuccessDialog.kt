/*
 * Shows a success notice whose one button closes it and then calls callBack.
 */
package org.valnovik.app.ui.common.dialogs

import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogSuccessBinding

class SuccessDialog : BindingDialogFragment<DialogSuccessBinding>() {
    var callBack: () -> Unit = {}


    override fun setupView() {
    }

    override fun setupListeners() {
        setThrottledClick(binding.action) {
            // dismissAllowingStateLoss lets the close go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
            callBack()
        }
    }

    override fun wrapWidth(): Boolean = true

    override fun emptyBackground(): Boolean = true

}
