package interceptors

import com.selroza.testingmanagersdk.TestingManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * With the testing manager's base-URL override on, sends each request to the same path under the
 * override base URL.
 */
class TestingInterceptor(private val testingManager: TestingManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = if (testingManager.isBaseUrlOverride()) testingManager.getBaseUrl().toHttpUrlOrNull() else null
        if (base == null) return chain.proceed(request)
        val url = base.newBuilder()
            .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
