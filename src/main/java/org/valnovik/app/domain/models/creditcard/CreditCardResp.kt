/*
 * Parcelable model of a saved payment card. The Moshi-annotated fields read the server's
 * snake_case keys, while the last three properties carry no JSON name and hold card details
 * entered in the app.
 */
package org.valnovik.app.domain.models.creditcard

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardResp(
    @field:Json(name = "card_registration_token") var cardToken: String? = null,
    @field:Json(name = "card_last_4_digits") var cardLastDigits: String? = null,
    @field:Json(name = "card_expiry_month") var cardExpiryMonth: String? = null,
    @field:Json(name = "card_expiry_year") var cardExpiryYear: String? = null,
    @field:Json(name = "card_holder") var cardHolder: String? = null,
    @field:Json(name = "card_brand") var cardBrand: String? = null,
    @field:Json(name = "is_default") var isDefault: Boolean? = false,

    var fullCardNumber: String? = null,
    var cvv: String? = null,
    var saveCard: Boolean = false
) : Parcelable
