/*
 * Hands the injected Retrofit to BaseRetrofitService and names ReferralAPI as the service class it
 * works with.
 */
package app.referral2

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.referral.ReferralAPI
import retrofit2.Retrofit

class ReferralApiProvider @Inject constructor(
    retrofit: Retrofit,
) : BaseRetrofitService<ReferralAPI>(retrofit) {
    override fun getServiceClass(): Class<ReferralAPI> = ReferralAPI::class.java
}
