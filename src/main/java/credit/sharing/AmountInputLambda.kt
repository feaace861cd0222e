/*
 * Stores a picked amount on the credit sharing screen, shows it grouped in the amount field,
 * reveals the currency label and rechecks the Next button.
 */
package credit.sharing

import java.text.NumberFormat
import java.util.Locale

import app.extensions.setTextOrClear
import app.extensions.show

import mobi.foo.zain.R

import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity

class AmountInputLambda(
    private val activity: CreditBalanceSharingActivity
) : (String) -> Unit {
    override fun invoke(input: String) {
        with(activity) {
            amountData.selectedAmount = input
            binding.boxAmountSelection.hint = getString(R.string.hint_amount)
            // The text is parsed with toLong, so it must be whole digits within Long range; for
            // example "25000" is shown as "25,000" in the English locale.
            binding.inputAmountSelection.setTextOrClear(
                NumberFormat.getNumberInstance(
                    Locale.ENGLISH
                ).format(input.toLong())
            )
            binding.iqdSelection.show()
            updateNextEnabled()
        }
    }
}
