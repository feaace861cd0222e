/*
 * Request body describing a card to save: registration token, last four digits, expiry month and
 * year, holder and brand.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

/**
 * Each card field is a nullable string, while space is non-null and defaults to galleon.
 */
data class SaveCreditCardReq (
    @field:Json(name = "card_registration_token")
    var cardToken : String?,
    @field:Json(name = "card_last_4_digits")
    var cardLastDigits : String?,
    @field:Json(name = "card_expiry_month")
    var cardExpiryMonth : String?,
    @field:Json(name = "card_expiry_year")
    var cardExpiryYear : String?,
    @field:Json(name = "card_holder")
    var cardHolder : String?,
    @field:Json(name = "card_brand")
    var cardBrand : String?,
    @field:Json(name = "space_name")
    var space : String = "galleon"
)
