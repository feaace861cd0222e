/*
 * Carries a dashboard message body as three strings read from the JSON keys en, ar and kd.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Any absent key falls back to an empty string.
 */
@Parcelize
data class DashboardMsg(
    @field:Json(name = "en") val en: String = "",
    @field:Json(name = "ar") val ar: String = "",
    @field:Json(name = "kd") val kd: String = ""
): Parcelable
