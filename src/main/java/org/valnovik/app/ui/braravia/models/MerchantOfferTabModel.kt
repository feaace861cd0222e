/*
 * Renders one merchant-offer tab label, white when its item is checked and half-transparent white
 * otherwise. Tapping an unchecked tab sets checked on the shared tabItem, recolours the label at
 * once and then reports the item through onTabClick. This model never unchecks a tab, so clearing
 * the other tabs is up to whoever handles the callback.
 */
package org.valnovik.app.ui.braravia.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.setTextColorRes
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyMerchantOfferTabBinding
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersTabController.MerchantOfferTabItem
import app.extensions.onClick

@EpoxyModelClass
abstract class MerchantOfferTabModel : EpoxyViewBinding<EpoxyMerchantOfferTabBinding>() {

    @EpoxyAttribute
    lateinit var tabItem: MerchantOfferTabItem

    @EpoxyAttribute
    var onTabClick: (tabItem: MerchantOfferTabItem) -> Unit = {}


    override fun EpoxyMerchantOfferTabBinding.bind() {
        tab.apply {
            setTextColorRes(if (tabItem.checked) R.color.white else R.color.white_50)
        }
        tab.setText(tabItem.label)
        // An already selected tab ignores further clicks
        tab.onClick {
            if (!tabItem.checked) {
                // This branch runs only when checked is false, so the toggle always sets it to
                // true. It changes the same object that the controller passed in.
                tabItem.checked = !tabItem.checked
                tab.apply {
                    setTextColorRes(if (tabItem.checked) R.color.white else R.color.white_50)
                }
                onTabClick(tabItem)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_merchant_offer_tab
}
