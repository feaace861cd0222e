/*
 * Moshi model of a card's display details: last four digits, holder and expiry month and year, all
 * nullable.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class CardInfo(
    @field:Json(name = "last4Digits") var last4Digits: String?,
    @field:Json(name = "holder") var holder: String?,
    @field:Json(name = "expiryMonth") var expiryMonth: String?,
    @field:Json(name = "expiryYear") var expiryYear: String?
)
