/*
 * Carries the voucher short name from a reveal response, and is null when missing.
 */
package org.valnovik.app.domain.models.voucher

import com.squareup.moshi.Json

data class RevealVoucherResp(
    @field:Json(name = "voucher_shortname")
    val voucherShortname: String? = null
)
