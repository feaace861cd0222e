// Stand-in for the payment gateway SDK's bridge from the 3-D Secure SDK's challenge outcome to its ChallengeCallback.
package com.zentero.mobile.connect.threeds

import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver
import com.zentero.mobile.connect.threeds.constant.TransactionStatus

class ChallengeCallbackAdapter(private val callback: ChallengeCallback) : ChallengeStatusReceiver {
    override fun completed(transactionId: String, transactionStatus: String) = callback.onComplete(object : ChallengeCallback.CompletionEvent {
        override fun getTransactionId() = transactionId
        override fun getTransactionStatus() = TransactionStatus.valueOf(transactionStatus)
    })

    override fun cancelled() = callback.onCancel()

    override fun timedout() = failed(ChallengeCallback.TIMEOUT_ERROR_CODE, "Challenge timed out", null)

    override fun failed(errorCode: String, errorMessage: String, errorDetails: String?) = callback.onFailure(object : ChallengeCallback.ErrorEvent {
        override fun getErrorCode() = errorCode
        override fun getErrorMessage() = errorMessage
        override fun getErrorDetails() = errorDetails
    })
}
