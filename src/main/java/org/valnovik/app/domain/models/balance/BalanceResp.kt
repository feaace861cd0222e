/*
 * Pairs balance and loan details with a server time in one Room entity; the primary key defaults
 * to 0 unless one is passed.
 */
package org.valnovik.app.domain.models.balance

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.util.Date

@Entity
data class BalanceResp(
    @PrimaryKey val primary: Int = 0,
    @field:Json(name = "balance") val balance: BalanceDetails?,
    @field:Json(name = "loan") val loan: BalanceDetails?,
    var serverTime: Date
)
