/*
 * Implements OfferRepo by fetching offer, subscription, flex and billing data from the service
 * that offersServiceProvider returns. Most calls run inside callWithTokenRefresh, which is
 * inherited from TokenRetryRepo. List results go through contentResolver to attach CMS content,
 * and entries whose cms is null are dropped. ATL and BTL offers are then logged through
 * logUnsupportedServices and have their localized type names trimmed in place. getATLOffer fetches
 * the raw ATL list and hands it to getATLOffersById, which callers can also use directly with
 * their own list.
 */
package app.repo.impl

import javax.inject.Inject
import offersapi.OffersServiceProvider
import token.TokenService
import app.content.resolver.ContentResolverImpl
import app.offers4.OfferType
import app.offers5.OfferUtils.logUnsupportedServices
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.NumberReq
import org.valnovik.app.data.network.models.offer.OfferRegistrationReq
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.domain.models.credit.ElectronicBillItems
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.content.OffersContentATL
import org.valnovik.app.domain.models.offers.content.OffersContentFlex
import org.valnovik.app.domain.models.offers.content.ProviderTypeOffer
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.domain.repo.OfferRepo
import org.valnovik.app.extra.utils.logs.LogsHelper

/**
 * tokenService is only passed on to TokenRetryRepo and is not kept as a field here.
 */
class OffersRepositoryImpl @Inject constructor(
    private val offersServiceProvider: OffersServiceProvider,
    tokenService: TokenService,
    private val contentResolver: ContentResolverImpl,
    private val logsHelper: LogsHelper
) : TokenRetryRepo(tokenService), OfferRepo {

    override suspend fun getSubscriptions(number: String?): List<SubscriptionContent> {
        val contentList = callWithTokenRefresh {
            offersServiceProvider.getService().getSubscriptions(number).validate()
        }
        // Items whose resolved cms is null are removed, so the result can be shorter than
        // contentList.
        return contentResolver.resolve(contentList).filter { it.cms != null }
    }

    override suspend fun getEvroTo(number: String?): List<OfferDetailCms> {
        // number is not used here: an OffersContentFlex built with its default values is resolved,
        // and only its items are returned.
        return contentResolver.resolve(OffersContentFlex()).items
    }
    override suspend fun getFlexUpsell(number: String): List<FlexUpsellCms> {
        return callWithTokenRefresh {
            // The bundle kind is fixed to flex_upsell, and a null data field yields an empty list
            // rather than an error.
            offersServiceProvider.getService().getFlexBundles(number,"flex_upsell").data ?: listOf()
        }
    }

    override suspend fun getBTLOffers(number: String?): List<OfferDetailCms> {
        return callWithTokenRefresh {
            // A null data field or a null offers list both fall back to an empty list, which then
            // resolves to an empty result.
            offersServiceProvider.getService().getOffersBTL(number, ProviderTypeOffer.BTL).data?.offers
                ?: listOf()
        }.let {
            contentResolver.resolve(it).mapNotNull { it -> it.cms }
        }.apply {
            forEach {
                logUnsupportedServices(logsHelper, OfferType.BTL, it)
                // Each localization is trimmed in place. A null language field stays null, and an
                // offer with no offerTypeLokalization is skipped.
                it.offerTypeLokalization?.let {
                    it.en = it.en?.trim()
                    it.ar = it.ar?.trim()
                    it.kd = it.kd?.trim()
                }
            }
        }
    }

    override suspend fun getATLOffer(number: String?): List<OfferDetailCms> {
        return callWithTokenRefresh {
            offersServiceProvider.getService()
                .getOffersATL(number, ProviderTypeOffer.ATL).data?.offers ?: listOf()
        }.let {
            // The ATL post-processing lives in getATLOffersById, so a list obtained elsewhere gets
            // the same resolving, logging and trimming.
            getATLOffersById(it)
        }
    }

    override suspend fun getATLOffersById(list: List<OffersContentATL>): List<OfferDetailCms> {
        // These are the same steps as the BTL path, but logged as OfferType.ATL, and offers
        // without cms are dropped.
        return contentResolver.resolve(list).mapNotNull { it.cms }
            .apply {
                forEach {
                    logUnsupportedServices(logsHelper, OfferType.ATL, it)
                    it.offerTypeLokalization?.let {
                        it.en = it.en?.trim()
                        it.ar = it.ar?.trim()
                        it.kd = it.kd?.trim()
                    }
                }
            }
    }

    override suspend fun subscribeOffer(request: OfferSubUnSubReq) {
        return callWithTokenRefresh {
            offersServiceProvider.getService().subscribeOffer(request).isSuccess()
        }
    }

    override suspend fun unsubscribeOffer(request: OfferSubUnSubReq) {
        return callWithTokenRefresh {
            offersServiceProvider.getService().unsubscribe(request)
        }
    }

    override suspend fun getFlexLimits(number: String?): FlexLimitCms {
        return callWithTokenRefresh {
            offersServiceProvider.getService().getFlexLimits(number).validate()
        }
    }

    override suspend fun redeemRegistrationOffer(code: String?): OfferResp {
        val req = OfferRegistrationReq(code)
        // Unlike the other service calls, this request is sent without callWithTokenRefresh.
        return offersServiceProvider.getService().redeemRegistrationGift(req).validate()
    }

    override suspend fun claimDailyGift(number: String?): ApiResponse<Any> {
        return callWithTokenRefresh {
            // The raw ApiResponse is returned without validate, which leaves success checks to the
            // caller.
            offersServiceProvider.getService().claimDailyGift(NumberReq(number))
        }
    }

    override suspend fun getElectronicBillItems(number: String): ElectronicBillItems {
        return callWithTokenRefresh {
            offersServiceProvider.getService().getElectronicBillItems(number).validate()
        }
    }
}
