/*
 * Offer tabs, each holding a title string resource and a flex-case one; FLEX uses the same string
 * for both.
 */
package app.offers4

import androidx.annotation.StringRes
import mobi.foo.zain.R

enum class OfferTab(@StringRes val title: Int, @StringRes val titleFlexCase: Int) {

    FLEX(R.string.flex_offers__flex, R.string.flex_offers__flex),
    FOR_YOU(R.string.scr_4_7_34_for_you, R.string.btl_offers_tab_flex_user),
    PRIMARY(R.string.scr_4_7_34_primary, R.string.atl_offers_tab_flex_user)

}
