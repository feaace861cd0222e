/*
 * Reads the number's dashboard message and manages in-app notifications: paging through them,
 * marking one or all as read, and deleting one. Reads are GETs driven by query parameters, while
 * changes use PATCH or DELETE with the notification shortname placed in the path.
 */
package org.valnovik.app.data.network.api.dashboard

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null "read" is left out of the query. Shortname values are URL-encoded into the path.
 */
interface DashboardAPI {
    @GET("api/number/dashboard_message")
    suspend fun getDashboardMessage(@Query("msisdn") msisdn: String): ApiResponse<DashboardMsgContent>


    @GET("api/notifications")
    suspend fun getNotification(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("read") read: Boolean?
    ): ApiResponse<InAppMSGPageContent>

    @PATCH("api/notifications/read-all-notifications")
    suspend fun readAllNotification(): ApiResponse<Any>


    @PATCH("api/notifications/read-notification/{shortname}")
    suspend fun readNotification(@Path("shortname") shortnam: String): ApiResponse<Any>


    @DELETE("api/notifications/delete-notification/{shortname}")
    suspend fun deleteNotification(@Path("shortname") shortnam: String): ApiResponse<Any>

}
