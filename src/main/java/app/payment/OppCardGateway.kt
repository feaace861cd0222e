/*
 * Runs card payments through the OPP provider SDK together with the app's gateway backend,
 * reporting every outcome through a PaymentState callback. init must be called first: it stores
 * the activity and lifecycle scope, builds the provider with its 3-D Secure listener, and
 * registers a new-intent listener. Each recharge asks the backend for a checkout id, loads
 * checkout info from the provider, then submits a card or token transaction with this object as
 * the listener. A synchronous completion refreshes the payment status on the backend and passes it
 * to handlePaymentStatus, while any other completion opens the redirect URL. checkoutId, callBack
 * and flowMode are shared across these steps, so starting a new recharge replaces the values used
 * by one still in progress.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.extensions.HttpExceptionMapper
import app.threeds.ThreeDsWorkflowListener
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.payment.PaymentParams
import com.zentero.mobile.connect.payment.card.CardPaymentParams
import com.zentero.mobile.connect.payment.token.TokenPaymentParams
import com.zentero.mobile.connect.provider.ITransactionListener
import com.zentero.mobile.connect.provider.OppPaymentProvider
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.valnovik.app.ProviderConfig
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.extra.gateway.GatewayAPI
import org.valnovik.app.extra.gateway.GatewayPayment
import org.valnovik.app.extra.gateway.models.CardTokenReq
import org.valnovik.app.extra.gateway.models.CheckoutReq
import org.valnovik.app.extra.gateway.models.PaymentFail
import org.valnovik.app.extra.gateway.models.PaymentStatusResp
import org.valnovik.app.extra.gateway.models.RefreshPaymentStatusReq
import org.valnovik.app.extra.gateway.models.SaveCreditCardReq
import retrofit2.HttpException

class OppCardGateway @Inject constructor(internal val service: GatewayApiService,
                                         @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher):
    GatewayPayment, ITransactionListener {
    /**
     * Created in init; the recharge methods dereference it with !!, so they depend on init having
     * run.
     */
    private var provider: OppPaymentProvider? = null
    internal var activity: FragmentActivity? = null
    private var coroutineScope: LifecycleCoroutineScope? = null
    private var cardToken : String? = null
    private var cardBrand : String? = null
    /**
     * Overwritten by each recharge and read again in transactionCompleted to refresh the status of
     * that same checkout.
     */
    internal var checkoutId = ""
    internal var callBack: (PaymentState) -> Unit = {}
    private var shopperResultUrl = ""
    /**
     * Chooses the branch handlePaymentStatus takes after a success code.
     */
    private var flowMode: Int = FLOW_ONE_CLICK

    // What to do once a payment has succeeded
    companion object {
        /**
         * FLOW_SAVE_CARD stores the card on the backend before reporting Saved, while
         * FLOW_ONE_CLICK reports Saved at once.
         */
        private const val FLOW_SAVE_CARD = 1
        private const val FLOW_ONE_CLICK = 2
    }

    override fun init(
        activity: FragmentActivity,
        coroutineScope: LifecycleCoroutineScope,
        shopperResult: String
    ) {
        this.activity = activity
        this.coroutineScope = coroutineScope
        shopperResultUrl = "$shopperResult://callback"
        provider = OppPaymentProvider(
                activity,
                ProviderConfig.providerMode
        )
        // Set here so it is in place before any transaction is submitted.
        provider!!.setThreeDSWorkflowListener(ThreeDsWorkflowListener(activity))
        activity.addOnNewIntentListener(
                ShopperResultConsumer(
                        shopperResult,
                        this
                )
        )
    }

    override fun recharge(
        amount: String,
        id: String?,
        cardNumber: String,
        cardHolder: String,
        month: String,
        year: String,
        cvv: String,
        callBack: (PaymentState) -> Unit,
        saveCard: Boolean
    ) {
        // Cleared so getCardToken and getCardBrand never return values from an earlier payment
        // while this one runs.
        this.cardToken = null
        this.cardBrand = null
        this.callBack = callBack
        flowMode = if (saveCard) FLOW_SAVE_CARD else FLOW_ONE_CLICK
        // When init has not run, coroutineScope is null, nothing is launched and the callback is
        // never invoked.
        coroutineScope?.launch(coroutineDispatcher) {
            try {
                // Currency is sent empty, registration is false and the recurring flag follows
                // saveCard.
                checkoutId = requestCheckoutId(amount, "", id, false, saveCard)
                fetchCheckoutInfo(checkoutId)
                // Suspends until BinInfoCallback resumes the continuation with the brand that the
                // provider looked up for this card number.
                cardBrand = suspendCoroutine<String> { continuation ->
                    provider?.requestBinInfo(checkoutId, cardNumber, BinInfoCallback(continuation))
                }
                val paymentParams: PaymentParams = CardPaymentParams(
                        checkoutId,
                        cardBrand!!,
                        cardNumber,
                        cardHolder,
                        month,
                        "20$year",
                        cvv
                )
                paymentParams.shopperResultUrl = shopperResultUrl
                val transaction = Transaction(paymentParams)
                // The outcome arrives later in transactionCompleted or transactionFailed, not
                // here.
                provider!!.submitTransaction(transaction, this@OppCardGateway)
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors from the backend, the BIN lookup or the provider all pass through
                // toFailure before reaching the caller.
                callBack(toFailure(e))
            }
        }
    }

    override fun recharge(amount: String, id: String?, tokenId: String, cardBrand: String, cvv: String, callBack: (PaymentState) -> Unit) {
        this@OppCardGateway.cardToken = null
        this@OppCardGateway.cardBrand = null
        this@OppCardGateway.callBack = callBack
        flowMode = FLOW_ONE_CLICK
        coroutineScope?.launch(coroutineDispatcher) {
            try {
                // A saved-card payment sends registration true and recurring false, and always
                // uses the one-click flow.
                checkoutId = requestCheckoutId(amount, "", id, true, false)
                fetchCheckoutInfo(checkoutId)
                val tokenParams = TokenPaymentParams(checkoutId, tokenId, cardBrand, cvv)
                tokenParams.shopperResultUrl = shopperResultUrl
                val transaction = Transaction(tokenParams)
                provider!!.submitTransaction(transaction, this@OppCardGateway)
            } catch (e: Exception) {
                e.printStackTrace()
                callBack(toFailure(e))
            }
        }
    }

    override fun transactionCompleted(transaction: Transaction) {
        // A SYNC transaction already has its result, so the backend is asked for the final status;
        // otherwise the shopper must first complete the redirect.
        if (transaction.transactionType == TransactionType.SYNC) {
            // Runs on the activity's lifecycleScope, which uses the main dispatcher, rather than
            // on coroutineDispatcher.
            activity?.lifecycleScope?.launch {
                try {
                    val response = service.getService<GatewayAPI>().refreshPaymentStatus(RefreshPaymentStatusReq(checkoutId, true))?.validate()
                    handlePaymentStatus(response)
                } catch (e: Exception) {
                    callBack(toFailure(e))
                }
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(transaction.redirectUrl))
            activity!!.startActivity(intent)
        }
    }

    override fun transactionFailed(transaction: Transaction, error: PaymentError) {
        callBack(PaymentState.Error(error.toPaymentFail()))
    }

    override fun setDefault(cardToken: String?, callBack: (PaymentState) -> Unit) {
        // A null token is reported as an error at once, and the method returns without a network
        // call.
        val id = cardToken ?: kotlin.run {
            callBack(PaymentState.Error(Exception("Token can be null")))
            return
        }
        coroutineScope?.launch(coroutineDispatcher) {
            try {
                // The boolean from isSuccess is not checked, so Saved is reported whenever the
                // call does not throw.
                service.getService<GatewayAPI>().setDefaultCard(CardTokenReq(id)).isSuccess()
                callBack(PaymentState.Saved)
            } catch (e: Exception) {
                callBack(toFailure(e))
            }
        }
    }

    override fun deleteCard(cardToken: String, callBack: (PaymentState) -> Unit) {
        coroutineScope?.launch(coroutineDispatcher) {
            try {
                service.getService<GatewayAPI>().deleteCard(CardTokenReq(cardToken)).isSuccess()
                callBack(PaymentState.Saved)
            } catch (e: Exception) {
                callBack(toFailure(e))
            }
        }
    }

    override fun getCardToken(): String? = cardToken

    override fun getCardBrand(): String? = cardBrand

    /**
     * Turns the backend status into the final callback. A missing result code is an error; a code
     * starting with "000.", such as "000.100.110", counts as success; any other code becomes a
     * PaymentFail carrying its description, or an empty text when there is none.
     */
    internal fun handlePaymentStatus(resp: PaymentStatusResp?) {
        val result = resp?.paymentStatus?.result
        if (result?.code == null) {
            callBack(PaymentState.Error(Exception("Payment status is null")))
            return
        }
        if (result.code?.startsWith("000.") == true) {
            when(flowMode) {
                FLOW_SAVE_CARD -> {
                    val payment = resp?.paymentStatus
                    // Prefers the registration id and falls back to the payment id when none is
                    // returned.
                    cardToken = payment?.registrationID ?: payment?.id
                    // Only the last two digits of the expiry year are sent
                    val year = payment?.card?.expiryYear.orEmpty().takeIf { it.length > 1 }?.takeLast(2)
                            ?: payment?.card?.expiryYear.orEmpty()
                    // With the rule above, "2027" becomes "27", a single digit such as "7" is kept
                    // as it is, and a missing year becomes "".
                    val body = SaveCreditCardReq(
                            cardToken,
                            payment?.card?.last4Digits,
                            payment?.card?.expiryMonth,
                            year,
                            payment?.card?.holder,
                            payment?.paymentBrand
                    )
                    // The save runs in its own coroutine, so this method returns first and Saved
                    // is reported only after the backend accepts the card.
                    coroutineScope?.launch(coroutineDispatcher) {
                        try {
                            service.getService<GatewayAPI>().saveCreditCard(body).validate()
                            callBack(PaymentState.Saved)
                        } catch (e: Exception) {
                            callBack(toFailure(e))
                        }
                    }
                    return
                }
                FLOW_ONE_CLICK -> callBack(PaymentState.Saved)
            }
            return
        }
        val error = PaymentFail(result?.description.orEmpty())
        callBack(PaymentState.Error(error))
    }

    private suspend fun requestCheckoutId(
        amount: String,
        currency: String,
        customerId: String?,
        registration: Boolean,
        recurring: Boolean
    ): String {
        val response = service.getService<GatewayAPI>().createCheckoutId(
                CheckoutReq(
                        amount,
                        currency,
                        customerId,
                        registration,
                        recurring
                )
        )?.validate()
        // A missing checkout id becomes an empty string and is still passed on to the provider.
        return response?.checkoutId.orEmpty()
    }

    /**
     * HttpException is mapped to the app's API exception, the listed network and payment types
     * pass through unchanged, and any other exception is wrapped, which keeps the original as its
     * cause.
     */
    internal fun toFailure(e: Exception): PaymentState.Error {
        val mapped: Exception = when (e) {
            is HttpException -> HttpExceptionMapper.toApiException(e)
            is APIException, is UnknownHostException, is ConnectException, is PaymentFail -> e
            else -> Exception(e)
        }
        return PaymentState.Error(mapped)
    }

    // Fetches checkout info
    private suspend fun fetchCheckoutInfo(checkoutId: String): String {
        // Suspends until TransactionResultListener resumes the continuation with the provider's
        // checkout info for this id.
        return suspendCoroutine { cont ->
            provider?.requestCheckoutInfo(checkoutId, TransactionResultListener(cont))
        }
    }
}
