/*
 * Moshi-mapped referral progress; both counts are nullable, so callers must treat a missing count
 * separately from zero.
 */
package org.valnovik.app.domain.models.referral

import com.squareup.moshi.Json

data class ReferralResp(
    @field:Json(name = "referral_transactions_successful_count") val successCount: Int? = null,
    @field:Json(name = "referral_successful_transactions_left_till_next_reward") val remainingCount: Int? = null
)
