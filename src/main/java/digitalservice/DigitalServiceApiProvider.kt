/*
 * Supplies DigitalServiceAPI through BaseRetrofitService, which receives the injected Retrofit and
 * gets the interface class from getServiceClass.
 */
package digitalservice

import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.digitalservice.DigitalServiceAPI
import retrofit2.Retrofit
import javax.inject.Inject

class DigitalServiceApiProvider @Inject constructor(
    retrofit: Retrofit
) : BaseRetrofitService<DigitalServiceAPI>(retrofit) {

    override fun getServiceClass(): Class<DigitalServiceAPI> {
        return DigitalServiceAPI::class.java
    }
}
