/*
 * Maps the JSON payload key to a non-nullable BodyResp of T, plus an optional id.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class PayloadResp<T>(
    @field:Json(name = "payload")
    val body: BodyResp<T>,

    @field:Json(name = "id")
    val id: String?
)
