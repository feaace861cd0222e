/*
 * Submits the given feedback request through the user repository and emits the repository's
 * response wrapped in a success state. The work is built as a cold flow, and the injected
 * dispatcher is handed to the two-argument use-case base.
 */
package app.usecase

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.UserRepo

class FeedbackUseCase @Inject constructor(
    private val userRepo: UserRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : TwoArgUseCase<FeedbackReq, ApiResponse<Any>>(coroutineDispatcher) {

    /**
     * The flow body runs anew on each collection, so every collector triggers its own submission.
     * An exception from the repository ends the flow before any success is emitted.
     */
    override fun createFlow(parameters: FeedbackReq) = flow {
        val response = userRepo.submitFeedback(parameters)
        emit(UiModelState.Success(response))
    }
}
