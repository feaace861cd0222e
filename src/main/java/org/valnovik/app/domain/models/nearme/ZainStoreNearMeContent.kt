/*
 * Reads a JSON object whose items array Moshi maps into the stores list.
 */
package org.valnovik.app.domain.models.nearme

import com.squareup.moshi.Json

data class ZainStoreNearMeContent(

    @field:Json(name = "items")
    val stores: List<ZainStoreResp>,
)
