package app.usecase

import app.domain.usecase.NoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo

/**
 * The user as the server has it now; the repository keeps the stored copy in step.
 */
class UserRemoteUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : NoArgUseCase<UserResp>(coroutineDispatcher) {

    override fun createFlow() = flow {
        emit(UiModelState.Success(userRepo.getUserApi()))
    }
}
