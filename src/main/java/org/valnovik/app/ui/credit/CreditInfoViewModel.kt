/*
 * A Hilt view model that receives four use cases for bills and offer subscriptions and exposes
 * three result channels plus a state flow of offer details starting at UiModelState.None; nothing
 * here calls the use cases.
 */
package org.valnovik.app.ui.credit

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.credit.ElectronicBillItems
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import app.offers.AtlOffersUseCase
import app.offers.ElectronicBillUseCase
import app.offers.SubscribeOfferUseCase
import app.offers.UnsubscribeOfferUseCase

@HiltViewModel
class CreditInfoViewModel @Inject constructor(
    val electronicBillItemsUseCase: ElectronicBillUseCase,
    val subscribeOfferUseCase: SubscribeOfferUseCase,
    val unsubscribeOfferUseCase: UnsubscribeOfferUseCase,
    val offerATLUseCase: AtlOffersUseCase
) : BaseViewModel() {

    /**
     * Each channel has default capacity, so it is a rendezvous channel: a send suspends until a
     * collector receives, and each result reaches one receiver.
     */
    val subscribeResults = Channel<UiModelState<ElectronicBillItems>>()
    val unsubscribeResults = Channel<UiModelState<Unit>>()
    val offerATLResults = Channel<UiModelState<Unit>>()

    val mutableUiState: MutableStateFlow<UiModelState<List<OfferDetailCms>>> = MutableStateFlow(UiModelState.None)
    /**
     * uiState is the same object as mutableUiState, so both names read and write one shared value.
     */
    val uiState = mutableUiState
}
