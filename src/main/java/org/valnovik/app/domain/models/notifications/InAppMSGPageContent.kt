package org.valnovik.app.domain.models.notifications

import com.squareup.moshi.Json

/**
 * One page of notifications plus the server's counts. The list is nullable, so a missing array
 * arrives as null rather than empty.
 */
class InAppMSGPageContent(@Json(name = "total_count") val totalCount: Int,
                          @Json(name = "unread_count") val unreadCount: Int,
                          @Json(name = "limit") val limit: Int,
                          @Json(name = "offset") val offset: Int,
                          @Json(name = "notifications") val notification: List<InAppMsgContent>?)
