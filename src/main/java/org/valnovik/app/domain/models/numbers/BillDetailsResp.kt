/*
 * Room entity for a bill summary parsed from JSON, where any absent amount defaults to 0.0 and the
 * dunning flag to false.
 */
package org.valnovik.app.domain.models.numbers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * The primary key defaults to 0, so instances built without it all share key 0.
 */
@Entity
data class BillDetailsResp(
    @PrimaryKey val primary:Int = 0,
    @field:Json(name = "advance_payment") val advancePayment: Double = 0.0,
    @field:Json(name = "is_dunning") val isDunning: Boolean = false,
    @field:Json(name = "past_due") val pastDue: Double = 0.0,
    @field:Json(name = "total_bill") val totalBill: Double = 0.0,
    @field:Json(name = "unbilled_amount") val unbilledAmount: Double = 0.0,
)
