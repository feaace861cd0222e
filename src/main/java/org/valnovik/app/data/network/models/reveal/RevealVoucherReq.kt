package org.valnovik.app.data.network.models.reveal

import com.squareup.moshi.Json

/**
 * Only msisdn has no default; category goes out under the JSON key braravia_category.
 */
data class RevealVoucherReq(
    @field:Json(name = "msisdn") val msisdn: String?,
    @field:Json(name = "braravia_category") val category: String? = null,
    @field:Json(name = "governorate") val governorate: String? = null,
    @field:Json(name = "merchant") val merchant: String? = null
)
