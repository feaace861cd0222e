/*
 * Turns the BinInfoListener callback into a resumed coroutine: onResult resumes the Continuation
 * with the first card brand, or with a PaymentFail built from the error.
 */
package app.payment

import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.listener.BinInfoListener
import com.zentero.mobile.connect.provider.model.BinInfo
import kotlin.coroutines.Continuation

class BinInfoCallback(private val continuation: Continuation<String>) : BinInfoListener {

    override fun onResult(binInfo: BinInfo?, paymentError: PaymentError?) {
        val result =
            if (paymentError == null) {
                // A missing binInfo, a missing brand list or an empty one all give an empty
                // string.
                Result.success(binInfo?.brands?.firstOrNull() ?: "")
            } else {
                Result.failure(paymentError.toPaymentFail())
            }
        continuation.resumeWith(result)
    }

}
