package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class Media(
    @Json(name = "subpath")
    val subPath:String?,

    @Json(name = "shortname")
    val shortName:String?,

    @Json(name = "attributes")
    val mediaAttr: MediaAttr?
)
