package org.valnovik.app.ui.credit_balance_sharing

import app.balance.BalanceUseCase
import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.numbers.usecase.CreditTransferUseCase
import org.valnovik.app.domain.models.base.UiModelState
import app.usecase.UserRemoteUseCase

@HiltViewModel
class CreditBalanceSharingViewModel @Inject constructor(
    val getBalanceUseCase: BalanceUseCase,
    val userRemoteUseCase: UserRemoteUseCase,
    private val creditBalanceUseCase: CreditTransferUseCase,
) : BaseViewModel() {
    /**
     * State flows for the balance transfer flow.
     */
    private val balanceStateFlow = MutableStateFlow<UiModelState<*>>(UiModelState.None)
    /**
     * Only this view model can change the balance state; others read it through this read-only
     * view.
     */
    val balanceState = balanceStateFlow.asStateFlow()
    private val transferStateFlow = MutableStateFlow<UiModelState<*>>(UiModelState.None)
    val transferState = transferStateFlow.asStateFlow()
    /**
     * One-off events. Each sent item reaches a single receiver and is not replayed, unlike the
     * state flows above.
     */
    val events = Channel<Any>()

}
