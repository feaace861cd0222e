package org.valnovik.app.domain.models.digitalservice

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * The four String fields are non-nullable, so the JSON must supply them. The localized texts may
 * be absent or null.
 */
@Parcelize
data class ServiceResp(
    @Json(name = "title")
    val title: LokaliseText?,
    @Json(name = "subtitle")
    val subtitle: LokaliseText?,
    @Json(name = "short_description")
    val shortDescription: LokaliseText?,
    @Json(name = "long_description")
    val longDescription: LokaliseText?,
    @Json(name = "more_details_url")
    val moreDetailsUrl: String,
    @Json(name = "see_more_url")
    val seeMoreUrl: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "picture_url")
    val pictureUrl: String
) : Parcelable
