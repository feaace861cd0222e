/*
 * Turns the transaction listener into a resumed coroutine. Only the payment-config callbacks
 * resume the Continuation: success gives the checkout resource path, failure a PaymentFail.
 */
package app.payment

import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.payment.CheckoutInfo
import com.zentero.mobile.connect.provider.ITransactionListener
import com.zentero.mobile.connect.provider.Transaction
import kotlin.coroutines.Continuation

class TransactionResultListener(private val continuation: Continuation<String>) : ITransactionListener {

    /**
     * Transaction completion and failure never resume the continuation.
     */
    override fun transactionCompleted(transaction: Transaction) {
        //nothing to process
    }

    override fun transactionFailed(transaction: Transaction, error: PaymentError) {
        //nothing to process
    }

    override fun paymentConfigRequestFailed(error: PaymentError) {
        continuation.resumeWith(Result.failure(error.toPaymentFail()))
    }

    override fun paymentConfigRequestSucceeded(checkoutInfo: CheckoutInfo) {
        // A null resourcePath resumes with an empty string instead of a failure.
        continuation.resumeWith(Result.success(checkoutInfo.resourcePath ?: ""))
    }

}
