/*
 * Covers offers for a number: flex bundles and limits, personalized ATL and BTL offers, bill
 * items, subscriptions, gifts, and subscribing or unsubscribing. GETs pass their inputs as path or
 * query values, and the actions send request models as serialized bodies.
 */
package org.valnovik.app.data.network.api.offers

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.NumberReq
import org.valnovik.app.data.network.models.offer.OfferRegistrationReq
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.domain.models.credit.ElectronicBillItems
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.models.offers.content.PersonalizedOffersATL
import org.valnovik.app.domain.models.offers.content.PersonalizedOffersBTL
import org.valnovik.app.domain.models.offers.content.ProviderTypeOffer
import org.valnovik.app.domain.models.subscription.SubscriptionContent

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersAPI {
    /**
     * source_offer is URL-encoded into the path, type is a required query value, and the result is
     * a list rather than one object.
     */
    @GET("api/offers/{source_offer}")
    suspend fun getFlexBundles(@Path("source_offer") source_offer: String,
                               @Query("type") type: String): ApiResponse<List<FlexUpsellCms>>

    /**
     * getOffersATL and getOffersBTL call the same URL with the same parameters and differ only in
     * the model the reply is parsed into. provider_type becomes text through Retrofit's string
     * conversion, which defaults to toString().
     */
    @GET("api/number/personalized-offers")
    suspend fun getOffersATL(@Query("msisdn") msisdn: String?, @Query("provider_type") provider_type: ProviderTypeOffer) : ApiResponse<PersonalizedOffersATL>

    @GET("api/number/personalized-offers")
    suspend fun getOffersBTL(@Query("msisdn") msisdn: String?, @Query("provider_type") provider_type: ProviderTypeOffer) : ApiResponse<PersonalizedOffersBTL>


    @GET("api/number/flex-limits")
    suspend fun getFlexLimits(@Query("msisdn") msisdn: String?): ApiResponse<FlexLimitCms>
    @GET("api/number/electronic-bill-items")
    suspend fun getElectronicBillItems(@Query("msisdn") msisdn: String): ApiResponse<ElectronicBillItems>

    @GET("api/number/subscriptions")
    suspend fun getSubscriptions(@Query("msisdn") msisdn: String?): ApiResponse<List<SubscriptionContent>>

    @POST("api/number/redeem-registration-gift")
    suspend fun redeemRegistrationGift(@Body request: OfferRegistrationReq): ApiResponse<OfferResp>

    @POST("api/number/claim-daily-gift")
    suspend fun claimDailyGift(@Body request: NumberReq): ApiResponse<Any>

    @POST("api/number/subscribe")
    suspend fun subscribeOffer(@Body request: OfferSubUnSubReq): ApiResponse<Any>

    @HTTP(method = "DELETE", path = "api/number/unsubscribe", hasBody = true)
    suspend fun unsubscribe(@Body request: OfferSubUnSubReq): ApiResponse<Any>


}
