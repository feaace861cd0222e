package app.domain.dmart

import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.DmartRepo
import u7.n0_2
import app.domain.usecase.NoArgUseCase
import y7.b_2

class GetDmartStatusUseCase @Inject constructor(
    private val dmartRepo: DmartRepo,
    @IoDispatcher
    coroutineDispatcher: b_2
) : NoArgUseCase<ApiResponse<Any>>(coroutineDispatcher) {
    /**
     * The block emits exactly one Success wrapping the repository result. An exception from
     * getDmartStatus is not caught here.
     */
    override fun createFlow(): n0_2<UiModelState<ApiResponse<Any>>> = n0_2 {
        emit(UiModelState.Success(dmartRepo.getDmartStatus()))
    }
}
