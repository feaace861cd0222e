/*
 * Wraps the optional payload object held under a media item's attributes key.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class MediaAttr(
    @field:Json(name = "payload")
    val payload: PayloadMedia?
)
