/*
 * Moshi request body holding one nullable msisdn, serialized under the key msisdn.
 */
package org.valnovik.app.data.network.models.number

import com.squareup.moshi.Json

data class NumberReq(
    @field:Json(name = "msisdn")
    val msisdn: String?
)
