package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

/**
 * Card fields are strings, which keeps leading zeros in the last digits and month; space_name
 * defaults to "galleon".
 */
data class SaveCreditCardReq (
    @Json(name = "card_registration_token")
    var cardToken : String?,
    @Json(name = "card_last_4_digits")
    var cardLastDigits : String?,
    @Json(name = "card_expiry_month")
    var cardExpiryMonth : String?,
    @Json(name = "card_expiry_year")
    var cardExpiryYear : String?,
    @Json(name = "card_holder")
    var cardHolder : String?,
    @Json(name = "card_brand")
    var cardBrand : String?,
    @Json(name = "space_name")
    var space : String = "galleon"
)
