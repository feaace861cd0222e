/*
 * Removes the user through UserRepo and emits the result as a single Success; the injected IO
 * dispatcher is passed to the base use case.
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

/**
 * Deletes the signed-in user's account and hands back the server's answer.
 */
class DeleteUserUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : NoArgUseCase<ApiResponse<Any>>(coroutineDispatcher) {

    override fun createFlow() = flow {
        // No failure state is emitted here; an exception from removeUser is thrown out of the
        // flow.
        emit(UiModelState.Success(userRepo.removeUser()))
    }
}
