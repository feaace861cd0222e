/*
 * Builds a flow that asks ServiceRepo for services matching the request's category, billing type
 * and search text, then emits the result once as UiModelState.Success. The IO dispatcher is handed
 * on to TwoArgUseCase.
 */
package app.service

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.digitalservice.GetServiceRequest
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.digitalservice.ServiceContent
import org.valnovik.app.domain.repo.ServiceRepo
import threading.DispatcherProvider

class ServiceFlowUseCase @Inject constructor(
    private val serviceRepo: ServiceRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
) : TwoArgUseCase<GetServiceRequest, ServiceContent>(coroutineDispatcher) {

    override fun createFlow(parameters: GetServiceRequest): SuspendFlow<UiModelState<ServiceContent>> {
        return SuspendFlow {
            // A null repository result throws NullPointerException here, so no Success state is
            // emitted for it.
            val response = serviceRepo.getServicesByCategory(parameters.category,parameters.billingType,parameters.search)!!
            emit(UiModelState.Success(response))
        }
    }
}
