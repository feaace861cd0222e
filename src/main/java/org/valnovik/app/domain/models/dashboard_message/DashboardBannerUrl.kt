/*
 * A banner link's URL and display text, each defaulting to an empty string rather than null.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardBannerUrl(
    @field:Json(name = "url") val url: String = "",
    @field:Json(name = "text") val text: String = "",
) : Parcelable
