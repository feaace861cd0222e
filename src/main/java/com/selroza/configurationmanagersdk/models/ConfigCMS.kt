/*
 * Serializable config entry: JSON "data_type" maps to type, and absent key, type or value fields
 * decode as empty strings.
 */
package com.selroza.configurationmanagersdk.models

import config.ConfigBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigCMS(
    val key: String? = "",
    @SerialName("data_type") val type: String? = "",
    val value: String = ""
) : ConfigBase()
