/*
 * Generic record whose type parameter T is passed through PayloadResp into BodyResp.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class RecordResp<T>(

    @field:Json(name = "shortname")
    val shortName: String,

    @field:Json(name = "attributes")
    val payloadResp: PayloadResp<T>,

    @field:Json(name = "attachments")
    val attachments: Attachments?,

)
