/*
 * Emits one Success state holding the repository's bill details for the stored bill id; the !!
 * assertion throws if the repository returns null.
 */
package app.balance

import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.BillDetailsResp

class BillDetailsFlow(private val useCase: BillDetailsUseCase, private val billId: String) {
    suspend operator fun invoke(collector: FlowCollector<UiModelState<BillDetailsResp>>) {
        collector.emit(UiModelState.Success(useCase.balanceRepo.getBillDetails(billId)!!))
    }
}
