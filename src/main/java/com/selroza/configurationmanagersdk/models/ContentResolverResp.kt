/*
 * Serializable response holding a nullable list of records, each typed by a ConfigBase subtype.
 */
package com.selroza.configurationmanagersdk.models

import config.ConfigBase
import kotlinx.serialization.Serializable

@Serializable
data class ContentResolverResp<T : ConfigBase>(
    val records: List<RecordResp<T>>?
)
