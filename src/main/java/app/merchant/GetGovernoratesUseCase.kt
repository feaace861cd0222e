/*
 * Fetches governorates from BraraviaRepo for a GovernorateReq and emits the list once, wrapped in
 * UiModelState.Success, through the TwoArgUseCase base built with the injected IO dispatcher
 * provider.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.domain.models.braravia.GovernorateReq
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class GetGovernoratesUseCase @Inject constructor(
    val braraviaRepo: BraraviaRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<GovernorateReq, List<Governorate>>(coroutineDispatcher) {

    override fun createFlow(
        parameters: GovernorateReq
    ): SuspendFlow<UiModelState<List<Governorate>>> = SuspendFlow {
        // No try/catch surrounds the call, so a repository exception leaves the flow block instead
        // of becoming a state.
        emit(
            UiModelState.Success(
                braraviaRepo.getGovernorates(parameters)
            )
        )
    }

}
