/*
 * Use case that looks up stores matching a search term and wraps the resulting list in a UI state.
 */
package app.nearme2

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import org.valnovik.app.data.network.models.nearme.StoreNearMeReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.nearme.ZainStoreResp
import org.valnovik.app.domain.repo.NearMeRepo
import threading.DispatcherProvider
import javax.inject.Inject

class StoreNearMeUseCase @Inject constructor(
    val nearMeRepo: NearMeRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<StoreNearMeReq, List<ZainStoreResp>>(coroutineDispatcher) {

    override fun createFlow(parameters: StoreNearMeReq): SuspendFlow<UiModelState<List<ZainStoreResp>>> =
        SuspendFlow {
            // The flow emits a single Success holding the repo's store list; a null response from
            // getStoreNearMe throws at the non-null assertion instead of emitting.
            emit(
                UiModelState.Success(
                    nearMeRepo.getStoreNearMe(parameters.searchTerm)!!.stores
                )
            )
        }
}
