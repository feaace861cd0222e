/*
 * Holds the state for the credit balance sharing screen and starts its data load. Balance and
 * transfer results each sit in a mutable state flow that starts at None and is exposed through a
 * read-only view; one-off results go through the events channel. loadSharingDataCoroutine hands
 * this view model, the billing type and the number to loadSharingData, which runs inside
 * viewModelScope.
 */
package org.valnovik.app.ui.credit_balance_sharing

import app.balance.BalanceUseCase
import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import credit.sharing.loadSharingData
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnovik.app.domain.models.auth.CustomerBillingType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.numbers.usecase.CreditTransferUseCase
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.auth.UserResp
import app.usecase.UserRemoteUseCase

@HiltViewModel
class CreditBalanceSharingViewModel @Inject constructor(
    val getBalanceUseCase: BalanceUseCase,
    val userRemoteUseCase: UserRemoteUseCase,
    val creditBalanceUseCase: CreditTransferUseCase,
) : BaseViewModel() {
    /**
     * State flows for the balance transfer flow.
     */
    internal val balanceStateFlow = MutableStateFlow<UiModelState<BalanceResp>>(UiModelState.None)
    val balanceState = balanceStateFlow.asStateFlow()
    /**
     * Transfer results carry a UserResp, not a transfer-specific type; the flow is internal so
     * code in this module can write it while other callers read transferState.
     */
    internal val transferStateFlow = MutableStateFlow<UiModelState<UserResp>>(UiModelState.None)
    val transferState = transferStateFlow.asStateFlow()
    /**
     * Created with default capacity, so this is a rendezvous channel: a send suspends until a
     * collector takes it, and each event reaches one receiver and is not replayed.
     */
    val events = Channel<UiModelState<ApiResponse<Any>>>()

    /**
     * Returns the launched Job; the work is cancelled when viewModelScope ends with the view
     * model.
     */
    fun loadSharingDataCoroutine(msisdn: String, billingType: CustomerBillingType) =
        viewModelScope.launch { loadSharingData(this@CreditBalanceSharingViewModel, billingType, msisdn) }
}
