/*
 * Builds the offers screen from three offer sources for the current user, loaded through the view
 * model shared with the host activity. The view setup hides the dashboard background, seeds a
 * default tab order, clears leftover child fragments and controls pager swiping per page. When a
 * user arrives, all three loads start, and the combined state is watched until every request has
 * succeeded or failed. Then tabTypes is rebuilt from which lists are non-empty and the flex
 * status, and TabsLoadingLambda is launched with this fragment. The order of tabTypes must match
 * the pager positions, because the page callback indexes it by position.
 */
package org.valnovik.app.ui.dashboard.offers

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.cache.SessionCache
import app.offers4.OfferTab
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines.CoroutineLauncher
import javax.inject.Inject
import app.extensions.collectFlowInView
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import offers.BaseHiltBindingFragment
import offers.TabsLoadingLambda
import org.valnovik.app.databinding.FragmentOffersBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

@AndroidEntryPoint
class OffersFragment : BaseHiltBindingFragment<FragmentOffersBinding, OffersViewModel>(), TabLayout.OnTabSelectedListener {
    /**
     * Renaming the getter keeps the property's JVM getter from clashing with the getViewModel
     * override below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: OffersViewModel by activityViewModels()

    override fun getViewModel() = viewModel

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var memCache: SessionCache

    override var screenNumber: String = "1.2.5"

    /**
     * Exposed as a plain public field; the page callback reads it by pager position, so entries
     * must stay in page order.
     */
    @JvmField
    var tabTypes = ArrayList<OfferTab>()

    /**
     * Setup click listener
     */
    override fun setupListeners() {
        setThrottledClickWithErrorHandler(binding.actionBack) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Setup view
     */
    override fun setupView() {
        // The cast throws if this fragment is hosted by any activity other than DashboardActivity.
        val dash = (activity as DashboardActivity)
        dash.binding.zainBg.setVisible(false)

        // Default order only; it is cleared and rebuilt once all three requests finish.
        tabTypes.add(OfferTab.FLEX)
        tabTypes.add(OfferTab.FOR_YOU)
        tabTypes.add(OfferTab.PRIMARY)

        // Removes child fragments left from an earlier view, and commitAllowingStateLoss avoids a
        // throw after state is saved; any exception here is swallowed.
        try {
            //checkIf any fragment attached to childFragmentManager then remove it.
            if (childFragmentManager.fragments.isNotEmpty()) {
                childFragmentManager.beginTransaction().apply {
                    childFragmentManager.fragments.forEach {
                        remove(it)
                    }
                }.commitAllowingStateLoss()
            }
        } catch (e: Exception) {

        }

        // Swiping starts disabled and is re-enabled on every page except FLEX.
        binding.tabsViewpager.isUserInputEnabled = false
        binding.tabsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A position beyond tabTypes' size would throw IndexOutOfBoundsException.
                when (tabTypes[position]) {
                    OfferTab.FLEX -> binding.tabsViewpager.isUserInputEnabled = false
                    else -> binding.tabsViewpager.isUserInputEnabled = true
                }
            }
        })
    }

    /**
     * Subscribes UI
     */
    override fun subscribesUI() {
        // Each user emission starts all three loads again; only the first load substitutes an
        // empty string for a null msisdn.
        collectFlowInView(viewModel.user, onSuccess = { user ->
            showProgress()
            viewModel.flowWrapper(viewModel.atlOffersSource, user.msisdn.orEmpty(), viewModel.atlOffersState)
            viewModel.flowWrapper(viewModel.evroToSource, user.msisdn, viewModel.evroToState)
            viewModel.flowWrapper(viewModel.btlOffersSource, user.msisdn, viewModel.btlOffersState)
        })
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
            viewModel.combinedStates.collect { (primaryOffers, frameworkDetails, bundles) ->
                // Wait until all three requests have finished, successfully or not
                if ((primaryOffers is UiModelState.Success || primaryOffers is UiModelState.Error)
                    && (frameworkDetails is UiModelState.Success || frameworkDetails is UiModelState.Error)
                    && (bundles is UiModelState.Success || bundles is UiModelState.Error)
                ) {
                    hideProgress()
                    // A failed request is treated the same as an empty result, so an error alone
                    // hides that source's tab.
                    val primaryOffersList = if (primaryOffers is UiModelState.Success) primaryOffers.data else emptyList()
                    val frameworkDetailsList = if (frameworkDetails is UiModelState.Success) frameworkDetails.data else emptyList()
                    val bundlesList = if (bundles is UiModelState.Success) bundles.data else emptyList()
                    val fourIsNotEmpty: Boolean = bundlesList.isNotEmpty()
                    val thirdIsNotEmpty: Boolean = primaryOffersList.isNotEmpty()
                    val firstIsNotEmpty: Boolean = frameworkDetailsList.isNotEmpty()

                    // Tabs are chosen only while the pager has no adapter; once an adapter exists,
                    // later emissions change nothing.
                    if (binding.tabsViewpager.adapter == null) {
                        tabTypes.clear()
                        val flexStatus = viewModel.getFlexStatus()
                        val isFlexEligibleOrMigrated  = flexStatus == FlexStatus.ELIGIBLE || flexStatus == FlexStatus.MIGRATED
                                || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER
                        // For example, ELIGIBLE status with non-empty framework details, an empty
                        // primary list and empty bundles gives just FLEX. If the status is not
                        // eligible in that same case, the list stays empty.
                        if (isFlexEligibleOrMigrated && firstIsNotEmpty) {
                            tabTypes.add(OfferTab.FLEX)

                        }

                        if (thirdIsNotEmpty) {
                            tabTypes.add(OfferTab.FOR_YOU)
                        }
                        // Empty framework details always add PRIMARY, even when bundles are empty
                        // too.
                        if (fourIsNotEmpty || !firstIsNotEmpty) {
                            tabTypes.add(OfferTab.PRIMARY)
                        }


                        if (viewModel.getFlexStatus()==FlexStatus.MIGRATED) {
                            // The 80 alpha prefix makes unselected tab text a half-transparent
                            // version of the selected color; the styling applies only to MIGRATED.
                            binding.tabLayout.setTabTextColors(Color.parseColor("#8037B3F4"), Color.parseColor("#37B3F4"))
                            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#37B3F4"))
                        }
                        // The migrated flag is computed again here rather than reused from the
                        // check above.
                        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, TabsLoadingLambda(this@OffersFragment, viewModel.getFlexStatus() == FlexStatus.MIGRATED))
                    }
                }
            }
        }
    }

    /**
     * Tab functions
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    /**
     * All three tab listener callbacks are empty, so selecting a tab triggers nothing in this
     * class.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
