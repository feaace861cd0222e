/*
 * Sign-in body for Moshi; @Transient keeps keepMeLogin out of the JSON.
 */
package org.valnovik.app.data.network.models.auth

import com.squareup.moshi.Json

data class SignInReq(
    @field:Json(name = "msisdn")
    val number: String?,
    @field:Json(name = "password")
    val password: String?,
    @Transient
    val keepMeLogin: Boolean,
)
