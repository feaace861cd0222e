package org.valnovik.app.extra.gateway

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.payment.PaymentState

interface GatewayPayment {
    fun init(activity: FragmentActivity, scope: LifecycleCoroutineScope, onInitState: String)
    fun setDefault(cardToken: String?, callback: (PaymentState) -> Unit)
    fun deleteCard(cardToken: String, callback: (PaymentState) -> Unit)
    fun recharge(
        provider: String,
        msisdn: String?,
        currency: String,
        origin: String,
        amount: String,
        callback: (PaymentState) -> Unit,
    )

    /**
     * This overload also takes punch, a non-null cardToken and showCardForm; results still arrive
     * through callback as PaymentState.
     */
    fun recharge(
        provider: String,
        msisdn: String?,
        punch: String,
        currency: String,
        origin: String,
        amount: String,
        cardToken: String,
        callback: (PaymentState) -> Unit,
        showCardForm: Boolean,
    )

    /**
     * Both getters are nullable; callers must handle absence.
     */
    fun getCardToken(): String?
    fun getCardBrand(): String?
}
