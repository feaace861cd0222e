/*
 * Request body naming a card by its registration token; spaceName falls back to a fixed default.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class CardTokenReq(
    @field:Json(name = "card_registration_token") var cardRegistrationToken: String?,
    @field:Json(name = "space_name") val spaceName: String = "galleon"
)
