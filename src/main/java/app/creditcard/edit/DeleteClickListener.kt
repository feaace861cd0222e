/*
 * On click, if the card has a token, shows progress and asks the gateway to delete it, reporting
 * to a DeleteCardCallback.
 */
package app.creditcard.edit

import android.view.View

class DeleteClickListener(private val owner: CreditCardEditFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        owner.creditCard?.cardToken?.let { token ->
            owner.showProgress()
            owner.gatewayPayment.deleteCard(token, DeleteCardCallback(owner))
        }
    }

}
