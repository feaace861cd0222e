package org.valnovik.app.data.network.models.wallet

import com.squareup.moshi.Json

data class VoucherRechargeReq(
    @Json(name = "msisdn") val msisdn: String?, @Json(name = "pincode") val pinCode: String
)
