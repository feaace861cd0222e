/*
 * Unsubscribes from an offer with the given request, then emits a single Unit success state once
 * the repository call returns. The one-argument use-case base receives the IO dispatcher provider.
 */
package app.offers

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.offer.OfferSubUnSubReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider
import app.domain.usecase.OneArgUseCase

class UnsubscribeOfferUseCase @Inject constructor(
    private val offerRepo: OfferRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : OneArgUseCase<OfferSubUnSubReq>(coroutineDispatcher) {

    override fun createFlow(parameters: OfferSubUnSubReq) = SuspendFlow {
        offerRepo.unsubscribeOffer(parameters)
        // Reached only after unsubscribeOffer returns without throwing, and any value it returns
        // goes unused.
        emit(UiModelState.Success(Unit))
    }
}
