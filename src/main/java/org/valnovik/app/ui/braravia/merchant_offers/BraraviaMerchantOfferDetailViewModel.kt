/*
 * Holds the state for one merchant-offer detail screen. The merchant detail goes to a retained
 * state flow, and redeem and report results have their own event channels. getMerchantDetail and
 * reportMerchantOffer each send a request through the base wrapper into their own target.
 */
package org.valnovik.app.ui.braravia.merchant_offers

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.StateFlowFactory
import flowkit.toFlow
import javax.inject.Inject
import app.merchant.GetMerchantDetailUseCase
import app.merchant.RedeemOfferUseCase
import app.merchant.ReportMerchantUseCase
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.report.ReportMerchantReq
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.braravia.MerchantReq

@HiltViewModel
class BraraviaMerchantOfferDetailViewModel @Inject constructor(
    val getMerchantUseCase: GetMerchantDetailUseCase,
    val redeemMerchantOfferUseCase: RedeemOfferUseCase,
    val reportMerchantUseCase: ReportMerchantUseCase,
) : BaseViewModel() {
    val uiState = StateFlowFactory.create<UiModelState<MerchantDetail>>(UiModelState.None)
    val uiStateFlow = uiState.toFlow()

    val redeemEvents = ChannelFactory.create<UiModelState<String>>()
    val reportEvents = ChannelFactory.create<UiModelState<ApiResponse<Any>>>()

    /**
     * The category is fixed to merchant_offer, the same type string the governorate screen sends
     * for merchant offers.
     */
    fun getMerchantDetail(governorate: String, merchant: String) =
        flowWrapper(getMerchantUseCase, MerchantReq("merchant_offer", governorate, merchant), uiState)

    fun reportMerchantOffer(merchant: String) =
        flowWrapper(reportMerchantUseCase, ReportMerchantReq(merchant = merchant), reportEvents)
}
