package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

/**
 * Only subpath is required; the other fields default to null.
 */
data class ContentRequest(
    @Json(name = "resource_type")
    val resourceType: String? = null,
    @Json(name = "subpath")
    val subpath: String,
    @Json(name = "shortname")
    val shortName: String? = null,
    @Json(name = "attributes")
    val attributes: ContentAttributes? = null,
)
