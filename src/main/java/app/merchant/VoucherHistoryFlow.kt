/*
 * Emits the voucher history that BraraviaRepo returns for a language once, as
 * UiModelState.Success, into a collector the caller supplies.
 */
package app.merchant

import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.domain.repo.BraraviaRepo

suspend fun VoucherHistoryFlow(
    braraviaRepo: BraraviaRepo,
    language: String?,
    collector: FlowCollector<UiModelState<List<VoucherHistoryResp>>>
): Unit {
    // A null language is handed to the repository unchanged.
    collector.emit(
        UiModelState.Success(
            braraviaRepo.getVoucherHistory(language)
        )
    )
}
