/*
 * Shows nearby stores in a tab pager and filters them by a search query. initData sets up the
 * edge-to-edge layout, the pager and the tabs. It starts UiStateCollectJob in the view model's
 * scope and hands the store request and storesState to flowWrapper. initViews wires the back and
 * search buttons, which switch between the toolbar and the search layout. It also turns search bar
 * changes into a flow that rebuilds filteredStoresState from the full list in storesState.
 */
package org.valnovik.app.ui.nearme

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.extensions.IgnoreErrorHandler
import app.extensions.SearchQueryFlow
import app.extensions.TextResultHandler
import app.extensions.debounceClick
import app.layout.WindowEdgeToEdge
import app.nearme.HiltNearMeActivityBase
import app.nearme.StoreTabConfigurator
import app.nearme.UiStateCollectJob
import app.offers5.getLocalizedTextOrDefault
import app.pager.VideoPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.nearme.StoreNearMeReq
import org.valnovik.app.databinding.ActivityZainNearMeBinding
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.nearme.ZainStoreResp

@AndroidEntryPoint
class ZainNearMeActivity : HiltNearMeActivityBase<ActivityZainNearMeBinding, NearMeViewModel>() {
    /**
     * Lazily created and scoped to this activity, so it survives configuration changes.
     */
    override val viewModel: NearMeViewModel by viewModels<NearMeViewModel>()

    override fun initViews() {
        debounceClick(binding.actionBack, 1500L) { finish() }

        debounceClick(binding.actionSearch, 1500L) {
            binding.toolbarLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.VISIBLE
        }

        // Clearing the query before hiding the search layout means it reopens empty, and an empty
        // query matches every store.
        debounceClick(binding.actionSearchBack, 1500L) {
            binding.searchBar.setQuery("", false)
            binding.toolbarLayout.visibility = View.VISIBLE
            binding.searchLayout.visibility = View.GONE
        }

        // Listen for search query changes without delay

        val searchBar = binding.searchBar
        // Filters only while the filtered state is already Success; in any other state a query is
        // ignored. Each query filters the full list in storesState, not the last result. So
        // deleting characters widens the match again.
        val onQueryChanged: (String?) -> Unit = { query ->
            viewModel.filteredStoresFlow.value.let {
                if (it is UiModelState.Success) {
                    viewModel.filteredStoresState.value = UiModelState.Success(
                        (viewModel.storesState.value as UiModelState.Success<List<ZainStoreResp>>).data.filter { store ->
                            val q: CharSequence = query?.lowercase() ?: ""
                            // The localized name and address are joined with no separator and then
                            // lowercased. So "mall" matches a store named "City Mall" or one whose
                            // address holds "Mall Road".
                            val storeNameFiltered = getLocalizedTextOrDefault(store.storeName, null) + getLocalizedTextOrDefault(store.address, null)
                            storeNameFiltered.lowercase().contains(q)
                        }
                    )
                }
            }
        }
        // callbackFlow adapts the search bar listener into a flow. Launching in lifecycleScope
        // ends collection when the activity is destroyed.
        callbackFlow { SearchQueryFlow(searchBar).collect(this) }
            .debounce(0L)
            .onEach { TextResultHandler(it, onQueryChanged, IgnoreErrorHandler).run() }
            .launchIn(lifecycleScope)
    }

    override fun initViews2() {

    }

    override fun initData() {
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)

        // Set up ViewPager with adapter
        binding.tabsViewpager.adapter = VideoPagerAdapter(supportFragmentManager, lifecycle)
        binding.tabsViewpager.isUserInputEnabled = false // Disable swipe between tabs

        // Customize the active and inactive tab text colors
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.g_grey_a20), // Inactive tab text color
            ContextCompat.getColor(this, R.color.primary) // Active tab text color
        )

        // Attach TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.tabsViewpager, StoreTabConfigurator(this)).attach()

        // Runs in the view model's scope
        viewModel.viewModelScope.launch { UiStateCollectJob(viewModel).collectState() }

        // Passes the use case, a default StoreNearMeReq and storesState to flowWrapper to load the
        // stores.
        viewModel.flowWrapper(
            viewModel.getStoreNearMeUseCase,
            StoreNearMeReq(),
            viewModel.storesState
        )
    }
}
