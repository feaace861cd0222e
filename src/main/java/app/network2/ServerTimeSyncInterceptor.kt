/*
 * Behaves the same as ServerTimeInterceptor: each response's X-Server-Time header, when present,
 * is parsed and written to the session cache's lastUpdated.
 */
package app.network2

import app.cache.SessionCache
import app.time.toServerTime

import okhttp3.Interceptor
import okhttp3.Response

class ServerTimeSyncInterceptor(
    private val sessionCache: SessionCache
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        // The cache is written only after the response arrives.
        response.headers["X-Server-Time"]?.let {
            sessionCache.lastUpdated = it.toServerTime()
        }
        return response

    }
}
