/*
 * Redeems a registration offer identified by a string and emits the repository response once as a
 * success state. The flow comes from the two-argument use-case base, which is given the IO
 * dispatcher provider.
 */
package app.offers

import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.OfferResp
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider
import app.domain.usecase.TwoArgUseCase

class RedeemOfferUseCase @Inject constructor(
    private val offerRepo: OfferRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, OfferResp>(coroutineDispatcher) {

    override fun createFlow(param: String) = SuspendFlow<UiModelState<OfferResp>> {
            // The non-null assertion throws NullPointerException on a null response, so no success
            // state is emitted in that case.
            val data = offerRepo.redeemRegistrationOffer(param)!!
            emit(UiModelState.Success(data))
        }
}
