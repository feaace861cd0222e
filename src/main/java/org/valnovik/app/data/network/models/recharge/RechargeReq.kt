/*
 * Moshi request body with a nullable msisdn, card_session and card_token, plus a required integer
 * amount. The Kotlin properties session and token are written as card_session and card_token.
 */
package org.valnovik.app.data.network.models.recharge

import com.squareup.moshi.Json

data class RechargeReq(
    @field:Json(name = "msisdn")
    val msisdn: String?,
    @field:Json(name = "card_session")
    val session: String?,
    @field:Json(name = "card_token")
    val token: String?,
    @field:Json(name = "amount")
    val amount: Int
)
