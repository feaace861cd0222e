/*
 * Looks up one merchant's detail in BraraviaRepo from the category, governorate and merchant
 * fields of a MerchantReq and emits it once as UiModelState.Success, through the TwoArgUseCase
 * base with the injected IO dispatcher provider.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.braravia.MerchantReq
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class GetMerchantDetailUseCase @Inject constructor(
    val braraviaRepo: BraraviaRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<MerchantReq, MerchantDetail>(coroutineDispatcher) {

    override fun createFlow(
        parameters: MerchantReq
    ): SuspendFlow<UiModelState<MerchantDetail>> = SuspendFlow {
        // The merchant field must be set, because the !! throws NullPointerException when the flow
        // runs if it is null, before the repository is called.
        emit(
            UiModelState.Success(
                braraviaRepo.getMerchant(
                    parameters.category,
                    parameters.governorate,
                    parameters.merchant!!
                )
            )
        )
    }

}
