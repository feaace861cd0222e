/*
 * Runs a profile update as a use case on the IoDispatcher-qualified dispatcher given to
 * TwoArgUseCase. createFlow passes the request to userRepo.updateProfile and emits the returned
 * user as one Success state.
 */
package app.usecase

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo
import threading.DispatcherProvider

class UpdateProfileUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<UpdateProfileReq, UserResp>(coroutineDispatcher) {

    override fun createFlow(parameters: UpdateProfileReq): SuspendFlow<UiModelState<UserResp>> {
        // Only a Success state is emitted here, and the repository call runs only once the flow is
        // collected.
        return SuspendFlow { emit(UiModelState.Success(userRepo.updateProfile(parameters))) }
    }
}
