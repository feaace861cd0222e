package merchantoffers

import android.text.Editable
import android.text.TextWatcher
import mobi.foo.zain.R
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment

/** Narrows the merchant list to the names holding the typed text, within the chosen category. */
class SearchTextWatcher(private val fragment: MerchantOffersFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.getViewModel().nameQueryLiveData.value = s?.toString()
        fragment.getViewModel().filterMerchants(fragment.currentLang, fragment.getString(R.string.generic_all))
    }
}
