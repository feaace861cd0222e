package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

/**
 * The "attributes" key maps to payloadResp, carrying T through to BodyResp.
 */
data class RecordResp<T>(

    @Json(name = "shortname")
    val shortName: String,

    @Json(name = "attributes")
    val payloadResp: PayloadResp<T>,

    @Json(name = "attachments")
    val attachments: Attachments?,

)
