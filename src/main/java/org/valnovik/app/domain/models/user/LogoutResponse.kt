package org.valnovik.app.domain.models.user

import com.squareup.moshi.Json

/**
 * All five fields are non-null Strings with no defaults, unlike the validity models.
 */
data class LogoutResponse (
	@Json(name = "email")
	val email: String,
	@Json(name = "msisdn")
	val msisdn: String,
	@Json(name = "name")
	val name: String,
	@Json(name = "profile_pic_url")
	val profile_pic_url: String,
	@Json(name = "user_id")
	val user_id: String
)
