/*
 * Fetches subscriptions for a string parameter and emits them once as a success state, with a null
 * list emitted as an empty one. The dispatcher provider marked @IoDispatcher is handed to
 * TwoArgUseCase.
 */
package subscriptions

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class SubscriptionsUseCase @Inject constructor(
    private val offerRepo: OfferRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider,
) : TwoArgUseCase<String, List<SubscriptionContent>>(coroutineDispatcher) {

    /**
     * If the repository call throws, the exception ends the flow, and this flow emits no error
     * state.
     */
    override fun createFlow(parameters: String) = flow<UiModelState<List<SubscriptionContent>>> {
        emit(
            UiModelState.Success(
                offerRepo.getSubscriptions(parameters).orEmpty(),
            )
        )
    }
}
