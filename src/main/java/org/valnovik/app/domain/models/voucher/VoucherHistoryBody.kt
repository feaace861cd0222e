/*
 * Wraps the JSON items array of voucher history entries, and is null if absent.
 */
package org.valnovik.app.domain.models.voucher

import com.squareup.moshi.Json

data class VoucherHistoryBody(
    @field:Json(name = "items")
    val vouchers: List<VoucherHistoryResp>? = null
)
