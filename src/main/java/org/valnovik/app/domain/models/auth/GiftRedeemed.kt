/*
 * Parcelable record of a redeemed gift, holding an msisdn and a creation time.
 */
package org.valnovik.app.domain.models.auth

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftRedeemed(
  @field:Json(name = "msisdn") val msisdn: String? = null,
  @field:Json(name = "created_at") val created: Date = Date(),
) : Parcelable
