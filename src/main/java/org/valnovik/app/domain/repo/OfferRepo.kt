/*
 * Collects suspending offer operations: registration offer redemption, listing subscriptions,
 * subscribing and unsubscribing, and CMS offer details. It also covers flex limits and upsells,
 * electronic bill items and a daily gift claim. Lookups are keyed by msisdn or national ID, and
 * most of them accept null.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.domain.models.credit.ElectronicBillItems
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.content.OffersContentATL
import org.valnovik.app.domain.models.subscription.SubscriptionContent

interface OfferRepo {

    suspend fun redeemRegistrationOffer(msisdn: String?): OfferResp

    suspend fun getSubscriptions(msisdn: String?): List<SubscriptionContent>

    /**
     * Subscribe and unsubscribe share one request type and return nothing.
     */
    suspend fun subscribeOffer(request: OfferSubUnSubReq)

    suspend fun unsubscribeOffer(request: OfferSubUnSubReq)

    suspend fun getEvroTo(msisdn: String?): List<OfferDetailCms>

    suspend fun getATLOffer(nationalID: String?): List<OfferDetailCms>

    /**
     * Resolves full CMS details for ATL offer content entries the caller already holds, instead of
     * looking them up by national ID.
     */
    suspend fun getATLOffersById(offers: List<OffersContentATL>): List<OfferDetailCms>

    suspend fun getFlexLimits(msisdn: String?): FlexLimitCms

    suspend fun getElectronicBillItems(msisdn: String): ElectronicBillItems

    suspend fun getFlexUpsell(msisdn: String): List<FlexUpsellCms>

    suspend fun getBTLOffers(nationalID: String?): List<OfferDetailCms>

    suspend fun claimDailyGift(nationalID: String?): ApiResponse<Any>
}
