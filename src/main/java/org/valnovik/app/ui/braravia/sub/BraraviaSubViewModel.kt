/*
 * Holds the merchant list for a screen as a state that starts at UiModelState.None and is exposed
 * read-only through uiModelStateFlow.
 */
package org.valnovik.app.ui.braravia.sub

import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.asStateFlow
import flowkit.mutableStateFlowOf
import javax.inject.Inject
import app.merchant.GetMerchantsUseCase
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.domain.models.braravia.MerchantReq
import app.auth2.BaseViewModel

@HiltViewModel
class BraraviaSubViewModel @Inject constructor(
    val getMerchantsUseCase: GetMerchantsUseCase
) : BaseViewModel() {

    val uiModelState = mutableStateFlowOf<UiModelState<List<Merchant>>>(UiModelState.None)
    val uiModelStateFlow = uiModelState.asStateFlow()

    fun loadMerchants(governorateShortname: String, language: String) {
        // The category is always "digital_voucher". Only the governorate and language come from
        // the caller, and the use case, request and mutable state are handed to flowWrapper from
        // BaseViewModel.
        flowWrapper(
            getMerchantsUseCase, MerchantReq(
                category = "digital_voucher", governorate = governorateShortname, language = language
            ), uiModelState
        )
    }
}
