/*
 * Gives BaseRetrofitService the NearMeAPI interface class, which it uses with the injected
 * Retrofit instance.
 */
package app.nearme.api

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.nearme.NearMeAPI
import retrofit2.Retrofit

class NearMeApiProvider @Inject
constructor(retrofit: Retrofit) :
    BaseRetrofitService<NearMeAPI>(retrofit) {

    val apiClass:Class<NearMeAPI> = NearMeAPI::class.java

    override fun getServiceClass():Class<NearMeAPI> {
        return apiClass
    }
}
