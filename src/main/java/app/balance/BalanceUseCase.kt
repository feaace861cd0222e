/*
 * Adapts balance lookup to the TwoArgUseCase base, taking the account id as its parameter and
 * passing the IO-qualified dispatcher provider to the base constructor.
 */
package app.balance

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.BalanceRepo
import threading.DispatcherProvider
import app.domain.usecase.TwoArgUseCase

class BalanceUseCase @Inject constructor(
    val balanceRepo: BalanceRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, BalanceResp>(
    coroutineDispatcher
) {
    /**
     * Builds a new BalanceFlow on each call, and that flow's invoke becomes the SuspendFlow body.
     */
    override fun createFlow(parameters: String): SuspendFlow<UiModelState<BalanceResp>> {
        return SuspendFlow(BalanceFlow(this, parameters)::invoke)
    }
}
