package org.valnovik.app.data.network.models.recharge

import com.squareup.moshi.Json

/**
 * session and token go out as card_session and card_token; amount is always required.
 */
data class RechargeReq(
    @Json(name = "msisdn")
    val msisdn: String?,
    @Json(name = "card_session")
    val session: String?,
    @Json(name = "card_token")
    val token: String?,
    @Json(name = "amount")
    val amount: Int
)
