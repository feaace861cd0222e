/*
 * Holds one merchant's details as parsed by Moshi, with each property bound through @field:Json to
 * a snake_case JSON key such as phone_number, icon_image or next_reveal_date.
 */
package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json
import java.util.Date
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Every property has a default, so the class can be built with no arguments; all are nullable
 * except revealable, which starts as false.
 */
data class MerchantDetail(
    @field:Json(name = "shortname") var shortName: String? = null,
    @field:Json(name = "name") var name: LokaliseText? = null,
    @field:Json(name = "address") var address: LokaliseText? = null,
    @field:Json(name = "latitude") var latitude: Double? = null,
    @field:Json(name = "longitude") var longitude: Double? = null,
    @field:Json(name = "phone_number") var phoneNumber: String? = null,
    @field:Json(name = "offers") var offers: List<LokaliseText>? = null,
    @field:Json(name = "description") var description: LokaliseText? = null,
    @field:Json(name = "category") var category: LokaliseText? = null,
    @field:Json(name = "icon_image") var iconImage: String? = null,
    @field:Json(name = "banner_image") var bannerImage: String? = null,

    @field:Json(name = "can_reveal") var revealable: Boolean = false,
    @field:Json(name = "next_reveal_date") var revealDate: Date? = null
)
