package org.valnovik.app.domain.models.lokalise_text

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable despite the empty default, so readers must handle null as well.
 */
@Parcelize
data class LokaliseText(
    @Json(name = "en")
    var en: String? = "",
    @Json(name = "ar")
    var ar: String? = "",
    @Json(name = "kd")
    var kd: String? = ""
) : Parcelable
