package org.valnovik.app.ui.dashboard.offers.models

import com.airbnb.epoxy.EpoxyController

/** Builds a [ManageFlexOfferSelectModel_] with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.manageFlexOfferSelect(modelInitializer: ManageFlexOfferSelectModelBuilder.() -> Unit) {
    add(ManageFlexOfferSelectModel_().apply { modelInitializer() })
}
