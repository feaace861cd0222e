/*
 * Holds a key, type and value configuration entry read by Moshi, and inherits ContentResp's id,
 * media and timestamp fields.
 */
package org.valnovik.app.domain.models.config

import com.squareup.moshi.Json
import org.valnovik.app.domain.models.content.ContentResp

data class ConfigCMS(
    @field:Json(name = "key") val key: String? = "",
    @field:Json(name = "type") val type: String? = "",
    @field:Json(name = "value") val value: String = ""
) : ContentResp()
