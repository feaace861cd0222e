/*
 * Builds a suspend flow for voucher history whose emission logic sits in VoucherHistoryFlow rather
 * than here. The injected IO dispatcher is handed to the TwoArgUseCase base class.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

/**
 * The parameter may be null and is handed unchanged, together with the repository, to
 * VoucherHistoryFlow.
 */
class VoucherHistoryUseCase @Inject constructor(
    val repo: BraraviaRepo,
    @IoDispatcher dispatcher: DispatcherProvider
) : TwoArgUseCase<String?, List<VoucherHistoryResp>>(dispatcher) {

    override fun createFlow(parameters: String?): SuspendFlow<UiModelState<List<VoucherHistoryResp>>> {
        // The block's receiver, the same scope that provides emit in the other use cases, is
        // passed as this so VoucherHistoryFlow can emit through it.
        return SuspendFlow { VoucherHistoryFlow(repo, parameters, this) }
    }

}
