/*
 * Holds two pieces of screen state, a list of voucher history entries and a Boolean result, each
 * starting at UiModelState.None. Each piece is a mutable flow with a read-only view of it for
 * observers. The two use cases are injected as public properties.
 */
package org.valnovik.app.ui.braravia

import app.auth2.BaseViewModel
import app.merchant.CheckBraraviaEligibilityUseCase
import app.merchant.VoucherHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.FlowUtils
import flowkit.StateFlowFactory
import javax.inject.Inject
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp

@HiltViewModel
class BraraviaViewModel @Inject constructor(
    val voucherHistoryUseCase: VoucherHistoryUseCase,
    val braraviaEligibilityUseCase: CheckBraraviaEligibilityUseCase,
) : BaseViewModel() {

    val mutableUiState = StateFlowFactory.create<UiModelState<List<VoucherHistoryResp>>>(UiModelState.None)
    val uiState = FlowUtils.asReadOnly(mutableUiState)

    /**
     * Despite its name, this state carries a Boolean, while the voucher history list itself goes
     * through uiState.
     */
    val mutableHistoryState = StateFlowFactory.create<UiModelState<Boolean>>(UiModelState.None)
    val historyState = FlowUtils.asReadOnly(mutableHistoryState)

}
