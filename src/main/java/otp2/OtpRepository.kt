/*
 * Provides access to OtpAPI through the injected Retrofit by naming the OtpAPI interface class for
 * BaseRetrofitService.
 */
package otp2

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.otp.OtpAPI
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class OtpRepository @Inject constructor(retrofit: Retrofit) :
    BaseRetrofitService<OtpAPI>(retrofit) {
    override fun getServiceClass(): Class<OtpAPI> = OtpAPI::class.java
}
