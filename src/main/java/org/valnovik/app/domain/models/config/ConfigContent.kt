/*
 * Defines configuration content under the shortname app_configurations, with an empty id and a
 * mergeItems that drops every item it is given.
 */
package org.valnovik.app.domain.models.config

import org.valnovik.app.domain.models.content.Content

class ConfigContent : Content<ConfigCMS>() {
    override fun id(): String = ""

    override fun shortname(): String = "app_configurations"

    override fun mergeItems(input: List<ConfigCMS>) {
    }
}
