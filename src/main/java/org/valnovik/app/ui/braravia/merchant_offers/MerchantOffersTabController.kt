/*
 * Renders a row of selectable tabs with Epoxy and reports clicks to a listener. setTabItems stores
 * the items and rebuilds one cached model per item, which buildModels adds in order. A click
 * clears the other tabs in place, notifies Epoxy of each change, and then calls the listener.
 */
package org.valnovik.app.ui.braravia.merchant_offers

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.braravia.models.MerchantOfferTabModel_

class MerchantOffersTabController(
    val callback: TabClickListener
) : EpoxyController() {
    data class MerchantOfferTabItem(val label: String, var checked: Boolean)
    private lateinit var tabItems: List<MerchantOfferTabItem>
    private val models: MutableList<MerchantOfferTabModel_> = mutableListOf()

    private fun updateModels() {
        models.clear()
        tabItems.forEachIndexed { index, item ->
            val model = MerchantOfferTabModel_().id("tab_$index").tabItem(item)
                .onTabClick { clicked ->
                    // Uncheck every tab except the clicked one
                    models.forEachIndexed { i, tab ->
                        if (index != i) {
                            // The loop skips the clicked index, so it never changes the clicked
                            // tab's own checked flag.
                            tab.tabItem.checked = false
                            notifyModelChanged(i)
                        }
                    }
                    callback.onTabClick(clicked)
                }
            models.add(model)
        }

        /**
         * The cached models change here but are only added to the controller on the next build,
         * which this call schedules.
         */
        requestModelBuild()
    }

    override fun buildModels() {
        models.forEach { it.addTo(this) }
    }

    fun setTabItems(tabItems: List<MerchantOfferTabItem>) {
        this.tabItems = tabItems
        updateModels()
    }

    fun interface TabClickListener {
        fun onTabClick(item: MerchantOfferTabItem)
    }
}
