package app.tabs.flow

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * OnTabSelectedListener that forwards a selection only while its scope is still active.
 */
class TabSelectionListener(
    private val scope: CoroutineScope,
    private val onSelected: (TabLayout.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selections arriving after the scope is cancelled are ignored.
        if (scope.isActive) onSelected(tab)
    }

    /**
     * Only new selections are forwarded; unselect and reselect events are ignored.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
