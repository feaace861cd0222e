/*
 * Trades a refresh token, sent only in the refresh-token header with no body, for a new
 * LoginSession inside ApiResponse.
 */
package org.valnovik.app.data.network.api.token

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.auth.LoginSession
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenAPI {
    @POST("api/user/token")
    suspend fun refreshToken(
        @Header("refresh-token") refreshToken: String
    ): ApiResponse<LoginSession>
}
