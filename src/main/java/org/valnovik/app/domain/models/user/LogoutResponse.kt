/*
 * Holds the user record read from a logout reply, with every field a required, non-null string.
 */
package org.valnovik.app.domain.models.user

import com.squareup.moshi.Json

data class LogoutResponse (
	@field:Json(name = "email")
	val email: String,
	@field:Json(name = "msisdn")
	val msisdn: String,
	@field:Json(name = "name")
	val name: String,
	@field:Json(name = "profile_pic_url")
	val profile_pic_url: String,
	@field:Json(name = "user_id")
	val user_id: String
)
