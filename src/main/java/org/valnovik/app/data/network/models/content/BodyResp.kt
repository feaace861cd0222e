/*
 * Generic wrapper that reads the JSON body field into data of type T.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class BodyResp<T>(
    @field:Json(name = "body")
    val data: T
)
