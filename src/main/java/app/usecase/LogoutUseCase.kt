/*
 * Asks the user repository to log out and emits its response wrapped in a success state. The
 * injected dispatcher is passed to the no-argument use-case base.
 */
package app.usecase

import app.domain.usecase.NoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo

class LogoutUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : NoArgUseCase<ApiResponse<Any>>(coroutineDispatcher) {

    /**
     * Each collection repeats the logout call. If the call throws, the exception ends the flow and
     * no success is emitted.
     */
    override fun createFlow() = flow {
        val response = userRepo.logout()
        emit(UiModelState.Success(response))

    }
}
