/*
 * Builds the flow for the one-argument use-case base, which receives the injected IO dispatcher
 * provider. The flow calls the auth repo's signUpConfirmation with the sign-up request and then
 * emits one Success carrying Unit.
 */
package app.signup

import app.domain.usecase.OneArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.AuthRepo
import threading.DispatcherProvider

class SignUpUseCase @Inject constructor(
    private val authRepo: AuthRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
    ) : OneArgUseCase<UserInfoReq>(coroutineDispatcher){

    override fun createFlow(parameters: UserInfoReq): SuspendFlow<UiModelState<Unit>> {
        return SuspendFlow {
            authRepo.signUpConfirmation(parameters)
            // This runs only after signUpConfirmation returns, so Success always comes after the
            // repo call.
            emit(UiModelState.Success(Unit))
        }
    }
}
