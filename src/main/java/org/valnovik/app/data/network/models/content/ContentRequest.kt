/*
 * Content query body: only subpath is required, and the other fields default to null.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class ContentRequest(
    @field:Json(name = "resource_type")
    val resourceType: String? = null,
    @field:Json(name = "subpath")
    val subpath: String,
    @field:Json(name = "shortname")
    val shortName: String? = null,
    @field:Json(name = "attributes")
    val attributes: ContentAttributes? = null,
)
