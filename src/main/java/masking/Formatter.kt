/*
 * Turns nullable numbers and dates into short display strings or size buckets, with null giving
 * "0", "" or bucket 1. The size methods share a three-band pattern: a small band shown with one
 * decimal, a middle band divided by 1024, a large band divided by 1024 with no decimals, and ">1"
 * for anything else. Each call builds its own NumberFormat, so the object keeps no state between
 * calls.
 */
package masking

import android.content.Context
import app.extensions.isRtlLocale
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Formatter {

    fun formatMegabytes(b: Long?): String {
        b ?: return "0"
        val sizeNf = NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat
        sizeNf.maximumFractionDigits = 1
        // Locale.UK gives a dot decimal and comma grouping, so 500 shows "500", 1536 shows "1.5"
        // and 204800 shows "200". Negatives and values from 1,000,000 up give ">1".
        return when {
            b in 0..1023 -> sizeNf.format(b)
            b in 1024..102399 -> "" + sizeNf.format(b / 1024.0)
            b in 102400..999999 -> {
                sizeNf.maximumFractionDigits = 0
                "" + sizeNf.format(b / 1024.0)
            }
            else -> ">1"
        }
    }

    fun formatNumber(v: Long?): String {
        v ?: return "0"
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
        return nf.format(v)
    }

    fun formatInteger(v: Double?): String {
        v ?: return "0"
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        nf.maximumFractionDigits = 0
        return nf.format(v)
    }

    fun formatFileSize(b: Long?): String {
        b ?: return "0"
        val sizeNf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        sizeNf.maximumFractionDigits = 1
        // Bytes become megabytes first, so 1,572,864 bytes is 1.5 and shows "1.5", and 2048 MB
        // shows "2".
        val mb = b.toDouble() / (1024.0 * 1024)

        return when {
            mb in 0.0..1023.9 -> sizeNf.format(mb)
            mb in 1024.0..102399.9 -> sizeNf.format(mb / 1024)
            mb in 102400.0..999999.9 -> {
                sizeNf.maximumFractionDigits = 0
                sizeNf.format(mb / 1024)
            }
            else -> ">1"
        }
    }

    fun megabyteSizeBucket(b: Long?): Int {
        b ?: return 1
        val sizeNf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        sizeNf.maximumFractionDigits = 1
        val mb = b.toDouble() / (1024.0 * 1024)

        // The bands match formatFileSize: 1 for the smallest, 2 for both middle bands, and 3 for
        // negatives and everything above.
        return when {
            mb in 0.0..1023.9 -> 1
            mb in 1024.0..102399.9 -> 2
            mb in 102400.0..999999.9 -> 2
            else -> 3
        }
    }

    fun byteSizeBucket(b: Long?): Int {
        b ?: return 1
        return when {
            b in 0..1023 -> 1
            b in 1024..102399 -> 2
            b in 102400..999999 -> 2
            else -> 3
        }
    }

    fun formatDuration(second: Long?): String {
        second ?: return ""
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        nf.maximumFractionDigits = 0

        // Seconds become whole minutes by integer division, so 150 gives "2" and the top edge
        // 599940 gives "9,999".
        return when {
            second < 60 -> "<1"
            second in 60..119 -> "1"
            second in 120..599940 -> nf.format(second / 60)
            else -> ">9,999"
        }
    }

    fun formatDate(context: Context, date: Date?, forcedLtr: Boolean): String {
        date ?: return ""
        // Right-to-left locales put the year first, and month names stay English whatever the
        // device language.
        val format = if (context.isRtlLocale) "yyyy-MMM-dd" else "dd-MMM-yyyy"
        val value = SimpleDateFormat(format, Locale.ENGLISH).format(date)
        // U+202A (left-to-right embedding) keeps the date readable in RTL text
        return if (forcedLtr) "\u202A$value" else value
    }

}
