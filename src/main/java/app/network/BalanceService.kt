/*
 * Gives the Retrofit service base the BalanceAPI interface, so that API can be built from the
 * injected Retrofit.
 */
package app.network

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.balance.BalanceAPI
import retrofit2.Retrofit

class BalanceService @Inject constructor(retrofit: Retrofit) : BaseRetrofitService<BalanceAPI>(retrofit) {
    override fun getServiceClass(): Class<BalanceAPI> = BalanceAPI::class.java
}
