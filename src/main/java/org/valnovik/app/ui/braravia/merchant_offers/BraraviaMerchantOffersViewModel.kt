/*
 * Loads merchants for one governorate and language into a state flow. It then derives a filtered
 * display list from that data, a selected category and a name query held in LiveData.
 * filterMerchants reads the current data of uiState and keeps the merchants that pass both
 * filters. It publishes the result to merchantsLiveData, which screens observe through merchants.
 * If uiState holds no data yet, the filtered list is empty.
 */
package org.valnovik.app.ui.braravia.merchant_offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.appinfo.AppLanguage
import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.StateFlowFactory
import flowkit.toFlow
import javax.inject.Inject
import app.offers5.getLocalizedText
import app.merchant.GetMerchantsUseCase
import app.merchant.RevealVoucherUseCase
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.domain.models.braravia.MerchantReq

@HiltViewModel
class BraraviaMerchantOffersViewModel @Inject constructor(
    val getMerchantsUseCase: GetMerchantsUseCase,
    getVoucherCodeUseCase: RevealVoucherUseCase,
) : BaseViewModel() {
    val uiState = StateFlowFactory.create<UiModelState<List<Merchant>>>(UiModelState.None)
    val uiStateFlow = uiState.toFlow()

    val merchantsLiveData = MutableLiveData<List<Merchant>>()
    val merchants: LiveData<List<Merchant>> = merchantsLiveData
    val categoryLiveData = MutableLiveData<String>()
    /**
     * The screen sets this value, but nothing here observes it, so a new query takes effect only
     * on the next filter call.
     */
    val nameQueryLiveData = MutableLiveData<String>()

    private val revealVoucherEvents = ChannelFactory.create<UiModelState<Any>>()

    fun loadMerchants(governorateShortname: String, language: String) {
        flowWrapper(
            getMerchantsUseCase,
            MerchantReq(
                category = "merchant_offer", governorate = governorateShortname, language = language
            ),
            uiState
        )
    }

    // Narrows the loaded merchants to the selected category and the typed name
    fun filterMerchants(language: AppLanguage, defaultCategory: String) {
        val selectedCategory = categoryLiveData.value
        val nameQuery = nameQueryLiveData.value

        val newList = uiState.value.data?.filter { merchant ->
            val categoryMatches =
                selectedCategory == null || selectedCategory == defaultCategory || merchant.category?.getLocalizedText(
                    language
                ) == selectedCategory
            // The name match is a case-insensitive substring test, so the query "caf" matches
            // "Cafe Nile". An empty or null query lets every merchant pass.
            val nameMatches = nameQuery.isNullOrEmpty() || (merchant.name?.getLocalizedText(
                language
            )
                ?.contains(nameQuery, ignoreCase = true) == true)

            categoryMatches && nameMatches
        } ?: emptyList()

        merchantsLiveData.value = newList
    }

    fun filterMerchantsByCategory(category: String, currentLang: AppLanguage, allCategoryLabel: String) {
        // The category is stored first because filterMerchants reads it back from the LiveData
        // value.
        categoryLiveData.value = category
        filterMerchants(currentLang, allCategoryLabel)
    }

}
