/*
 * Do-nothing default for the card selection callback.
 */
package org.valnovik.app.ui.recharge.dialog.model

import org.valnovik.app.domain.models.creditcard.CreditCardResp

object EmptyCardCallback : (CreditCardResp) -> Unit {
    override fun invoke(card: CreditCardResp) {
    }

}
