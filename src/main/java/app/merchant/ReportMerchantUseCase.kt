/*
 * Sends a merchant report request through the repository and emits the API response, wrapped as a
 * success state, from a suspend flow. The injected IO dispatcher is handed to the TwoArgUseCase
 * base class.
 */
package app.merchant

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.report.ReportMerchantReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.BraraviaRepo
import threading.DispatcherProvider

class ReportMerchantUseCase @Inject constructor(
    val repo: BraraviaRepo,
    @IoDispatcher dispatcher: DispatcherProvider
) : TwoArgUseCase<ReportMerchantReq, ApiResponse<Any>>(dispatcher)  {

    override fun createFlow(parameters: ReportMerchantReq): SuspendFlow<UiModelState<ApiResponse<Any>>> {
        val req = parameters
        return SuspendFlow {
            // The ApiResponse is wrapped whole, so callers get the response envelope rather than
            // an extracted payload.
            emit(UiModelState.Success(repo.reportMerchant(req)))
        }
    }

}
