/*
 * Adds the Skel-* headers and authorization to each request, sends it, then logs the request and
 * the response through LogsHelper and returns the response unchanged. Request bodies are copied
 * through LimitedBodySink up to bodyLimit, while response bodies are peeked in full. Failures
 * while attaching authorization or while logging are swallowed and never stop the call.
 */
package app.network

import android.os.Build
import app.appinfo.AppInfo
import app.appinfo.toLanguageCode
import com.selroza.testingmanagersdk.TestingManager
import java.io.IOException
import java.nio.charset.Charset
import app.maintenance.UserSessionRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.buffer
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper
import app.uid.UidGenerator

class ApiLoggingInterceptor(

    private val testingManager: TestingManager,
    private val generatorUID: UidGenerator,
    private val appInfo: AppInfo,
    private val clientUtils: UserSessionRepository,
    private val logsHelper: LogsHelper

) : Interceptor {

    @Suppress("PrivatePropertyName")
    private val bodyLimit: Long = (1024 * 1024).toLong()


    /**
     * Decodes with the content type's charset, or else the platform default; a null body gives an
     * empty string, and an IOException becomes an error text instead of propagating.
     */
    private fun readBodyAsString(body: RequestBody?): String {
        try {
            val buffer = Buffer()
            val charset = body?.run {
                contentType()?.charset(Charset.defaultCharset())
            } ?: Charset.defaultCharset()

            // Writing through the buffered wrapper and flushing pushes the bytes into
            // LimitedBodySink, so a 1,500,000-byte body is logged as its first 1,048,576 bytes.
            val limitedBodySink = LimitedBodySink(buffer, bodyLimit)
            limitedBodySink.buffer().run {
                body?.writeTo(this)
                flush()
            }

            return buffer.readString(charset)

        } catch (e: IOException) {
            return "Error while reading body: $e"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        requestBuilder.addHeader("Skel-Accept-Language", appInfo.currentLanguage.toLanguageCode())
        requestBuilder.addHeader("Skel-Platform", "Android")
        requestBuilder.addHeader("Skel-OS-Version", Build.VERSION.RELEASE)
        requestBuilder.addHeader("Skel-Fix-Version", appInfo.fixVersion)
        requestBuilder.addHeader("Skel-Installation-Id", generatorUID.generateUID())

        // the result is not used
        testingManager.isMockApiEnabled()

        try {
            // On failure the stack trace is printed and the request is still sent, without
            // whatever this call would have added.
            clientUtils.attachAuthorization(requestBuilder)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val response = chain.proceed(requestBuilder.build())

        /* --------------------------------------------------
        * Saving the new request
        * --------------------------------------------------*/
        val request = chain.request().newBuilder().build()
        // Rebuilt from chain.request(), the original, so the log omits the headers and
        // authorization added above.
        try {
            val path = request.url.encodedPath
            val method = request.method
            val requestBody = readBodyAsString(request.body)
            logsHelper.writeLog(LogItem("GAL_API_REQUEST", "$method $path\n$requestBody"))
        } catch (exception: Exception) {
            // logging failures are ignored
        }


        /* --------------------------------------------------
        * Saving the new response
        * --------------------------------------------------*/
        try {
            val requestMethod = request.method
            val requestUrl = request.url
            // peekBody copies the body without consuming it, so the caller can still read the
            // returned response.
            val body = response.peekBody(Long.MAX_VALUE).string()
            // A missing correlation_id logs as empty; a missing path header falls back to the
            // request's encoded path.
            val correlationId = response.headers["correlation_id"] ?: ""
            val url = response.headers["path"] ?: requestUrl.encodedPath
            val responseCode = response.code

            logsHelper.writeLog(LogItem("GAL_API_RESPONSE", "$requestMethod $url \ncode:$responseCode \ncorrelationId:$correlationId \n$body"))
        } catch (exception: Exception) {
            // logging failures are ignored
        }

        return response
    }

}
