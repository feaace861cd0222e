/*
 * Supplies dashboard content and in-app notification operations. It covers banners chosen by user
 * name and flex status, a message for a named user, and the notification page. It also covers
 * deleting a notification, reading one and reading all.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.notification.InAppMsgReq
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent

interface DashboardRepo {

    suspend fun getDashboardBanners(
        userName: String?,
        flexStatus: FlexStatus
    ): DashboardBannersContent

    suspend fun getDashboardMessage(userName: String): DashboardMsgContent

    suspend fun getNotification(): InAppMSGPageContent

    /**
     * Delete and read actions identify a notification by its string id and return nothing.
     */
    suspend fun deleteNotification(id: String)

    suspend fun readAllNotifications()

    suspend fun readNotification(id: String)

    /**
     * Returns the same page type as getNotification.
     */
    suspend fun getNotificationDetails(request: InAppMsgReq): InAppMSGPageContent
}
