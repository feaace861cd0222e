/*
 * Before each request, reads the access token from SessionCache, or from the UserCredential
 * DataStore when the cache has none, and has TokenService refresh it when isExpired is true, then
 * sends the request. Both @Synchronized and refreshLock serialize calls, so only one request at a
 * time runs the check, the refresh and the network call. Any exception from the refresh or from
 * the call becomes a synthetic failure Response, so callers see a status code instead of an
 * exception.
 */
package app.network

import androidx.datastore.core.DataStore
import token.TokenService
import app.cache.SessionCache
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.coroutines.AppDispatcher
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.valnovik.app.UserCredential
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.ErrorResponse
import org.valnovik.app.di.IoDispatcher
import retrofit2.HttpException
import app.auth.token.isExpired

class TokenRefreshInterceptor(
    val tokenService: TokenService,
    @IoDispatcher private val coroutineDispatcher: AppDispatcher,
    private val memoryCache: SessionCache,
    val userDataStore: DataStore<UserCredential>,
) : Interceptor {

    private val refreshLock = ReentrantLock()

    /**
     * Returns accessToken.isExpired; intercept refreshes when this is true.
     */
    private fun hasValidAccessToken(): Boolean {
        // ---------------------------------------------------------------
        // read access token
        // ---------------------------------------------------------------
        val accessToken: String =
            if (memoryCache.accessToken.isNullOrEmpty()) {
                // With no cached token, this blocks the calling thread until the DataStore emits
                // and uses the stored token; the !! below holds because null and empty tokens take
                // this branch.
                val dataUser = runBlocking { TokenStoreCollector(this@TokenRefreshInterceptor).collect() }
                dataUser.accessToken
            } else {
                memoryCache.accessToken!!
            }

        // ---------------------------------------------------------------
        // read token expiration
        // ---------------------------------------------------------------
        return accessToken.isExpired
    }

    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        refreshLock.lock()
        // The try covers both the refresh and chain.proceed, so a network failure on the actual
        // request is also mapped to a failure response below.
        return try {

            // ---------------------------------------------------------------
            // refresh the access-token when it has expired
            // ---------------------------------------------------------------
            if (hasValidAccessToken()) runBlocking(coroutineDispatcher) { tokenService.refreshAccessToken() }

            // ---------------------------------------------------------------
            // proceed
            // ---------------------------------------------------------------
            chain.proceed(chain.request())

        } catch (error: Exception) {
            when (error) {
                is HttpException -> {
                    // For example, a 404 from the refresh yields a synthetic 404 response, while a
                    // 401 or 403 yields 999.
                    val code = error.code()
                    // 401 and 403 are reported with the generic failure code
                    if (code != 401 && code != 403) {
                        buildRefreshFailureResponse(request, code)
                    } else {
                        buildRefreshFailureResponse(request, 999)
                    }
                }

                is UnknownHostException -> {
                    // Unreachable hosts and timeouts both map to 500; any other exception falls
                    // through to 999.
                    val code = 500
                    buildRefreshFailureResponse(request, code)
                }

                is SocketTimeoutException -> {
                    val code = 500
                    buildRefreshFailureResponse(request, code)
                }

                else -> {
                    val code = 999
                    buildRefreshFailureResponse(request, code)
                }
            }
        } finally {
            // Released in finally, so a failed refresh or call never leaves the lock held.
            refreshLock.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun buildRefreshFailureResponse(request: Request, code: Int): Response {
            val message = "Unable to refresh the access token. This may be due to network issues, invalid refresh token, or the authentication server might be down. Please check your network connection and the validity of your refresh token."
            val error = ApiResponse<Any>("failure", ErrorResponse("", code), message)
            val type: Type = Types.newParameterizedType(ApiResponse::class.java, Any::class.java)
            val bodyJson = Moshi.Builder().build().adapter<ApiResponse<Any>>(type).toJson(error)
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message).body(bodyJson.toResponseBody()).build()
        }
    }

}
