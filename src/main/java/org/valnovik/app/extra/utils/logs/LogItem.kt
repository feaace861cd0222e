/*
 * Parcelable log entry holding tag, text and time; the shorter constructor stamps the current
 * time.
 */
package org.valnovik.app.extra.utils.logs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LogItem(val tag: String, val log: String, val time: Date) : Parcelable {

    constructor(tag: String, log: String) : this(tag, log, Date())
}
