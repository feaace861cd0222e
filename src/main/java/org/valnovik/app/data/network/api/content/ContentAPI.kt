/*
 * Fetches CMS content by posting a ContentRequest to one of two query endpoints, galleon or
 * products, and parsing the reply as a ContentResolverResp of a method-specific type. Several
 * methods share one URL and one body type, so the path does not select the content. What comes
 * back depends on the request the caller builds, and the generic type only tells the converter how
 * to read it.
 */
package org.valnovik.app.data.network.api.content

import org.valnovik.app.data.network.models.content.ContentRequest
import org.valnovik.app.data.network.models.content.ContentResolverResp
import org.valnovik.app.domain.models.config.ConfigCMS
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

import retrofit2.http.Body
import retrofit2.http.POST

interface ContentAPI {
    @POST("dmart/public/excute/query/galleon")
    suspend fun getConfiguration(@Body request: ContentRequest): ContentResolverResp<ConfigCMS>

    @POST("dmart/public/excute/query/galleon")
    suspend fun getNotification(@Body request: ContentRequest): ContentResolverResp<InAppMSGCms>

    @POST("dmart/public/excute/query/products")
    suspend fun getDashboardMessage(@Body request: ContentRequest): ContentResolverResp<DashboardMsgResp>

    @POST("dmart/public/excute/query/products")
    suspend fun getDashboardBanners(@Body request: ContentRequest): ContentResolverResp<DashboardBannersResp>

    @POST("dmart/public/excute/query/products")
    suspend fun getOffersDetails(@Body request: ContentRequest): ContentResolverResp<OfferDetailCms>

    /**
     * This call has the same URL, body type and response type as getOffersDetails, so the two
     * differ only in the request passed in.
     */
    @POST("dmart/public/excute/query/products")
    suspend fun getSubscriptionCMS(@Body request: ContentRequest): ContentResolverResp<OfferDetailCms>

    @POST("dmart/public/excute/query/products")
    suspend fun getSubaccouunt(@Body request: ContentRequest): ContentResolverResp<SubAccountCms>

}
