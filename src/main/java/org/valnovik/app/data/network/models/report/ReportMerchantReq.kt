/*
 * Report body with an optional merchant and voucher, each null when not passed.
 */
package org.valnovik.app.data.network.models.report

import com.squareup.moshi.Json

data class ReportMerchantReq(
    @field:Json(name = "merchant") val merchant: String? = null,
    @field:Json(name = "voucher") val voucher: String? = null
)
