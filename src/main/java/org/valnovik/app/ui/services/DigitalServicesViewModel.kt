/*
 * Holds digital-service content as a read-only state flow that starts at UiModelState.None, and
 * hands catalog requests, the use case and that flow's writable source to the inherited
 * flowWrapper.
 */
package org.valnovik.app.ui.services

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.domain.models.base.UiModelState
import app.service.ServiceFlowUseCase
import org.valnovik.app.data.network.models.digitalservice.GetServiceRequest
import org.valnovik.app.domain.models.digitalservice.ServiceContent

@HiltViewModel
class DigitalServicesViewModel @Inject constructor(
    private val getServiceByCatalogUseCase: ServiceFlowUseCase
) : BaseViewModel() {

    /**
     * Private writable source that begins at None, so collectors get a value before any request
     * runs.
     */
    private val mutableState = MutableStateFlow<UiModelState<ServiceContent>>(
        UiModelState.None
    )
    val state = mutableState.asStateFlow()

    /**
     * Returns whatever flowWrapper returns for this request.
     */
    fun getServiceByCat(request: GetServiceRequest) = flowWrapper(getServiceByCatalogUseCase, request, mutableState)

}
