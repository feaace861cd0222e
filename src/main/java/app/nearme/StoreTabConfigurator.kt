/*
 * Sets the tab labels for a TabLayoutMediator: position 0 is the store list and 1 is the map view.
 * Any other position returns early and leaves its tab text unchanged.
 */
package app.nearme

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.foo.zain.R
import org.valnovik.app.ui.nearme.ZainNearMeActivity

class StoreTabConfigurator(private val activity: ZainNearMeActivity) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> activity.getString(R.string.store_locator__list_of_stores)
            1 -> activity.getString(R.string.store_locator__map_view)
            else -> return
        }
    }
}
