/*
 * Runs password validation as a use case on the IoDispatcher-qualified dispatcher given to
 * TwoArgUseCase. createFlow passes the request to userRepo.validatePWD and emits the raw
 * ApiResponse as one Success state.
 */
package app.usecase

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo
import threading.DispatcherProvider

class ValidatePwdUseCase @Inject constructor(
        private val userRepo: UserRepo,
        @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<ValidatePwdReq, ApiResponse<Any>>(coroutineDispatcher) {

    override fun createFlow(parameters: ValidatePwdReq): SuspendFlow<UiModelState<ApiResponse<Any>>> {
        // The repository call runs only once the flow is collected, and only a Success state is
        // emitted here.
        return SuspendFlow { emit(UiModelState.Success(userRepo.validatePWD(parameters))) }
    }
}
