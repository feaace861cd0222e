/*
 * Lets Epoxy model-building code add a CreditCardModel_ or an AmountSelectModel_ in one call, each
 * set up by its own builder lambda before it is added.
 */
package org.valnovik.app.ui.recharge.dialog.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.creditCard(modelInitializer: CreditCardModelBuilder.() -> Unit) {
    add(CreditCardModel_().apply { modelInitializer() })
}

inline fun ModelCollector.amountSelect(modelInitializer: AmountSelectModelBuilder.() -> Unit) {
    add(AmountSelectModel_().apply { modelInitializer() })
}
