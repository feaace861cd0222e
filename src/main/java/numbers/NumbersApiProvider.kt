/*
 * Supplies the NumbersAPI Retrofit interface class to the shared base service, which is built from
 * an injected Retrofit.
 */
package numbers

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.number.NumbersAPI
import retrofit2.Retrofit

class NumbersApiProvider @Inject constructor(
    retrofit: Retrofit,
) : BaseRetrofitService<NumbersAPI>(retrofit) {

    override fun getServiceClass(): Class<NumbersAPI> = NumbersAPI::class.java
}
