/*
 * Asks OfferRepo for CMS offer details matching the given ATL content entries and emits them once,
 * wrapped in a Success state.
 */
package app.offers

import app.domain.usecase.TwoArgUseCase
import flowkit.KFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.content.OffersContentATL
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class AtlOffersUseCase @Inject constructor(val offerRepo : OfferRepo,
																@IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<List<OffersContentATL>, List<OfferDetailCms>>(coroutineDispatcher) {

	override fun createFlow(parameters: List<OffersContentATL>): KFlow<UiModelState<List<OfferDetailCms>>> {
		return KFlow {
			// A null repo result becomes Success(emptyList()) through orEmpty; an empty input list
			// is passed to the repo unchanged.
			emit(UiModelState.Success(offerRepo.getATLOffersById(parameters).orEmpty()))
		}
	}
}
