/*
 * Holds the store list for the near-me screen in two state flows. storesState keeps the full list
 * as loaded, and filteredStoresState keeps the subset that matches the search. filteredStores
 * gives that subset as a plain list.
 */
package org.valnovik.app.ui.nearme

import app.auth2.BaseViewModel
import app.nearme2.StoreNearMeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.nearme.ZainStoreResp

@HiltViewModel
class NearMeViewModel @Inject constructor(
    val getStoreNearMeUseCase: StoreNearMeUseCase,
) : BaseViewModel() {
    /**
     * Full store list; the search filter in ZainNearMeActivity always reads from this flow, never
     * from the filtered one.
     */
    val storesState: MutableStateFlow<UiModelState<List<ZainStoreResp>>> = MutableStateFlow(UiModelState.None)
    val filteredStoresState: MutableStateFlow<UiModelState<List<ZainStoreResp>>> = MutableStateFlow(UiModelState.None)
    /**
     * Read-only view of filteredStoresState, so collectors cannot assign to it.
     */
    val filteredStoresFlow: StateFlow<UiModelState<List<ZainStoreResp>>> = filteredStoresState.asStateFlow()

    val filteredStores: List<ZainStoreResp>
        get() {
            // Any state other than Success, such as None, yields an empty list rather than null.
            val dataOrNull: List<ZainStoreResp>? = (filteredStoresState.value as? UiModelState.Success)?.data
            return dataOrNull ?: emptyList()
        }
}
