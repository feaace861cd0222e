/*
 * Holds one digital service as read from JSON, with each property bound to its snake_case key by a
 * field-level Moshi Json annotation, and made Parcelable so it can travel in a Bundle.
 */
package org.valnovik.app.domain.models.digitalservice

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * The title and description texts are nullable LokaliseText values, while both URLs, the category
 * and the picture URL are declared non-null strings.
 */
@Parcelize
data class ServiceResp(
    @field:Json(name = "title")
    val title: LokaliseText?,
    @field:Json(name = "subtitle")
    val subtitle: LokaliseText?,
    @field:Json(name = "short_description")
    val shortDescription: LokaliseText?,
    @field:Json(name = "long_description")
    val longDescription: LokaliseText?,
    @field:Json(name = "more_details_url")
    val moreDetailsUrl: String,
    @field:Json(name = "see_more_url")
    val seeMoreUrl: String,
    @field:Json(name = "category")
    val category: String,
    @field:Json(name = "picture_url")
    val pictureUrl: String
) : Parcelable
