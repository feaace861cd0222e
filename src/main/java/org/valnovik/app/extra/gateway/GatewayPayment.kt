/*
 * Declares the payment flow run from a FragmentActivity. init supplies the activity, lifecycle
 * scope and callback URL, which none of the other calls receive. Recharging with card details or a
 * saved card, setting the default card and deleting a card all report their outcome through a
 * PaymentState callback.
 */
package org.valnovik.app.extra.gateway

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.payment.PaymentState

interface GatewayPayment {
    fun init(activity: FragmentActivity, scope: LifecycleCoroutineScope, callbackUrl: String)
    fun setDefault(cardToken: String?, callback: (PaymentState) -> Unit)
    fun deleteCard(cardToken: String, callback: (PaymentState) -> Unit)
    fun recharge(
        amount: String,
        id: String?,
        cardNumber: String,
        cardHolder: String,
        month: String,
        year: String,
        cvv: String,
        callBack: (PaymentState) -> Unit,
        saveCard: Boolean,
    )

    /** Pays with a saved card: its registration token and brand stand in for the card details. */
    fun recharge(amount: String, id: String?, tokenId: String, cardBrand: String, cvv: String, callBack: (PaymentState) -> Unit)

    /**
     * Both getters are nullable, so callers must handle the case where no card token or brand is
     * available.
     */
    fun getCardToken(): String?
    fun getCardBrand(): String?
}
