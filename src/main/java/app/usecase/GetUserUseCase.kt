/*
 * Loads the current user from the repository, publishes that user's flex status to the shared
 * holder on the main dispatcher, then emits the user as a success state. Because the status is set
 * first, it is already in place when collectors receive the user.
 */
package app.usecase

import app.domain.usecase.NoArgUseCase
import app.flex2.FlexStatusHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo

class GetUserUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : NoArgUseCase<UserResp>(coroutineDispatcher) {

    override fun createFlow() = flow {
        // The double-bang turns a null user into a NullPointerException, ending the flow before
        // any status is published or any value is emitted.
        val user = userRepo.getUser()!!
        // The flex status is published on the main thread
        withContext(Dispatchers.Main) {
            FlexStatusHolder.setStatus(user.flexStatus)
        }
        // Emitting stays outside withContext, because emitting from a switched context breaks the
        // flow's context-preservation rule.
        emit(UiModelState.Success(user))

    }

}
