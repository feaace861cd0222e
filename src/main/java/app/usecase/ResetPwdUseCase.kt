/*
 * Sends a password reset request through the auth repository and reports only completion. It emits
 * a success state carrying Unit once the repository call returns normally.
 */
package app.usecase

import app.domain.usecase.OneArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.AuthRepo

class ResetPwdUseCase @Inject constructor(
    private val authRepo: AuthRepo,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : OneArgUseCase<ResetPwdRequest>(coroutineDispatcher) {

    override fun createFlow(parameters: ResetPwdRequest) = flow {
        // Whatever resetPWD returns is discarded. A thrown exception skips the emit below and ends
        // the flow with that error.
        authRepo.resetPWD(parameters)
        emit(UiModelState.Success(Unit))
    }
}
