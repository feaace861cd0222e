/*
 * Carries the flex point string and list of limit details, read from snake_case CMS JSON keys.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only nextLimitUpdate has a default, null.
 */
@Parcelize
data class FlexLimitCms(
    @field:Json(name = "flex_point") var flexPoint: String?,
    @field:Json(name = "flex_limits") var flexLimits: List<OfferDetailCms>?,
    @field:Json(name = "next_limit_update") val nextLimitUpdate:Date? = null
): Parcelable
