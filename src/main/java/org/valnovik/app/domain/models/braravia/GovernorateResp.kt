/*
 * Wraps the items array of governorates; items stays null when that key is absent.
 */
package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json

data class GovernorateResp(
    @field:Json(name = "items")
    val items: List<Governorate>? = null
)
