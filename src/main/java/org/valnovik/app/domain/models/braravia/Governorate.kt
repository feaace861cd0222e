/*
 * Models one governorate parsed by Moshi; the number_of_merchants key maps onto merchants, a
 * count, and any missing key leaves its field null.
 */
package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

data class Governorate(
    @field:Json(name = "shortname")
    var shortName: String? = null,
    @field:Json(name = "name")
    var name: LokaliseText? = null,
    @field:Json(name = "number_of_merchants")
    var merchants: Long? = null
)
