/*
 * Defines storing a payment outcome, then showing feedback for it, with voucher or card as payment
 * type.
 */
package org.valnovik.app.extra.pririmex

import android.content.Context

interface FeedbackManager {
    fun displayPaymentFeedBack(context: Context)
    fun setFeedBackData(feedBackData: FeedBackData?)
    enum class FeedbackType {
        VOUCHER,
        CARD
    }
}
