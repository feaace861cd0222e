/*
 * Moshi-mapped password check result; isValid carries a constructor default of false.
 */
package org.valnovik.app.domain.models.pwd

import com.squareup.moshi.Json

data class PWDStatusResp(
    @field:Json(name = "is_password_valid") val isValid: Boolean = false
)
