/*
 * Holds the eligibility flag parsed by Moshi, which is null when the key is absent.
 */
package org.valnovik.app.domain.models.voucher

import com.squareup.moshi.Json

data class BraraviaAbilityResp(
    @field:Json(name = "is_eligibile")
    val isEligible: Boolean? = null
)
