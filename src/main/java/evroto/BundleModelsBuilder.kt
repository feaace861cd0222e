/*
 * Adds two FlexUpsellModel_ cards to an Epoxy controller, the activity's selected item and its
 * lazy upsell item, under fixed ids item:0 and item:1. Each card is marked selected when its item
 * equals activity.currentItem.
 */
package evroto

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellActivity
import org.valnovik.app.ui.dashboard.offers.models.FlexUpsellModel_

class BundleModelsBuilder(val activity: FlexUpsellActivity) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // If getSelectedItem() and currentItem are both null, == is true and this card shows as
        // selected.
        FlexUpsellModel_()
            .id("item:${0}")
            .item(activity.getSelectedItem())
            .imageUrl(activity.getSelectedItem()?.imageUrl)
            .bundleSelected(activity.getSelectedItem() == activity.currentItem)
            .clickOnItem(SelectFirstBundleAction(activity))
            .also { controller.add(it) }

        FlexUpsellModel_()
            .id("item:${1}")
            .item(activity.upsellItemLazy.value)
            .imageUrl(activity.upsellItemLazy.value?.imageUrl)
            .bundleSelected(activity.upsellItemLazy.value == activity.currentItem)
            .clickOnItem(SelectSecondBundleAction(activity))
            .also { controller.add(it) }
    }
}
