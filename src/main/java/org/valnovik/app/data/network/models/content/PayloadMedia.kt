/*
 * Holds the optional body string read from a media payload object.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class PayloadMedia(
    @field:Json(name = "body")
    val body:String?
)
