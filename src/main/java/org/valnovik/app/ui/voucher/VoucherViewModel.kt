/*
 * Exposes balance, voucher-recharge and bill-details results as UI state: a StateFlow for the
 * balance and channels for the recharge and bill-details results. processSendVoucher builds a
 * VoucherRechargeReq from the target number, with its leading zero stripped, and the voucher code.
 * It then hands the request to flowWrapperSingle with the recharge use case and rechargeState.
 */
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
import app.ui.voucher.SendVoucherData
import app.validation.InputValidators
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp

@HiltViewModel
class VoucherViewModel @Inject constructor(
    val getBalanceUseCase: BalanceUseCase,
    val voucherRechargeUseCase: VoucherRechargeUseCase,
    val billDetailsUseCase: BillDetailsUseCase
) : BaseViewModel() {

    /**
     * Starts at UiModelState.None, so collectors see an empty state until a balance result is set.
     */
    private val _balanceState = StateFlowFactory.create<UiModelState<BalanceResp>>(UiModelState.None)
    val balanceState = _balanceState

    /**
     * Receives the outcome of processSendVoucher as a UiModelState wrapping the raw ApiResponse.
     */
    val rechargeState = ChannelFactory.create<UiModelState<ApiResponse<Any>>>()

    val billDetailsState = ChannelFactory.create<UiModelState<BillDetailsResp>>()

    /** Charges the voucher to the target number; the outcome arrives on [rechargeState]. */
    fun processSendVoucher(data: SendVoucherData) = flowWrapperSingle(
        voucherRechargeUseCase,
        VoucherRechargeReq(InputValidators.stripLeadingZero(data.targetMsisdn), data.code),
        rechargeState
    )
}
