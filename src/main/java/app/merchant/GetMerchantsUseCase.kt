/*
 * Lists merchants from BraraviaRepo for a MerchantReq and emits the list once as
 * UiModelState.Success, through the TwoArgUseCase base with the injected IO dispatcher provider.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.domain.models.braravia.MerchantReq
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class GetMerchantsUseCase @Inject constructor(
    val braraviaRepo: BraraviaRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<MerchantReq, List<Merchant>>(coroutineDispatcher) {

    override fun createFlow(
        parameters: MerchantReq
    ): SuspendFlow<UiModelState<List<Merchant>>> = SuspendFlow {
        // Only category, governorate and language are passed on, and the request's merchant field
        // is not read, so it may be null here, unlike in GetMerchantDetailUseCase.
        emit(
            UiModelState.Success(
                braraviaRepo.getMerchants(
                    parameters.category,
                    parameters.governorate,
                    parameters.language,
                )
            )
        )
    }

}
