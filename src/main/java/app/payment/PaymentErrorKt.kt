/*
 * Converts a PaymentError into a PaymentFail, using the description field of errorInfo when
 * errorInfo parses as JSON.
 */
package app.payment

import com.zentero.mobile.connect.exception.PaymentError
import org.json.JSONObject
import org.valnovik.app.extra.gateway.models.PaymentFail

fun PaymentError.toPaymentFail(): PaymentFail = if (!errorInfo.isNullOrEmpty()) {
    try {
        // optString returns an empty string when description is absent.
        PaymentFail(JSONObject(errorInfo!!).optString("description"))
    } catch (e: Exception) {
        PaymentFail()
    }
} else {
    PaymentFail()
}
