/*
 * After a one-second delay, wires the offers fragment's view pager to a tab adapter and tab
 * layout, registers the fragment as a tab listener, then picks the starting tab. The cached user
 * id is checked first and may select the primary tab. The pending deeplink destination is checked
 * second, so its choice wins when both apply. Selecting a tab only works after the mediator has
 * created the tabs.
 */
package offers

import app.coroutines.DelayUtils
import app.deeplink.Destination
import app.offers3.TabsPagerAdapter
import app.offers4.OfferTab
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.valnovik.app.ui.dashboard.offers.OffersFragment

class TabsLoadingLambda(
    val fragment: OffersFragment,
    val showPrimaryTab: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DelayUtils.delay(TimeUnit.SECONDS.toMillis(1))
        with(fragment) {
            // Turns off the view system's saving and restoring of the pager's state.
            binding.tabsViewpager.isSaveEnabled = false
            TabsPagerAdapter(childFragmentManager, lifecycle, tabTypes)
            binding.tabsViewpager.adapter =
                TabsPagerAdapter(childFragmentManager, lifecycle, tabTypes)
            binding.tabsViewpager.isUserInputEnabled = true

            // Attaching creates one tab per adapter page and keeps tabs and pages in sync; before
            // this runs, getTabAt below returns null.
            TabLayoutMediator(
                binding.tabLayout,
                binding.tabsViewpager,
                OffersTabConfigurator(this, showPrimaryTab)
            ).attach()
            binding.tabLayout.addOnTabSelectedListener(this@with)

            val userId = memCache.userId
            when (userId) {
                // These ids clear the cached id and leave the current tab unchanged.
                null, "", "KAFOO" -> {
                    memCache.userId = null
                }

                else -> {
                    val indexOfPrimary = tabTypes.indexOf(OfferTab.PRIMARY)
                    if (indexOfPrimary != -1) {
                        try {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(indexOfPrimary))
                        } catch (e: Exception) {
                            // selecting the tab is best effort
                        }
                    }
                }
            }

            when (deeplinkGateway.destination) {
                Destination.PRIMARY_OFFERS -> {
                    val tabIndex = tabTypes.indexOf(OfferTab.FOR_YOU)
                    if (tabIndex != -1) {
                        // The destination is consumed only when a FOR_YOU tab exists; otherwise it
                        // stays pending.
                        deeplinkGateway.consumeData()
                        try {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabIndex))
                        } catch (e: Exception) {
                            // selecting the tab is best effort
                        }
                    }
                }

                Destination.KYO_OFFERS -> {
                    deeplinkGateway.consumeData()
                }

                else -> {
                }
            }
        }
    }
}
