/*
 * Models one merchant parsed by Moshi; name, address, offers and category share the LokaliseText
 * type, while shortname and icon_image stay plain strings, and any missing key leaves its field
 * null.
 */
package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

data class Merchant(
    @field:Json(name = "shortname")
    var shortName: String? = null,

    @field:Json(name = "name")
    var name: LokaliseText? = null,

    @field:Json(name = "address")
    var address: LokaliseText? = null,

    @field:Json(name = "offers")
    var offers: LokaliseText? = null,

    @field:Json(name = "category")
    var category: LokaliseText? = null,

    @field:Json(name = "icon_image")
    var iconImage: String? = null
)
