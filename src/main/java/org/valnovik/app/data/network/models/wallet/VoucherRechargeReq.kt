/*
 * Moshi request body carrying an optional msisdn and a required pincode.
 */
package org.valnovik.app.data.network.models.wallet

import com.squareup.moshi.Json

data class VoucherRechargeReq(
    @field:Json(name = "msisdn") val msisdn: String?, @field:Json(name = "pincode") val pinCode: String
)
