package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Holds one optional banner URL per language key; each is null when not supplied.
 */
@Parcelize
data class DashboardBannerLink(
    @Json(name = "en") val en: DashboardBannerUrl? = null,
    @Json(name = "ar") val ar: DashboardBannerUrl? = null,
    @Json(name = "kd") val kd: DashboardBannerUrl? = null
) : Parcelable
