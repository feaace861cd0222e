/*
 * Turns a credit transfer request into a cold flow for the TwoArgUseCase base, which receives the
 * IO-qualified dispatcher. Collecting the flow calls the repository once and emits a single
 * Success state wrapping its response.
 */
package app.numbers.usecase

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.NumbersRepo

class CreditTransferUseCase @Inject constructor(
    val repo: NumbersRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : TwoArgUseCase<CreditTransferReq, ApiResponse<Any>>(coroutineDispatcher) {
    override fun createFlow(parameters: CreditTransferReq): Flow<UiModelState<ApiResponse<Any>>> {
        return flow {
            // Repository exceptions are not caught here, so they leave the flow and no Success
            // state is emitted.
            val response = repo.creditTransfer(parameters)
            emit(UiModelState.Success(response))
        }
    }
}
