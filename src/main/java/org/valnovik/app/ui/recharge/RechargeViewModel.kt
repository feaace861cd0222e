package org.valnovik.app.ui.recharge

import app.balance.BalanceUseCase
import app.balance.BillDetailsUseCase
import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.getData
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import app.usecase.UserRemoteUseCase

@HiltViewModel
class RechargeViewModel @Inject constructor(
    val getBalanceUseCase: BalanceUseCase,
    val billDetailsUseCase: BillDetailsUseCase,
    val userRemoteUseCase: UserRemoteUseCase
) : BaseViewModel() {

    val balanceMutableState: MutableStateFlow<UiModelState> = MutableStateFlow(UiModelState.None)
    /**
     * Read-only views of the mutable flows above; reads here see every write there.
     */
    val balanceState: StateFlow<UiModelState> = balanceMutableState.asStateFlow()

    val billDetailsMutableState: MutableStateFlow<UiModelState> = MutableStateFlow(UiModelState.None)
    val billDetailsState: StateFlow<UiModelState> = billDetailsMutableState.asStateFlow()

    val userMutableState: MutableStateFlow<UiModelState> = MutableStateFlow(UiModelState.None)
    val userState: StateFlow<UiModelState> = userMutableState.asStateFlow()

    fun getCreditCards(): List<CreditCardResp> {
        // Cards come from the balance state, whose data must be a UserResp or null; any other type
        // throws ClassCastException. No data yet or no cards gives an empty list.
        return (balanceState.value.getData() as UserResp?)?.creditCard ?: listOf()
    }

}
