/*
 * Holds one optional banner URL for each of the language keys en, ar and kd, each null unless
 * given; Parcelable, so it can pass between components.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardBannerLink(
    @field:Json(name = "en") val en: DashboardBannerUrl? = null,
    @field:Json(name = "ar") val ar: DashboardBannerUrl? = null,
    @field:Json(name = "kd") val kd: DashboardBannerUrl? = null
) : Parcelable
