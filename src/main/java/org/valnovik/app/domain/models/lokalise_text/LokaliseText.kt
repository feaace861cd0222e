/*
 * Maps JSON keys en, ar and kd to nullable strings that default to empty, and is Parcelable for
 * Android bundles.
 */
package org.valnovik.app.domain.models.lokalise_text

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LokaliseText(
    @field:Json(name = "en")
    var en: String? = "",
    @field:Json(name = "ar")
    var ar: String? = "",
    @field:Json(name = "kd")
    var kd: String? = ""
) : Parcelable
