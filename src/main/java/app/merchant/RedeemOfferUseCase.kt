/*
 * Wraps a voucher reveal request in a suspend flow that asks the repository to redeem a merchant
 * offer and emits the returned string as a success state. The injected IO dispatcher is handed to
 * the TwoArgUseCase base class.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class RedeemOfferUseCase @Inject constructor(
    val repo: BraraviaRepo,
    @IoDispatcher dispatcher: DispatcherProvider
) : TwoArgUseCase<RevealVoucherReq, String>(dispatcher) {
    override fun createFlow(parameters: RevealVoucherReq): SuspendFlow<UiModelState<String>> {
        val req = parameters
        return SuspendFlow {
            emit(UiModelState.Success(repo.redeemMerchantOffer(req)))
        }
    }
}
