/*
 * Fetches the list of CMS configuration entries that match a content request.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.content.ContentRequest
import org.valnovik.app.domain.models.config.ConfigCMS

interface ConfigRepo {
    suspend fun getConfig(request: ContentRequest): List<ConfigCMS>
}
