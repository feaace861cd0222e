/*
 * User details request that Moshi writes as JSON and that Android can pass between components as a
 * Parcelable.
 */
package org.valnovik.app.data.network.models.auth

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoReq(
    @field:Json(name = "msisdn")
    val msisdn: String,
    @field:Json(name = "name")
    val name: String? = "",
    @field:Json(name = "password")
    var password: String? = "",
    @field:Json(name = "otp_confirmation")
    var otpConfirmation: String? = "",
    @field:Json(name = "referral_user_id ")
    var referralUserId: String? = null

) : Parcelable
