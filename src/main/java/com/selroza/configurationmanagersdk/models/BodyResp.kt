/*
 * Generic serializable wrapper that exposes the JSON "body" field as data.
 */
package com.selroza.configurationmanagersdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BodyResp<out T>(@SerialName("body") val data: T)
