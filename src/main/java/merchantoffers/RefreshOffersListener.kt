/*
 * On pull-to-refresh, asks the fragment's view model to reload merchants for the fragment's
 * governorate short name, in the fragment's current language converted to a language code.
 */
package merchantoffers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.appinfo.toLanguageCode
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment

class RefreshOffersListener(
    private val fragment: MerchantOffersFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getViewModel().loadMerchants(fragment.governorateShortName, fragment.currentLang.toLanguageCode())
    }
}
