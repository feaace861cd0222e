/*
 * Displays a no-internet notice with no button handlers or callbacks, so closing it is left to the
 * caller or to cancellation.
 */
package org.valnovik.app.ui.common.dialogs

import app.auth2.BindingDialogFragment
import org.valnovik.app.databinding.DialogNoInternetBinding

class NoInternetDialog : BindingDialogFragment<DialogNoInternetBinding>() {
    override fun setupView() {
    }

    override fun setupListeners() {
    }

    override fun wrapWidth(): Boolean = true

    override fun emptyBackground(): Boolean = true
}
