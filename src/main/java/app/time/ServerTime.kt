package app.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The server's ISO-8601 form, e.g. 2026-12-17T02:03:28Z; written in UTC.
 */
fun serverTimeFormat(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Null when the text is not a server time.
 */
fun String.toServerTime(): Date? = try {
    serverTimeFormat().parse(this)
} catch (e: ParseException) {
    null
}
