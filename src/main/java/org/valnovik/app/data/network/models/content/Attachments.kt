/*
 * Holds the list of media read from the JSON media key.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

data class Attachments(
    @field:Json(name = "media")
    val media: List<Media>
)
