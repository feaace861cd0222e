/*
 * Feedback body with a required integer rating, plus a nullable comment and source.
 */
package org.valnovik.app.data.network.models.user

import com.squareup.moshi.Json

data class FeedbackReq(
    @field:Json(name = "rating") val rating: Int,
    @field:Json(name = "comment") val comment: String?,
    @field:Json(name = "source") val source: String?
)
