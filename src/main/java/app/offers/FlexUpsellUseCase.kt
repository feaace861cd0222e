/*
 * Fetches flex upsell CMS entries from OfferRepo for a non-null string parameter and emits the
 * list once as a Success state.
 */
package app.offers

import app.domain.usecase.TwoArgUseCase
import flowkit.KFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class FlexUpsellUseCase @Inject constructor(val offerRepo : OfferRepo,
																 @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, List<FlexUpsellCms>>(coroutineDispatcher) {

	override fun createFlow(parameters: String): KFlow<UiModelState<List<FlexUpsellCms>>> {
		return KFlow {
			// orEmpty turns a null repo result into Success(emptyList()), so observers never
			// receive a null list.
			emit(UiModelState.Success(offerRepo.getFlexUpsell(parameters).orEmpty()))
		}
	}
}
