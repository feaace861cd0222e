package org.valnovik.app.ui.voucher

import app.balance.BalanceUseCase
import app.balance.BillDetailsUseCase
import app.balance.VoucherRechargeUseCase
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.StateFlowFactory
import javax.inject.Inject
import org.valnovik.app.domain.models.base.UiModelState
import app.auth2.BaseViewModel

@HiltViewModel
class VoucherViewModel @Inject constructor(
    private val getBalanceUseCase: BalanceUseCase,
    private val voucherRechargeUseCase: VoucherRechargeUseCase,
    private val billDetailsUseCase: BillDetailsUseCase
) : BaseViewModel() {

    /**
     * Balance starts as UiModelState.None; the same flow object is exposed as balanceState.
     */
    private val _balanceState = StateFlowFactory.create(UiModelState.None)
    val balanceState = _balanceState

    /**
     * Recharge and bill-detail results use channels rather than state flows.
     */
    val rechargeState = ChannelFactory.create()

    val billDetailsState = ChannelFactory.create()
}
