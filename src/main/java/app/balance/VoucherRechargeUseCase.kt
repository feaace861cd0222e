/*
 * Adapts voucher recharge to the TwoArgUseCase base, where the request object is the single
 * parameter and the result type is an untyped ApiResponse.
 */
package app.balance

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.BalanceRepo
import threading.DispatcherProvider
import app.domain.usecase.TwoArgUseCase

class VoucherRechargeUseCase @Inject constructor(
    val balanceRepo: BalanceRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<VoucherRechargeReq, ApiResponse<Any>>(
    coroutineDispatcher
) {
    /**
     * Builds a new VoucherRechargeFlow on each call and binds the request to it, so the
     * SuspendFlow body can send that request.
     */
    override fun createFlow(parameters: VoucherRechargeReq): SuspendFlow<UiModelState<ApiResponse<Any>>> {
        return SuspendFlow(VoucherRechargeFlow(this, parameters)::invoke)
    }
}
