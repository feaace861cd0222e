/*
 * Response to a validity extension: the new active, suspend and disable stops as strings, plus the
 * balance, each nullable.
 */
package org.valnovik.app.domain.models.numbers

import com.squareup.moshi.Json

data class ExtendValidityResp(
	@field:Json(name = "new_active_stop") val newActiveStop:String? = null,
	@field:Json(name = "new_suspend_stop") val newSuspendStop:String? = null,
	@field:Json(name = "new_disable_stop") val newDisableStop:String? = null,
	@field:Json(name = "current_account_balance") val balance: Long? = null
)
