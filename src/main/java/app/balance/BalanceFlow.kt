/*
 * Emits one Success state holding the repository balance for the stored account id; the !!
 * assertion throws if the repository returns null.
 */
package app.balance

import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.UiModelState

class BalanceFlow(private val useCase: BalanceUseCase, private val accountId: String) {
    suspend operator fun invoke(collector: FlowCollector<UiModelState<BalanceResp>>) {
        collector.emit(UiModelState.Success(useCase.balanceRepo.getBalance(accountId)!!))
    }
}
