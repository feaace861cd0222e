/*
 * Models a JSON record whose "shortname" key is its name and whose "attributes" key holds a typed
 * PayloadResp.
 */
package com.selroza.configurationmanagersdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordResp<T>(
    @SerialName("shortname") val shortName: String,
    @SerialName("attributes") val payloadResp: PayloadResp<T>
)
