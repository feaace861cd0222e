/*
 * Fetches the offer list for a string parameter from the offer repository and emits it once as a
 * success state. The flow comes from the two-argument use-case base, which is given the injected
 * IO dispatcher provider.
 */
package app.offers

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider
import app.domain.usecase.TwoArgUseCase

class AtlOffersUseCase2 @Inject constructor(
    private val offerRepo: OfferRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, List<OfferDetailCms>>(coroutineDispatcher) {

    override fun createFlow(param: String) = SuspendFlow<UiModelState<List<OfferDetailCms>>> {
            // A null repository result becomes an empty list, so the success state never carries
            // null.
            val data = offerRepo.getATLOffer(param).orEmpty()
            emit(UiModelState.Success(data))
        }
}
