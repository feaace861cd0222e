/*
 * Gives BaseRetrofitService GatewayAPI as its service class, together with the injected Retrofit
 * instance.
 */
package app.payment

import network.base.BaseRetrofitService
import org.valnovik.app.extra.gateway.GatewayAPI
import retrofit2.Retrofit
import javax.inject.Inject

class GatewayApiService @Inject constructor(retrofit: Retrofit)
    : BaseRetrofitService<GatewayAPI>(retrofit) {

    override fun getServiceClass(): Class<GatewayAPI> =
        GatewayAPI::class.java

}
