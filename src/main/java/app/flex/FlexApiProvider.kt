/*
 * Returns FlexAPI as the service class for the Retrofit-backed base service, with the Retrofit
 * instance supplied by injection.
 */
package app.flex

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.flex.FlexAPI
import retrofit2.Retrofit

class FlexApiProvider @Inject constructor(retrofit: Retrofit) : BaseRetrofitService<FlexAPI>(retrofit) {

    override fun getServiceClass() = FlexAPI::class.java
}
