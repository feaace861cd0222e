/*
 * Shows a governorate's merchant offers as a list with a horizontal row of category tabs, a search
 * bar and pull-to-refresh. Each resume clears the search and asks the view model to load merchants
 * for the governorate short name and language code. The view model's UI state flow then drives the
 * refresh spinner and rebuilds both the list and the tabs. Tab clicks go back to the view model as
 * a category filter, and its merchants LiveData redraws the list with the filtered result.
 * currentLang is lateinit and only set in setupView, so setupView must run before onResume or a
 * success state reads it, or the access throws.
 */
package org.valnovik.app.ui.braravia.merchant_offers

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.appinfo.toLanguageCode
import app.auth2.BaseActivity
import app.auth2.WindowInsetsApplier
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.disallowInterceptOnTouch
import app.extensions.hideKeyboard
import app.extensions.collectFlowInView
import app.extensions.setViewVisibility
import app.offers5.getLocalizedText
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentBraraviaMerchantOffersBinding
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersTabController.MerchantOfferTabItem
import merchantoffers.BackClickListener
import merchantoffers.BaseViewModelFragment
import merchantoffers.MerchantOffersController
import merchantoffers.RefreshOffersListener
import merchantoffers.SearchTextWatcher
import merchantoffers.ShowSearchBarClickListener

@AndroidEntryPoint
class MerchantOffersFragment :
    BaseViewModelFragment<FragmentBraraviaMerchantOffersBinding, BraraviaMerchantOffersViewModel>(),
    MerchantOffersTabController.TabClickListener {

    /**
     * Renames the property's JVM getter so it does not clash with the getViewModel() override
     * below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: BraraviaMerchantOffersViewModel by viewModels()

    override fun getViewModel() = viewModel
    override val screenNumber: String
        get() = ""

    /**
     * A missing bundle or key gives an empty string rather than null.
     */
    val msisdn: String by lazy {
        arguments?.getString("ARG_MSISDN", "").orEmpty()
    }

    val governorateShortName: String by lazy {
        arguments?.getString("ARG_GOVERNORATE_SHORTNAME", "").orEmpty()
    }
    private val governorateName: String by lazy {
        arguments?.getString("ARG_GOVERNORATE_NAME", "").orEmpty()
    }

    /**
     * The fragment passes itself as the click listener, so tab taps arrive in onTabClick.
     */
    val tabController: MerchantOffersTabController = MerchantOffersTabController(this)
    /**
     * Cleared and refilled on every success state, with the "all" tab first and checked.
     */
    var tabItems: ArrayList<MerchantOfferTabItem> = ArrayList()

    lateinit var currentLang: AppLanguage


    override fun subscribesUI() {
        collectFlowInView(
            viewModel.uiStateFlow,
            onLoading = {
                binding.swipeToRefresh.isRefreshing = true
            },
            onSuccess = { merchants ->
                binding.swipeToRefresh.isRefreshing = false
                binding.list.withModels(MerchantOffersController(merchants, this@MerchantOffersFragment))

                // Unique localized category names; the "all" tab always comes first
                val categoryLabels = merchants.mapNotNullTo(HashSet()) { merchant ->
                    merchant.category?.getLocalizedText(currentLang)
                }.toList()

                tabItems.clear()
                val allCategoryLabel = getString(R.string.generic_all)
                tabItems.add(MerchantOfferTabItem(label = allCategoryLabel, checked = true))
                categoryLabels.forEach { category ->
                    tabItems.add(MerchantOfferTabItem(label = category, checked = false))
                }
                binding.categoriesTabBar.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    setController(tabController)
                    disallowInterceptOnTouch(binding.categoriesTabBar.parent)
                }

                tabController.setTabItems(tabItems)

            })

        // Only the list is redrawn here, so the tabs keep the set built from the last full load.
        viewModel.merchants.observe(viewLifecycleOwner) { filteredList ->
            binding.list.withModels(MerchantOffersController(filteredList, this@MerchantOffersFragment))
        }

    }

    override fun setupListeners() {
        // The listener receives the fragment, so a pull can reach back into it.
        binding.swipeToRefresh.setOnRefreshListener(RefreshOffersListener(this))

    }

    override fun setupView() {
        val appInfo = AppInfo(requireContext())
        currentLang = appInfo.getCurrentLanguage()

        setViewVisibility(false)

        // This view, found by id from the root, becomes the support action bar and is passed to
        // the insets listener.
        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)

        binding.header.toolbar.apply {
            toolbarTitle.text = governorateName

            toolbarAction.visibility = View.VISIBLE
            toolbarAction.setImageResource(R.drawable.ic_search)
            toolbarAction.setOnClickListener(ShowSearchBarClickListener(this@MerchantOffersFragment))

            binding.inputSearch.addTextChangedListener(SearchTextWatcher(this@MerchantOffersFragment))
            binding.imageButtonCloseSearch.setOnClickListener(BackClickListener(this@MerchantOffersFragment))

            val layoutSearchBar = binding.layoutSearchBar

            // Action-bar and insets setup happens only when the host is a BaseActivity; other
            // hosts skip it.
            activity?.let { activity ->
                if (activity is BaseActivity<*>) {
                    activity.setSupportActionBar(toolbar)
                    activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                    toolbar.rootView?.let { rootView ->
                        val applier = WindowInsetsApplier(toolbar, layoutSearchBar)
                        // The listener is set on the root view, and the applier gets both the
                        // toolbar and the search bar.
                        ViewCompat.setOnApplyWindowInsetsListener(rootView, applier)
                    }
                    activity.showWhiteBackButton()
                }
            }
        }

    }

    fun clearSearch() {
        binding.apply {
            inputSearch.hideKeyboard()
            // Emptying the text also notifies the SearchTextWatcher added in setupView.
            inputSearch.setText("")
            layoutSearchBar.visibility = View.GONE
        }
    }

    /**
     * The tab label is the filter value, and the localized "all" label is passed as well, so a tap
     * on the first tab sends a category equal to allCategoryLabel.
     */
    override fun onTabClick(item: MerchantOfferTabItem) {
        val categoryFilter = item.label
        val allText = getString(R.string.generic_all)
        viewModel.filterMerchantsByCategory(
            category = categoryFilter,
            currentLang = currentLang,
            allCategoryLabel = allText
        )
    }

    override fun onResume() {
        super.onResume()
        // The search is cleared before each reload, so a resumed screen never keeps an old query.
        clearSearch()
        viewModel.loadMerchants(governorateShortName, currentLang.toLanguageCode())

    }
}
