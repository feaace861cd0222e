package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * thumbnail and banner hold URL strings from thumbnail_url and banner_url; every field is null
 * when absent.
 */
@Parcelize
data class OfferLanguageRes (

    @Json(name = "title")
    val title: String?,

    @Json(name = "summary")
    val summary: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "thumbnail_url")
    val thumbnail: String?,

    @Json(name = "banner_url")
    val banner: String?,

    @Json(name = "validity")
    val validity: String?
): Parcelable
