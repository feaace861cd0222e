/*
 * Pairs a nullable label and url, parsed by Moshi and made Parcelable by Parcelize.
 */
package org.valnovik.app.domain.models.flex

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideshowHyperlink(
    @field:Json(name = "label") val label: String?,
    @field:Json(name = "url") val url: String?,
) : Parcelable
