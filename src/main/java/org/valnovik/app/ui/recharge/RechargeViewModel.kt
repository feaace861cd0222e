/*
 * Holds the recharge screen's state in three state flows, for balance, bill details and user. Each
 * flow starts at UiModelState.None and is exposed read-only next to its public mutable source.
 * fetchDataPlanAndRefreshUI starts loading in viewModelScope by handing this view model, the
 * number and the billing type to RechargeLoadLambda. The use cases and mutable flows are public,
 * so the lambda can reach them. getCreditCards reads the cards from whatever user value is current
 * when it is called.
 */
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
import org.valnovik.app.domain.models.base.data
import androidx.lifecycle.viewModelScope
import app.recharge.load.RechargeLoadLambda
import kotlinx.coroutines.launch
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import app.usecase.UserRemoteUseCase

@HiltViewModel
class RechargeViewModel @Inject constructor(
    val getBalanceUseCase: BalanceUseCase,
    val billDetailsUseCase: BillDetailsUseCase,
    val userRemoteUseCase: UserRemoteUseCase
) : BaseViewModel() {

    val balanceMutableState: MutableStateFlow<UiModelState<BalanceResp>> = MutableStateFlow(UiModelState.None)
    /**
     * asStateFlow gives a read-only view of the same state, so collectors of balanceState see
     * every value set on balanceMutableState.
     */
    val balanceState: StateFlow<UiModelState<BalanceResp>> = balanceMutableState.asStateFlow()

    val billDetailsMutableState: MutableStateFlow<UiModelState<BillDetailsResp>> = MutableStateFlow(UiModelState.None)
    val billDetailsState: StateFlow<UiModelState<BillDetailsResp>> = billDetailsMutableState.asStateFlow()

    val userMutableState: MutableStateFlow<UiModelState<UserResp>> = MutableStateFlow(UiModelState.None)
    val userState: StateFlow<UiModelState<UserResp>> = userMutableState.asStateFlow()

    fun getCreditCards(): List<CreditCardResp> {
        // Cards come with the user; no user yet or no cards gives an empty list.
        return userState.value.data?.creditCard ?: listOf()
    }

    /** Loads the balance (prepaid) or the bill (other lines) of [msisdn], and the user with its cards. */
    fun fetchDataPlanAndRefreshUI(msisdn: String, billingType: CustomerBillingType) {
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        // The lambda is invoked with that coroutine's scope as its argument.
        viewModelScope.launch { RechargeLoadLambda(this@RechargeViewModel, billingType, msisdn)(this) }
    }

}
