/*
 * Carries an offer's localized text and image URLs parsed from JSON, with every field nullable so
 * missing keys decode to null.
 */
package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferLanguageRes (

    @field:Json(name = "title")
    val title: String?,

    @field:Json(name = "summary")
    val summary: String?,

    @field:Json(name = "description")
    val description: String?,

    @field:Json(name = "thumbnail_url")
    val thumbnail: String?,

    @field:Json(name = "banner_url")
    val banner: String?,

    @field:Json(name = "validity")
    val validity: String?
): Parcelable
