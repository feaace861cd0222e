/*
 * Shows the recharge amounts from the SelectAmountDialogData passed to newInstance as a list and
 * marks the currently selected amount. Picking an amount hands its string to the caller's callback
 * and then dismisses, while cancel only dismisses. The data travels in the arguments bundle, but
 * the callback is held only in a field.
 */
package app.payment.addcard

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import org.valnovik.app.databinding.DialogSelectAmountRechargeBinding
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialogData
import org.valnovik.app.ui.recharge.dialog.model.amountSelect
import app.extensions.setDebouncedClick

@AndroidEntryPoint
class SelectAmountDialog : BaseAmountDialog<DialogSelectAmountRechargeBinding>() {

    companion object {
        fun newInstance(data: SelectAmountDialogData, onItemSelect: (amount: String) -> Unit): SelectAmountDialog {
            val dialog = SelectAmountDialog()
            dialog.arguments = bundleOf("INIT_DATA" to data)
            dialog.onAmountSelected = onItemSelect
            return dialog
        }
    }

    /**
     * If the arguments are missing, an empty SelectAmountDialogData is used instead.
     */
    private val initDataLazy = lazy { arguments?.getParcelable<SelectAmountDialogData>("INIT_DATA") ?: SelectAmountDialogData() }

    private var onAmountSelected: (amount: String) -> Unit = {}

    /**
     * The SelectAmountDialog@ label names this lambda; one listener instance is shared by every
     * row.
     */
    private val amountClickListener: (String) -> Unit = SelectAmountDialog@{
        onAmountSelected(it)
        dismissAllowingStateLoss()
    }

    override fun needToExpandFull(): Boolean {
        return true
    }

    override fun setupListeners() = with(binding) {
        setDebouncedClick(actionCancel) {
            dismissAllowingStateLoss()
        }
    }

    override fun setupView() {
        binding.list.withModels {
            with(initDataLazy.value) {
                amountList.forEach { amount ->
                    amountSelect {
                        // The amount string doubles as the row id, so rows stay distinct only
                        // while amountList holds no duplicate amounts.
                        id(amount)
                        amountValue(amount)
                        amountSelected(selectedAmount)
                        onClickAmount(amountClickListener)
                    }
                }
            }
        }
    }

}
