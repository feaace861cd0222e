/*
 * Handles a chosen amount by storing the raw string in the activity's amount data. It then shows
 * the amount with grouping in the amount field, reveals the currency label and refreshes the next
 * button.
 */
package app.recharge.load

import app.extensions.setTextOrClear
import app.extensions.show
import java.text.NumberFormat
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.ui.recharge.RechargeActivity

class AmountInputChangeHandler(
    private val activity: RechargeActivity
) : (String) -> Unit {
    override fun invoke(amount: String) {
        activity.amountData.selectedAmount = amount
        activity.binding.apply {
            activity.binding.boxAmountSelection.hint =
                activity.getString(R.string.hint_amount)
            // The amount must parse as a Long or toLong throws. Locale.ENGLISH keeps Western
            // digits and comma grouping, so "25000" shows as "25,000".
            activity.binding.inputAmountSelection.setTextOrClear(
                NumberFormat.getNumberInstance(
                    Locale.ENGLISH
                ).format(amount.toLong())
            )
            activity.binding.iqdSelection.show()
        }
        activity.updateNextButton()
    }
}
