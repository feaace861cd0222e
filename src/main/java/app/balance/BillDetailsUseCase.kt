/*
 * Adapts the bill-details lookup to the TwoArgUseCase base, taking the bill id as its parameter
 * and passing the IO-qualified dispatcher provider to the base constructor.
 */
package app.balance

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.repo.BalanceRepo
import threading.DispatcherProvider
import app.domain.usecase.TwoArgUseCase

class BillDetailsUseCase @Inject constructor(
    val balanceRepo: BalanceRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, BillDetailsResp>(
    coroutineDispatcher
) {
    /**
     * Builds a new BillDetailsFlow on each call, and that flow reaches the repository through this
     * use case's balanceRepo.
     */
    override fun createFlow(parameters: String): SuspendFlow<UiModelState<BillDetailsResp>> {
        return SuspendFlow(BillDetailsFlow(this, parameters)::invoke)
    }
}
