/*
 * Fetches BTL offer details from OfferRepo for an optional string parameter and emits the list
 * once as a Success state.
 */
package app.offers

import app.domain.usecase.TwoArgUseCase
import flowkit.KFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class BtlOffersUseCase @Inject constructor(val offerRepo : OfferRepo,
														  @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String?, List<OfferDetailCms>>(coroutineDispatcher) {

	override fun createFlow(parameters: String?): KFlow<UiModelState<List<OfferDetailCms>>> {
		return KFlow {
			// A null parameter goes to the repo as is; a null result becomes an empty list via
			// orEmpty.
			emit(UiModelState.Success(offerRepo.getBTLOffers(parameters).orEmpty()))
		}
	}
}
