/*
 * Loads the governorate list for one offer feature and language, and publishes its loading, result
 * and error states through a state flow that screens observe. The feature is turned into a type
 * string before the request goes through the base class's shared flow wrapper.
 */
package org.valnovik.app.ui.braravia.governorate

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.StateFlowFactory
import flowkit.toFlow
import javax.inject.Inject
import app.merchant.GetGovernoratesUseCase
import app.offers2.OfferFeature
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.domain.models.braravia.GovernorateReq

@HiltViewModel
class BraraviaGovernorateViewModel @Inject constructor(private val getGovernoratesUseCase: GetGovernoratesUseCase) :
    BaseViewModel() {
    private val uiState = StateFlowFactory.create<UiModelState<List<Governorate>>>(UiModelState.None)
    val uiStateFlow = uiState.toFlow()

    fun loadGovernorates(braraviaSubType: OfferFeature, language: String) {
        // Only two features map to a type string, and any other feature sends an empty string as
        // the type.
        val govType = when (braraviaSubType) {
            OfferFeature.DIGITAL_VOUCHERS -> {
                "digital_voucher"
            }

            OfferFeature.MERCHANT_OFFERS -> {
                "merchant_offer"
            }

            else -> {
                ""
            }
        }
        flowWrapper(getGovernoratesUseCase, GovernorateReq(govType, language), uiState)
    }
}
