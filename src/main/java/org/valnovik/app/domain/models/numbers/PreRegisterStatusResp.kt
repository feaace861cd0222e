/*
 * Pre-registration status: whether the number is tied to a user, and its SIM block reason, which
 * defaults to NORMAL.
 */
package org.valnovik.app.domain.models.numbers

import app.blockstatus.BlockReason
import com.squareup.moshi.Json

data class PreRegisterStatusResp(
	@field:Json(name = "associated_with_user") val associatedWithUser:Boolean = false,
	@field:Json(name = "unified_sim_status") val unifiedSIMStatus:BlockReason = BlockReason.NORMAL
)
