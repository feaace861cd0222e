/*
 * Adds the msisdn from the session repository as a gal-msisdn header on the given request builder,
 * but only when it is non-empty; any exception is printed and swallowed.
 */
package app.maintenance

import okhttp3.Request

class AddMsisdnHeader(
    private val interceptor: UserSessionRepository,
    private val builder: Request.Builder
) {
    suspend operator fun invoke() {
        try {
            val msisdn = interceptor.fetchMsisdn()
            if (msisdn.length > 0) {
                builder.addHeader("gal-msisdn", msisdn)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
