/*
 * Runs a suspending call, and when it fails with an HTTP or API error whose code is 105, refreshes
 * the token and runs the call once more. Every other error is rethrown.
 */
package app.repo.impl

import token.TokenService
import app.extensions.HttpExceptionMapper
import logging.Logger2
import org.valnovik.app.data.network.models.APIException
import retrofit2.HttpException

abstract class TokenRetryRepo(
    private val tokenService: TokenService
) {
    suspend fun <T> callWithTokenRefresh(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: Exception) {
            Logger2.logDebug("wrapper exception: $e")
            // An HttpException is converted to an APIException. Any other exception type is
            // rethrown unchanged.
            val apiException = when (e) {
                is HttpException -> HttpExceptionMapper.toApiException(e)
                is APIException -> e
                else -> throw e
            }
            when (apiException.code) {
                // 105: refresh the token and retry the call once
                105 -> {
                    val tokenResp = tokenService.refresh()
                    if (tokenResp.isSuccess())
                        // The second call is not wrapped in a try, so its failure propagates
                        // without mapping or another refresh.
                        return block()
                    else
                        throw tokenResp.exception()
                }
                else -> {
                    throw apiException
                }
            }
        }


    }
}
