/*
 * Banner deep link, read by Moshi from the JSON keys dest and action, where either value may be
 * null.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardBannerDeeplink(
    @field:Json(name = "dest") val destination: String?,
    @field:Json(name = "action") val action: String?
) : Parcelable
