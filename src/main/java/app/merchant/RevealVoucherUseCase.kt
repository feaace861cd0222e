/*
 * Asks BraraviaRepo to reveal a voucher for a RevealVoucherReq and emits the returned string once
 * as UiModelState.Success, through the TwoArgUseCase base with the injected IO dispatcher
 * provider.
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

class RevealVoucherUseCase @Inject constructor(
    val braraviaRepo: BraraviaRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<RevealVoucherReq, String>(coroutineDispatcher) {

    override fun createFlow(
        parameters: RevealVoucherReq
    ): SuspendFlow<UiModelState<String>> = SuspendFlow {
        // The request goes to the repository whole, and nothing here catches its failures.
        emit(
            UiModelState.Success(
                braraviaRepo.revealVoucher(parameters)
            )
        )
    }

}
