/*
 * Wraps one repository call as a use case with no arguments: the flow it builds fetches the Dmart
 * status from DmartRepo and emits it once, wrapped in UiModelState.Success.
 */
package app.domain.dmart

import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.DmartRepo
import flowkit.SuspendFlow
import app.domain.usecase.NoArgUseCase
import threading.DispatcherProvider

class GetDmartStatusUseCase @Inject constructor(
    private val dmartRepo: DmartRepo,
    @IoDispatcher
    coroutineDispatcher: DispatcherProvider
) : NoArgUseCase<ApiResponse<Any>>(coroutineDispatcher) {
    override fun createFlow(): SuspendFlow<UiModelState<ApiResponse<Any>>> = SuspendFlow {
        // Only a Success state is emitted here, and it is emitted once the repository call has
        // returned.
        emit(UiModelState.Success(dmartRepo.getDmartStatus()))
    }
}
