/*
 * Moshi request body pairing an msisdn with a Long amount; @field:Json pins both JSON keys.
 */
package org.valnovik.app.data.network.models.number

import com.squareup.moshi.Json

data class ExtendValidityReq(
    @field:Json(name = "msisdn")
    val msisdn: String,
    @field:Json(name = "amount")
    val amount: Long
)
