/*
 * Profile update body whose name, firebase_token and os all default to null, so it can be built
 * with any subset of them.
 */
package org.valnovik.app.data.network.models.user

import com.squareup.moshi.Json

data class UpdateProfileReq(
    @field:Json(name = "name") val name: String? = null,
    @field:Json(name = "firebase_token") val firebaseToken: String? = null,
    @field:Json(name = "os") val os: String? = null
)
