/*
 * Ties DmartAPI to the Retrofit instance qualified with @RetrofitCMS by giving BaseRetrofitService
 * that instance and the interface class.
 */
package app.network.api

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.dmart.DmartAPI
import org.valnovik.app.di.RetrofitCMS
import retrofit2.Retrofit

class DmartApiProvider @Inject constructor(@RetrofitCMS retrofit: Retrofit) :
    BaseRetrofitService<DmartAPI>(retrofit) {
    override fun getServiceClass(): Class<DmartAPI> = DmartAPI::class.java
}
