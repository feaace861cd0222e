package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json
import java.util.Date
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Every field has a default, so keys missing from the JSON leave values null, and a missing
 * can_reveal reads as false. Moshi has no built-in Date adapter, so next_reveal_date parses only
 * if one is registered.
 */
data class MerchantDetail(
    @Json(name = "shortname") var shortName: String? = null,
    @Json(name = "name") var name: LokaliseText? = null,
    @Json(name = "address") var address: LokaliseText? = null,
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null,
    @Json(name = "phone_number") var phoneNumber: String? = null,
    @Json(name = "offers") var offers: List<LokaliseText>? = null,
    @Json(name = "description") var description: LokaliseText? = null,
    @Json(name = "category") var category: LokaliseText? = null,
    @Json(name = "icon_image") var iconImage: String? = null,
    @Json(name = "banner_image") var bannerImage: String? = null,

    @Json(name = "can_reveal") var revealable: Boolean = false,
    @Json(name = "next_reveal_date") var revealDate: Date? = null
)
