/*
 * Carries the single is_valid flag read from a password-validation reply.
 */
package org.valnovik.app.domain.models.user

import com.squareup.moshi.Json

data class ValidatePwdResp(
    @field:Json(name = "is_valid")
    val isValid: Boolean,
)
