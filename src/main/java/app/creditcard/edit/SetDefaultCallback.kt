/*
 * Handles the gateway's answer to setting the card as default. Progress is hidden in every case;
 * Saved runs the same onDeleteSuccess hook and then dismisses, Error shows the exception, and
 * other states are ignored.
 */
package app.creditcard.edit

import app.extensions.showException
import app.payment.PaymentState

class SetDefaultCallback(private val owner: CreditCardEditFragment) :
    (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) {
        owner.hideProgress()
        when (state) {
            PaymentState.Saved -> {
                //Invoke it before dismissAllowingStateLoss.
                owner.onDeleteSuccess()
                owner.dismissAllowingStateLoss()
            }

            is PaymentState.Error -> owner.showException(exception = state.exception)
            else -> Unit //Nop
        }
    }
}
