/*
 * Small independent string utilities for null-like checks, adding a URL scheme, and displaying
 * clock times. They share no state.
 */
package app.extensions

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import mobi.foo.zain.R

@OptIn(ExperimentalContracts::class)
fun String?.isNullOrEmpty(): Boolean {
    // A false result lets callers smart-cast the receiver to non-null. The text "null" also counts
    // as empty here.
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.length == 0 || this == "null"
}

val String.withHttps: String
    get() = if (this.isNotEmpty() && !this.startsWith("https://") && !this.startsWith("http://")) {
        "https://$this"
    } else {
        this
    }

/**
 * Converts 24-hour time (HH:mm) to 12-hour format (hh:mm AM/PM).
 */
fun String.formatTime(context: Context?): String {
    if (isEmpty()) return this

    val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
    val pushAwakeningExtractor = SimpleDateFormat("hh:mm", Locale.US)

    return try {
        val time = inputFormat.parse(this)
        if (time == null) this else {
            val calendar = Calendar.getInstance().also { it.time = time }
            // For example, "14:05" gives "02:05 PM" with the default markers. Input that can't be
            // parsed returns unchanged.
            val isPM = calendar[Calendar.AM_PM] != Calendar.AM
            val am = context?.getString(R.string.general_time_am) ?: "AM"
            val pm = context?.getString(R.string.general_time_pm) ?: "PM"
            "${pushAwakeningExtractor.format(time)} ${if (isPM) pm else am}"
        }
    } catch (_: Exception) {
        this
    }
}
