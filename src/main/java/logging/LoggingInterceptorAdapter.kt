package logging

import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import okhttp3.Interceptor

/**
 * Writes each request as a curl command to the given logger.
 */
class LoggingInterceptorAdapter(logger: Logger) : Interceptor by CurlInterceptor(logger)
