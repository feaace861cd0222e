/*
 * Holds one page of notification results parsed from JSON: the total and unread counts, the
 * limit/offset window, and the items, which may be null.
 */
package org.valnovik.app.domain.models.notifications

import com.squareup.moshi.Json

class InAppMSGPageContent(@field:Json(name = "total_count") val totalCount: Int,
                          @field:Json(name = "unread_count") val unreadCount: Int,
                          @field:Json(name = "limit") val limit: Int,
                          @field:Json(name = "offset") val offset: Int,
                          @field:Json(name = "notifications") val notification: List<InAppMsgContent>?)
