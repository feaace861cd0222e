/*
 * Clears the merchant offers fragment's search whenever the bound view is clicked.
 */
package merchantoffers

import android.view.View
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment

class BackClickListener(
    private val fragment: MerchantOffersFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.clearSearch()
    }
}
