/*
 * Describes a deeplink read from JSON by Moshi, with each JSON key mapped onto a field; getParam
 * then picks a single parameter from them.
 */
package org.valnovik.app.domain.models.common

import com.squareup.moshi.Json
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

data class DeeplinkModel(
    @field:Json(name = "dest") val dest: String? = "",
    @field:Json(name = "type") val type: String? = "",
    @field:Json(name = "pin") val pin: String? = "",
    @field:Json(name = "offer_id") val offerId: String? = "",
    @field:Json(name = "action") val action: String? = "",
    @field:Json(name = "title") val title: LokaliseText? = null
) {
    // First non-empty value of type, pin, offerId and action, or "" if none is set
    fun getParam(): String {
        // Branch order sets priority: if type is empty and pin is "42", the result is "42" even
        // when offerId is also set. Each !! cannot throw, because isNullOrEmpty has already ruled
        // out null.
        return when {
            type.isNullOrEmpty().not() -> type!!
            pin.isNullOrEmpty().not() -> pin!!
            offerId.isNullOrEmpty().not() -> offerId!!
            action.isNullOrEmpty().not() -> action!!
            else -> ""
        }
    }
}
