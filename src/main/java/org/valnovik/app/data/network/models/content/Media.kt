/*
 * Moshi maps the JSON keys subpath, shortname and attributes onto nullable fields.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class Media(
    @field:Json(name = "subpath")
    val subPath:String?,

    @field:Json(name = "shortname")
    val shortName:String?,

    @field:Json(name = "attributes")
    val mediaAttr: MediaAttr?
)
