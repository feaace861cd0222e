/*
 * Shows a bottom sheet whose body text and up to two button labels come from fragment arguments. A
 * button is hidden when its label argument is missing or empty. Callers assign the optional click
 * listeners before showing the sheet, and either button runs its listener, if any, and then
 * dismisses.
 */
package org.valnovik.app.ui.common.dialogs

import android.view.View
import app.auth2.BaseBottomSheetFragment
import app.extensions.setDebouncedClick
import app.extensions.setVisible
import org.valnovik.app.databinding.DialogCustomBottomSheetBinding

class CustomBottomSheet : BaseBottomSheetFragment<DialogCustomBottomSheetBinding>() {
    /**
     * Null listeners are allowed, and the button still dismisses the sheet.
     */
    var negativeBtn: View.OnClickListener? = null
    var positiveBtn: View.OnClickListener? = null

    private fun onNegativeClicked(view: View) {
        negativeBtn?.onClick(view)
        // State-loss-tolerant dismissal lets a click close the sheet even after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onPositiveClicked(view: View) {
        positiveBtn?.onClick(view)
        dismissAllowingStateLoss()
    }

    override fun setupListeners() {
        with(binding) {
            setDebouncedClick(actionPositive) { v ->
                onPositiveClicked(v)
            }

            setDebouncedClick(actionNegative) { v ->
                onNegativeClicked(v)
            }
        }
    }

    override fun setupView() {
        arguments?.apply {
            binding.lblText.setText(getString("body.text"))
            getString("positive.text", "").let {
                if (it.isNullOrEmpty()) {
                    binding.actionPositive.setVisible(false)
                } else {
                    binding.actionPositive.setText(it)
                }
            }

            // An icon id of 0, the default when the argument is absent, leaves the positive button
            // without an icon.
            getInt("text.icon", 0).let {
                if (it != 0) {
                    binding.actionPositive.setTextIcon(it)
                }
            }

            getString("negative.btn", "").let {
                if (it.isNullOrEmpty()) {
                    binding.actionNegative.setVisible(false)
                } else {
                    binding.actionNegative.setText(it)
                }
            }
        }
    }

}
