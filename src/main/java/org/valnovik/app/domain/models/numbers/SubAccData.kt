/*
 * Parcelable pair of profile strings parsed from JSON, both nullable and defaulting to empty.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubAccData(
    @field:Json(name = "spectrum_profile") val spectrumProfile:String? = "",
    @field:Json(name = "speed_profile") val speedProfile:String? = ""
):Parcelable
