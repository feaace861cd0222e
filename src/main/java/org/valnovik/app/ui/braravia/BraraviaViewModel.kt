package org.valnovik.app.ui.braravia

import app.auth2.BaseViewModel
import app.merchant.CheckBraraviaEligibilityUseCase
import app.merchant.VoucherHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.FlowUtils
import flowkit.StateFlowFactory
import javax.inject.Inject
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class BraraviaViewModel @Inject constructor(
    private val getVoucherHistoryUseCase: VoucherHistoryUseCase,
    private val getBraraviaEligibilityUseCase: CheckBraraviaEligibilityUseCase,
) : BaseViewModel() {

    /**
     * Starts at None so collectors get a value before any request runs.
     */
    private val _uiState = StateFlowFactory.create<UiModelState>(UiModelState.None)
    val uiState = FlowUtils.asReadOnly(_uiState)

    /**
     * Kept apart from uiState so the two states change independently.
     */
    private val _historyState = StateFlowFactory.create<UiModelState>(UiModelState.None)
    val historyState = FlowUtils.asReadOnly(_historyState)

}
