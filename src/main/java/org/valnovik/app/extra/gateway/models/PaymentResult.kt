/*
 * Pairs a nullable result code with its nullable description from JSON.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class PaymentResult (
   @field:Json(name = "code")
   var code: String?,

   @field:Json(name = "description")
   var description: String?
)
