/*
 * Pair of refresh and access tokens read from JSON, both declared as non-null strings.
 */
package org.valnovik.app.domain.models.auth

import com.squareup.moshi.Json

data class LoginSession(
    @field:Json(name = "refresh_token") val refreshToken: String,
    @field:Json(name = "access_token") val accessToken: String,
)
