/*
 * Declares a suspending lookup that returns ConfigCMS entries for an app id, environment and
 * ContentRequest, or null.
 */
package com.selroza.configurationmanagersdk.repo

import com.selroza.configurationmanagersdk.models.ConfigCMS
import com.selroza.configurationmanagersdk.models.ContentRequest

interface ConfigRepo {
    suspend fun getConfig(
        appId: String,
        environment: String,
        cmsRequestModel: ContentRequest
    ): List<ConfigCMS>?
}
