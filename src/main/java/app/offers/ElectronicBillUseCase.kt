/*
 * Loads electronic bill items from OfferRepo for a required string parameter and emits them once
 * as a Success state.
 */
package app.offers

import app.domain.usecase.TwoArgUseCase
import flowkit.KFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.credit.ElectronicBillItems
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class ElectronicBillUseCase @Inject constructor(val offerRepo : OfferRepo,
																	  @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, ElectronicBillItems>(coroutineDispatcher) {

	override fun createFlow(parameters: String): KFlow<UiModelState<ElectronicBillItems>> {
		return KFlow {
			emit(UiModelState.Success(offerRepo.getElectronicBillItems(parameters)!!))
		}
	}
}
