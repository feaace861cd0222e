/*
 * On click, shows the offers fragment's search bar and opens the soft keyboard on its search
 * input.
 */
package merchantoffers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment

class ShowSearchBarClickListener(
    private val fragment: MerchantOffersFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.layoutSearchBar.visibility = View.VISIBLE
        // The input has focus before showSoftInput is called, since the keyboard attaches to the
        // focused view.
        fragment.binding.inputSearch.requestFocus()
        fragment.binding.inputSearch.run {
            requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
            // may choose not to show the keyboard.
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
