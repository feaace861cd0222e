package org.valnovik.app.domain.models.credit

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItem(
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "service_type_id")
    val serviceTypeId: String?,
    @Json(name = "service_type_name")
    val serviceTypeName: String?,
    @Json(name = "rating_volume")
    val ratingVolume: String?,
    @Json(name = "charge_amount")
    val chargeAmount: String?,
    @Json(name = "b_number")
    val bNumber: String?,
    @Json(name = "unit")
    val unit: String?,
    @Transient var localStartTime: LocalDateTime
): Parcelable
