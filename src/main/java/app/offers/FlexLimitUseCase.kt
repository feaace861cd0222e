/*
 * Reads flex limit CMS data from OfferRepo for an optional string parameter and emits it once as a
 * Success state.
 */
package app.offers

import app.domain.usecase.TwoArgUseCase
import flowkit.KFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class FlexLimitUseCase @Inject constructor(val offerRepo : OfferRepo,
																@IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String?, FlexLimitCms>(coroutineDispatcher) {

	/**
	 * The parameter may be null and is passed to getFlexLimits without any check or default.
	 */
	override fun createFlow(parameters: String?): KFlow<UiModelState<FlexLimitCms>> {
		return KFlow {
			emit(UiModelState.Success(offerRepo.getFlexLimits(parameters)!!))
		}
	}
}
