/*
 * Holds an amount and its expiry date, read from JSON; expiry defaults to construction time.
 */
package org.valnovik.app.domain.models.balance

import com.squareup.moshi.Json
import java.util.Date

data class BalanceDetails(
    @field:Json(name = "value") val value: Long? = null,
    @field:Json(name = "expiry") val expiry: Date? = Date(),
)
