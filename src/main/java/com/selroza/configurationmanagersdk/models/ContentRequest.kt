/*
 * Serializable request body with a resource type, subpath, short name and optional attributes,
 * whose JSON keys include resource_type and shortname.
 */
package com.selroza.configurationmanagersdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentRequest(
    @SerialName("resource_type")
    val resourceType: String? = null,
    val subpath: String,
    @SerialName("shortname")
    val shortName: String? = null,
    val attributes: ContentAttributes? = null
) {
    /**
     * Fills the other fields with fixed values: resource type content, subpath /saved_queries and
     * short name app_configurations.
     */
    constructor(attributes: ContentAttributes?) : this("content", "/saved_queries", "app_configurations", attributes)
}
