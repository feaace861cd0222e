/*
 * Injectable provider of the OffersAPI Retrofit service; getServiceClass tells the base class
 * which interface to build.
 */
package offersapi

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.offers.OffersAPI
import retrofit2.Retrofit

class OffersServiceProvider @Inject constructor(retrofit: Retrofit) : BaseRetrofitService<OffersAPI>(retrofit) {
    override fun getServiceClass(): Class<OffersAPI> = OffersAPI::class.java
}
