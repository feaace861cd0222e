/*
 * Sends the stored voucher request through the repository and emits the returned ApiResponse
 * inside Success unchanged, with no null assertion, whatever the response holds.
 */
package app.balance

import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.domain.models.base.UiModelState

class VoucherRechargeFlow(
    private val useCase: VoucherRechargeUseCase,
    private val request: VoucherRechargeReq
) {
    suspend operator fun invoke(collector: FlowCollector<UiModelState<ApiResponse<Any>>>) {
        collector.emit(UiModelState.Success(useCase.balanceRepo.voucherRecharge(request)))
    }
}
