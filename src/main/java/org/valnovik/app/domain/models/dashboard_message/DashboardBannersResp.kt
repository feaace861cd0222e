/*
 * A dashboard banner parsed from JSON, carrying its message, per-language links, ordinal, enabled
 * apps, flex status and deep link; the same class is a Room entity stored in dashboard_banners.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.ContentResp

@Entity(tableName = "dashboard_banners")
@Parcelize
data class DashboardBannersResp(
    @field:Json(name = "message") val message: DashboardMsg?,
    @field:Json(name = "link") val link: DashboardBannerLink?,
    @field:Json(name = "ordinal") val ordinal: Int? = 0,
    @field:Json(name = "enabled_apps") val enabled_apps: List<String>? = null,
    @field:Json(name = "flex_status") val flexStatus: String?,
    @field:Json(name = "deep_link") val deeplink: DashboardBannerDeeplink?
) : ContentResp(), Parcelable
