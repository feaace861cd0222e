/*
 * Holds one required password string, which Moshi writes under the key password.
 */
package org.valnovik.app.data.network.models.user

import com.squareup.moshi.Json

data class ValidatePwdReq(
    @field:Json(name = "password") val pwd: String
)
