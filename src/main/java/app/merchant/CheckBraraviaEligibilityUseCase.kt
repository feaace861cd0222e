package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class CheckBraraviaEligibilityUseCase @Inject constructor(
    val braraviaRepo: BraraviaRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<String?, Boolean>(coroutineDispatcher) {

    /**
     * A null argument is forwarded as is; no check happens here, so null handling rests with
     * getBraraviaEligibility.
     */
    override fun createFlow(
        parameters: String?
    ): SuspendFlow<UiModelState<Boolean>> = SuspendFlow {
        emit(
            UiModelState.Success(
                braraviaRepo.getBraraviaEligibility(parameters)
            )
        )
    }

}
