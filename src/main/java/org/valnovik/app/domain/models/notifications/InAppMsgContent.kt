/*
 * Links a notification's per-user state to its content record: merging copies the date and read
 * flag onto that record and then stores it as cms.
 */
package org.valnovik.app.domain.models.notifications

import com.squareup.moshi.Json
import java.util.Date

class InAppMsgContent(
    @field:Json(name = "shortname") val shortName: String,
    @field:Json(name = "is_read") val isRead: Boolean?,
    @field:Json(name = "date_time") val date: Date?,
) : org.valnovik.app.domain.models.content.Content<InAppMSGCms>() {
    override fun id(): String = shortName
    override fun mergeItem(input: InAppMSGCms) {
        // The passed record is changed in place, and null values here overwrite its own.
        input.date = date
        input.isRead = isRead
        cms = input
    }
    
    override fun shortname(): String = "notification"
}
