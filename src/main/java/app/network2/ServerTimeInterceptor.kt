/*
 * An OkHttp interceptor that passes each request on unchanged. When the response carries an
 * X-Server-Time header, it parses that header and stores the value as the session cache's
 * lastUpdated.
 */
package app.network2

import app.cache.SessionCache
import app.time.toServerTime

import okhttp3.Interceptor
import okhttp3.Response

class ServerTimeInterceptor(private val sessionCache: SessionCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        
        val response = chain.proceed(chain.request())
        // A response without the header leaves lastUpdated as it was.
        response.headers["X-Server-Time"]?.let {
            sessionCache.lastUpdated = it.toServerTime()
        }
        return response

    }
}
