/*
 * Moshi request body holding one nullable msisdn under JSON key msisdn.
 */
package org.valnovik.app.data.network.models.offer

import com.squareup.moshi.Json

data class OfferRegistrationReq(
    @field:Json(name = "msisdn")
    val msisdn: String?
)
