/*
 * Serializable attributes carrying a limit; the no-argument constructor sets it to 10000.
 */
package com.selroza.configurationmanagersdk.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentAttributes(
    val limit: Int
) {
    constructor() : this(10000)
}
