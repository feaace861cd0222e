/*
 * Holds the state the offer screens share: the current user, three sections of offer details and
 * the results of subscribe and unsubscribe requests. At construction the user state is filled by
 * passing the user use case to flowWrapper. The getters read the latest user snapshot and fall
 * back to fixed defaults when it holds no data. The three section flows are exposed as mutable
 * flows and are read here only by combinedStates and getOfferDetails. Subscribing sends its
 * results to a channel, and the tracking methods build a parameter map and log analytics events.
 */
package org.valnovik.app.ui.dashboard.offers.sharedvm

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.auth2.BaseViewModel
import app.blockstatus.BlockReason
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.offers.AtlOffersUseCase2
import app.offers.BtlOffersUseCase
import app.offers.EvroToUseCase
import app.offers.FlexUpsellUseCase
import app.offers.SubscribeOfferUseCase
import app.offers.UnsubscribeOfferUseCase
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.flex.SlideShowContent
import app.slideshow.SlideshowFlowSource
import app.tracking.EventTracker
import app.usecase.GetUserUseCase
import javax.inject.Inject

@HiltViewModel
class OffersViewModel @Inject constructor(
    userUseCase: GetUserUseCase,
    val atlOffersSource: AtlOffersUseCase2,
    private val subscribeOfferUseCase: SubscribeOfferUseCase,
    val unsubscribeOfferUseCase: UnsubscribeOfferUseCase,
    val btlOffersSource: BtlOffersUseCase,
    val evroToSource: EvroToUseCase,
    val getFlexBundlesUseCase: FlexUpsellUseCase,
    val slideshowUseCase: SlideshowFlowSource,
    private val trackingManager: EventTracker,
): BaseViewModel() {
    /**
     * User
     */
    val userMutable = MutableStateFlow<UiModelState<UserResp>>(UiModelState.None)
    /**
     * Read-only view of the user state that flowWrapper fills from the init block.
     */
    val user = userMutable.asStateFlow()

    private val offerDetailsMutable = MutableStateFlow<UiModelState<List<OfferDetailCms>>>(UiModelState.None)
    /**
     * Both names return this same mutable flow object, not a read-only view, so a write through
     * either one reaches combinedStates.
     */
    val offerDetails = offerDetailsMutable
    val atlOffersState get() = offerDetailsMutable

    private val evroToMutable = MutableStateFlow<UiModelState<List<OfferDetailCms>>>(UiModelState.None)
    val evroTo = evroToMutable
    /**
     * btlOffersState returns the evroTo flow, so writes through it change the first value of
     * combinedStates.
     */
    val btlOffersState get() = evroToMutable

    private val bundlesMutable = MutableStateFlow<UiModelState<List<OfferDetailCms>>>(UiModelState.None)
    val bundles = bundlesMutable
    /**
     * evroToState returns this bundles flow, not evroTo.
     */
    val evroToState get() = bundlesMutable

    // Combines the three section states into one flow
    val combinedStates = combine(
        evroTo,
        bundles,
        offerDetails
    ) { flex, bundles, details ->
        Triple(flex, bundles, details)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Triple(UiModelState.None, UiModelState.None, UiModelState.None)
    )


    /**
     * Each result in a channel is received once by one collector and is not replayed to late
     * subscribers, unlike a state flow; subscribeOffer sends its results here.
     */
    val subscribeEvents = Channel<UiModelState<Unit>>()
    val unsubscribeEvents = Channel<UiModelState<Unit>>()


    val subscriptionMutable = MutableStateFlow<UiModelState<List<FlexUpsellCms>>>(UiModelState.None)
    val subscription = subscriptionMutable

    val unsubscriptionMutable = MutableStateFlow<UiModelState<SlideShowContent>>(UiModelState.None)
    val unsubscription = unsubscriptionMutable.asStateFlow()


    /**
     * Initiate data fetching
     */
    init {

        // Collection starts as soon as the view model is built, so the getters below return their
        // fallbacks until user data arrives.
        flowWrapper(userUseCase, userMutable)
    }

    fun getCustomerBillingType(): CustomerBillingType {
        // Reads only the current snapshot without waiting; for example, before the user loads this
        // returns UNDEFINED_STATUS.
        return userMutable.value.data?.customerBillingType ?: CustomerBillingType.UNDEFINED_STATUS
    }
    fun getFlexStatus(): FlexStatus {
        return userMutable.value.data?.flexStatus ?: FlexStatus.UNDEFINED_STATUS
    }
    fun getMsisdn(): String {
        return userMutable.value.data?.msisdn ?: ""
    }
    fun getOfferDetails(): List<OfferDetailCms> {
        return offerDetails.value.data ?: emptyList()
    }
    fun getSimStatus(): BlockReason {
        // With no user data this falls back to BLOCK_UNDEFINED_PRE.
        return userMutable.value.data?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE
    }

    /**
     * Builds a new map on each call with three keys; the price is the whole Long as text, so 1500
     * becomes "1500" with no decimal formatting.
     */
    fun buildTrackingParams(offerPrice: Long, offerId: String, offerType: String): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()

        params["offer_id"] = offerId
        params["offer_type"] = offerType
        params["price"] = offerPrice.toString()
        return params
    }

    fun subscribeOffer(number: String, id: String, providerType: String) {
        // Arguments are positional, in the order number, id, provider type; flowWrapper pushes
        // each state of the subscribe use case into subscribeEvents.
        val params = OfferSubUnSubReq(number, id, providerType)
        flowWrapper(subscribeOfferUseCase, params, subscribeEvents)
    }
    fun trackOfferSubscription(offerID: String, offerType: String, discounted: Boolean, finalPrice: Long) {
        try {
            // A discounted subscription is logged as FLEX_MIGRATION_COMPLETE with revenue equal to
            // finalPrice, so 299 gives revenue 299.0; otherwise OFFER_SUBSCRIBE is logged with no
            // revenue.
            if (discounted) {
                trackingManager.logEvent(
                    event = AnalyticsEvent.FLEX_MIGRATION_COMPLETE,
                    params = buildTrackingParams(finalPrice, offerID, offerType),
                    isRevenue = true,
                    revenue = finalPrice.toDouble()
                )
            } else {
                trackingManager.logEvent(
                    event = AnalyticsEvent.OFFER_SUBSCRIBE,
                    params = buildTrackingParams(finalPrice, offerID, offerType)
                )
            }
        } catch (e: Exception) {
            // Tracking errors are ignored
        }
    }

    fun trackOfferUnsubscription(offerID: String, offerType: String, finalPrice: Long) {
        // This call has no try/catch, unlike trackOfferSubscription, so an exception thrown while
        // logging reaches the caller.
        trackingManager.logEvent(AnalyticsEvent.OFFER_UNSUBSCRIBE, buildTrackingParams(finalPrice, offerID, offerType))
    }
}
