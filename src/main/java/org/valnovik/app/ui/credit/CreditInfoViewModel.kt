package org.valnovik.app.ui.credit

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnovik.app.domain.models.base.UiModelState
import app.offers.AtlOffersUseCase
import app.offers.ElectronicBillUseCase
import app.offers.SubscribeOfferUseCase
import app.offers.UnsubscribeOfferUseCase

@HiltViewModel
class CreditInfoViewModel @Inject constructor(
    private val getElectronicBillItemsUseCase: ElectronicBillUseCase,
    private val subscribeOfferUseCase: SubscribeOfferUseCase,
    private val unsubscribeOfferUseCase: UnsubscribeOfferUseCase,
    private val getOfferATLUseCase: AtlOffersUseCase
) : BaseViewModel() {

    /**
     * Rendezvous channels by default: each result reaches one receiver, and send suspends until
     * the screen takes it.
     */
    val subscribeResults = Channel<UiModelState>()
    val unsubscribeResults = Channel<UiModelState>()
    val offerATLResults = Channel<UiModelState>()

    /**
     * Starts as None until a request reports a state.
     */
    private val mutableUiState: MutableStateFlow<UiModelState> = MutableStateFlow(UiModelState.None)
    val uiState = mutableUiState
}
