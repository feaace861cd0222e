/*
 * Signs the user in through the auth repository using the given request. It emits a success state
 * carrying Unit once that call returns, so collectors learn only that it completed.
 */
package app.usecase

import app.domain.usecase.OneArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.AuthRepo

class SignInUseCase @Inject constructor(
    private val authRepo: AuthRepo,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : OneArgUseCase<SignInReq>(coroutineDispatcher) {

    override fun createFlow(parameters: SignInReq) = flow {
        // The repository's result is not passed on. Any exception here ends the flow before the
        // success emission.
        authRepo.signIn(parameters)
        emit(UiModelState.Success(Unit))
    }
}
