/*
 * Describes one revealed voucher in history: the merchant name as localised text, the short name,
 * the reveal date and the icon image. Each field is null when its JSON key is missing.
 */
package org.valnovik.app.domain.models.voucher

import com.squareup.moshi.Json
import java.util.Date
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

data class VoucherHistoryResp(
    @field:Json(name = "merchant_name")
    val merchantName: LokaliseText? = null,
    @field:Json(name = "voucher_shortname")
    val shortname: String? = null,
    @field:Json(name = "reveal_date")
    val date: Date? = null,
    @field:Json(name = "icon_image")
    val image: String? = null,
)
