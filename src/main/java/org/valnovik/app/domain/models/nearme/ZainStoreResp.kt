/*
 * Models a store entry read from JSON through Moshi field names and passed between Android
 * components as a Parcelable, and answers questions about the store relative to the current time
 * in Baghdad. Weekly hours are a list of per-day entries. Today's and tomorrow's entries are found
 * by matching each entry's day name against the Baghdad weekday. The open check compares Baghdad
 * local time against that entry's start and end. Distance to a user's location uses the haversine
 * formula.
 */
package org.valnovik.app.domain.models.nearme

import android.content.Context
import android.location.Location
import android.os.Parcelable
import com.squareup.moshi.Json
import app.extensions.formatTime
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

@Parcelize
data class ZainStoreResp(
    @field:Json(name = "shortname")
    val shortName: String,

    @field:Json(name = "store_name")
    val storeName: LokaliseText?,

    @field:Json(name = "governorate")
    val governorate: LokaliseText?,

    @field:Json(name = "address_name")
    val address: LokaliseText?,

    @field:Json(name = "longitude")
    val longitude: Double,

    @field:Json(name = "latitude")
    val latitude: Double,

    @field:Json(name = "icon_image")
    val iconImage: LokaliseText?,

    @field:Json(name = "banner_image")
    val bannerImage: LokaliseText?,

    @field:Json(name = "opening_hours")
    val openHours: List<ZainStoreOpenHoursResp>?
) : Parcelable {
    /**
     * Uses the Asia/Baghdad wall clock whatever the device's zone is, so every day and time check
     * below follows Iraqi time.
     */
    private fun nowInIraq(): LocalDateTime {
        return ZonedDateTime
            .now(ZoneId.of("Asia/Baghdad"))
            .toLocalDateTime()
    }

    private fun getOpeningHoursForToday(): ZainStoreOpenHoursResp? {
        val todayOfWeek = nowInIraq().toLocalDate().dayOfWeek
        // The first entry for the day wins and later duplicates are ignored. A null list or no
        // matching entry yields null.
        return openHours?.firstOrNull {
            it.dayOfWeek == todayOfWeek
        }
    }

    fun getClosingTimeToday(context: Context?): String {
        // Gives an empty string when there is no entry for today.
        return getOpeningHoursForToday()?.let { it.workingHourEnd.formatTime(context) }.orEmpty()
    }

    /**
     * Returns kilometres rounded to one decimal. Locale.US keeps the separator a dot, which the
     * ".0" check below relies on, so 12.04 km becomes "12.0" and then "12".
     */
    fun getDistance(userLocation: Location): String {
        val earthRadius = 6371.0 // نصف قطر الأرض بالكيلومترات
        val dLat = (userLocation.latitude - latitude).radians()
        val dLng = (userLocation.longitude - longitude).radians()
        // Here a is the haversine term and c the central angle in radians; multiplying by the
        // radius gives the arc length.
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLng / 2) * Math.sin(dLng / 2) *
                Math.cos(latitude.radians()) * Math.cos(userLocation.latitude.radians())
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return "%.1f".format(Locale.US, earthRadius * c).let {
            if (it.endsWith(".0")) it.dropLast(2) else it
        }
    }

    private fun Double.radians(): Double {
        return this * Math.PI / 180.0
    }

    fun getOpeningTimeTomorrow(context: Context?): String {
        return getOpeningHoursForTomorrow()?.let { it.workingHourStart.formatTime(context) }.orEmpty()
    }

    private fun getOpeningHoursForTomorrow(): ZainStoreOpenHoursResp? {
        val todayOfWeek = nowInIraq().toLocalDate().dayOfWeek

        return openHours?.firstOrNull {
            // DayOfWeek.plus wraps around the week, so on Saturday this looks for Sunday's entry.
            it.dayOfWeek == todayOfWeek.plus(1L)
        }
    }

    fun isOpened(): Boolean {
        val now = nowInIraq().toLocalTime()
        val todayOpeningHours = getOpeningHoursForToday()

        return when {
            todayOpeningHours == null -> false
            // An empty start or end means the store is closed that day. This check also keeps
            // empty strings away from LocalTime.parse, which would throw on them.
            !todayOpeningHours.hasWorkingHours() -> false

            else -> {
                // Both bounds are exclusive, so the exact opening or closing minute counts as
                // closed. A range that runs past midnight, such as 22:00 to 02:00, never satisfies
                // both tests.
                now.isAfter(todayOpeningHours.openingHours) &&
                        now.isBefore(todayOpeningHours.closingHours)
            }
        }
    }

    @Parcelize
    data class ZainStoreOpenHoursResp(
        @field:Json(name = "day")
        val day: String,

        @field:Json(name = "working_hour_start")
        val workingHourStart: String,

        @field:Json(name = "working_hour_end")
        val workingHourEnd: String,

        @field:Json(name = "resting_hour_start")
        val restingHourStart: String,

        @field:Json(name = "resting_hour_end")
        val restingHourEnd: String
    ) : Parcelable {
        /**
         * The time must match the pattern exactly, e.g. "09:30"; any other form makes
         * LocalTime.parse throw.
         */
        private fun getLocalTime(time: String, pattern: String = "HH:mm"): LocalTime {
            return LocalTime
                .parse(
                    time,
                    DateTimeFormatter.ofPattern(pattern)
                )
                .atOffset(ZoneOffset.of("+03:00"))
                .toLocalTime()
        }

        fun hasWorkingHours(): Boolean {
            return workingHourStart.isNotEmpty() && workingHourEnd.isNotEmpty()
        }

        val openingHours get() = getLocalTime(workingHourStart)

        val closingHours get() = getLocalTime(workingHourEnd)

        val dayOfWeek: DayOfWeek
            get() {
                // Day names are matched without regard to case, and any unrecognised name maps to
                // Saturday.
                return when (day.lowercase()) {
                    "sunday" -> DayOfWeek.SUNDAY
                    "monday" -> DayOfWeek.MONDAY
                    "tuesday" -> DayOfWeek.TUESDAY
                    "wednesday" -> DayOfWeek.WEDNESDAY
                    "thursday" -> DayOfWeek.THURSDAY
                    "friday" -> DayOfWeek.FRIDAY
                    "saturday" -> DayOfWeek.SATURDAY
                    else -> DayOfWeek.SATURDAY
                }
            }
    }
}
