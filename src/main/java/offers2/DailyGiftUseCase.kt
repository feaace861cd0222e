/*
 * Use case that claims a daily gift by id through the offer repository. It hands the injected IO
 * dispatcher to its base class.
 */
package offers2

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.OfferRepo
import threading.DispatcherProvider

class DailyGiftUseCase @Inject constructor(
    private val offerRepo: OfferRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<String, ApiResponse<Any>>(coroutineDispatcher) {

    /**
     * Emits exactly one Success that wraps the repository response. An exception from
     * claimDailyGift reaches the collector and nothing is emitted.
     */
    override fun createFlow(idToRemove: String): Flow<UiModelState<ApiResponse<Any>>> =
        flow {
            emit(
                UiModelState.Success(
                    offerRepo.claimDailyGift(idToRemove)
                )
            )
        }
}
