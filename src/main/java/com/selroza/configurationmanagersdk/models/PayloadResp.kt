package com.selroza.configurationmanagersdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data class for payload response.
 * @property [body] BodyResp object.
 */
@Serializable
data class PayloadResp<T>(@SerialName("payload") val body: BodyResp<T>)
