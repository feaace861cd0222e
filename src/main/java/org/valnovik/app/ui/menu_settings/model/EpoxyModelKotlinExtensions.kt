/*
 * Lets Epoxy model-building code add a SettingItemModel_ set up by a builder lambda in one call.
 */
package org.valnovik.app.ui.menu_settings.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.settingItem(modelInitializer: SettingItemModelBuilder.() -> Unit) {
    add(SettingItemModel_().apply { modelInitializer() })
}
