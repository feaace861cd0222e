/*
 * Lets Epoxy model-building code add a BraraviaSubModel_ set up by a builder lambda in one call.
 */
package org.valnovik.app.ui.braravia.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.braraviaSubModel(modelInitializer: BraraviaSubModelBuilder.() -> Unit) {
    add(BraraviaSubModel_().apply { modelInitializer() })
}
