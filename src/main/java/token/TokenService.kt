package token

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import network.base.BaseRetrofitService
import org.valnovik.app.UserCredential
import org.valnovik.app.data.network.api.token.TokenAPI
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.auth.LoginSession
import retrofit2.Retrofit

/**
 * Trades the stored refresh token for a new pair on the token Retrofit, and keeps the new pair in
 * the credential store.
 */
class TokenService(
    retrofit: Retrofit,
    private val userDataStore: DataStore<UserCredential>
) : BaseRetrofitService<TokenAPI>(retrofit) {

    override fun getServiceClass(): Class<TokenAPI> = TokenAPI::class.java

    suspend fun refresh(): ApiResponse<LoginSession> {
        val response = service.refreshToken(userDataStore.data.first().refreshToken)
        response.data?.let { session ->
            userDataStore.updateData {
                it.toBuilder().setAccessToken(session.accessToken).setRefreshToken(session.refreshToken).build()
            }
        }
        return response
    }

    suspend fun refreshAccessToken(): LoginSession = refresh().validate()
}
