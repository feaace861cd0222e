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
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class BraraviaMerchantOfferDetailViewModel @Inject constructor(
    val getMerchantUseCase: GetMerchantDetailUseCase,
    val redeemMerchantOfferUseCase: RedeemOfferUseCase,
    val reportMerchantUseCase: ReportMerchantUseCase,
) : BaseViewModel() {
    val uiState = StateFlowFactory.create<UiModelState<Any>>(UiModelState.None)
    val uiStateFlow = uiState.toFlow()

    /**
     * Redeem and report results use their own channels, kept apart from uiState, so those outcomes
     * don't replace the screen state.
     */
    val redeemEvents = ChannelFactory.create<UiModelState<Any>>()
    val reportEvents = ChannelFactory.create<UiModelState<Any>>()
}
