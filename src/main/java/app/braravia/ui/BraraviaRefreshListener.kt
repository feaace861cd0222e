/*
 * Reloads the fragment's merchant list on a swipe, using the same governorate short name and
 * language code as onResume.
 */
package app.braravia.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.appinfo.toLanguageCode

class BraraviaRefreshListener (val fragment : BraraviaSubFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getViewModel().loadMerchants(fragment.governorateShortName, fragment.currentLang.toLanguageCode())
    }
}
