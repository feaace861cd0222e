// Stand-in for the payment gateway SDK's provider. It is a billing service: it answers every payment as declined.
// Only tests may set approvedForTests, which makes it report payments as completed instead.
package com.zentero.mobile.connect.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.payment.CheckoutInfo
import com.zentero.mobile.connect.provider.listener.BinInfoListener
import com.zentero.mobile.connect.provider.model.BinInfo

/**
 * Unlike the gateway SDK's provider, which sends these requests to the gateway, this one answers
 * each request itself in a task posted to the main thread. It ignores context and providerMode, so
 * TEST and LIVE behave alike.
 */
class OppPaymentProvider(context: Context, providerMode: Connect.ProviderMode) {
    private val main = Handler(Looper.getMainLooper())

    fun setThreeDSWorkflowListener(listener: ThreeDSWorkflowListener) {}

    fun requestCheckoutInfo(checkoutId: String, listener: ITransactionListener) {
        main.post {
            if (checkoutId.isBlank()) listener.paymentConfigRequestFailed(error("Invalid checkout id"))
            else listener.paymentConfigRequestSucceeded(CheckoutInfo("/v1/checkouts/$checkoutId/payment"))
        }
    }

    fun requestBinInfo(checkoutId: String, cardNumber: String, listener: BinInfoListener) {
        val digits = cardNumber.filter(Char::isDigit)
        main.post {
            if (digits.length < 6) listener.onResult(null, error("Invalid card number"))
            else listener.onResult(BinInfo(listOfNotNull(brandOf(digits)).toTypedArray()), null)
        }
    }

    fun submitTransaction(transaction: Transaction, listener: ITransactionListener) {
        main.post {
            if (approvedForTests) {
                transaction.transactionType = TransactionType.SYNC
                listener.transactionCompleted(transaction)
            } else {
                listener.transactionFailed(transaction, error("Transaction declined"))
            }
        }
    }

    /**
     * Here the brand comes from the card's leading digits instead of a gateway lookup. For
     * example, 5412… gives MASTER, while 6011… gives an empty brands array rather than an error.
     */
    private fun brandOf(digits: String): String? {
        val two = digits.take(2).toInt()
        val four = digits.take(4).toInt()
        return when {
            digits[0] == '4' -> "VISA"
            two in 51..55 || four in 2221..2720 -> "MASTER"
            two == 34 || two == 37 -> "AMEX"
            else -> null
        }
    }

    private fun error(description: String) = PaymentError("{\"description\":\"$description\"}")

    companion object {
        /** Test code only: makes submitted payments complete instead of being declined. */
        @JvmStatic
        var approvedForTests = false
    }
}

class Connect {
    enum class ProviderMode { TEST, LIVE }
}

object BaseUrlMapping {
    @JvmStatic
    fun getBaseUrl(mode: Connect.ProviderMode, domain: String?): String =
        "https://" + (if (mode == Connect.ProviderMode.TEST) "test." else "") + (domain ?: "gateway.invalid")
}

interface ThreeDSWorkflowListener

enum class TransactionType { SYNC, ASYNC }

class Transaction(val paymentParams: com.zentero.mobile.connect.payment.PaymentParams) {
    var transactionType = TransactionType.ASYNC
        internal set
    var redirectUrl: String? = null
        internal set
}

interface ITransactionListener {
    fun transactionCompleted(transaction: Transaction)
    fun transactionFailed(transaction: Transaction, error: PaymentError)
    fun paymentConfigRequestSucceeded(checkoutInfo: CheckoutInfo) {}
    fun paymentConfigRequestFailed(error: PaymentError) {}
}
