/*
 * Describes one history entry parsed from JSON. Every JSON field is a nullable String, so numbers
 * and times arrive as text and may be absent.
 */
package org.valnovik.app.domain.models.credit

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other properties, localStartTime has no JSON name and is marked transient, so JSON
 * mapping leaves it out; as a var, it can be assigned after construction.
 */
@Parcelize
data class HistoryItem(
    @field:Json(name = "start_time")
    val startTime: String?,
    @field:Json(name = "service_type_id")
    val serviceTypeId: String?,
    @field:Json(name = "service_type_name")
    val serviceTypeName: String?,
    @field:Json(name = "rating_volume")
    val ratingVolume: String?,
    @field:Json(name = "charge_amount")
    val chargeAmount: String?,
    @field:Json(name = "b_number")
    val bNumber: String?,
    @field:Json(name = "unit")
    val unit: String?,
    @Transient var localStartTime: LocalDateTime
): Parcelable
