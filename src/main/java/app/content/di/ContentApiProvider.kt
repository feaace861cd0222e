/*
 * Supplies the base Retrofit service with the ContentAPI interface class, built on the Retrofit
 * instance injected under the RetrofitCMS qualifier.
 */
package app.content.di

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.content.ContentAPI
import org.valnovik.app.di.RetrofitCMS
import retrofit2.Retrofit

class ContentApiProvider @Inject constructor(@RetrofitCMS retrofit: Retrofit) : BaseRetrofitService<ContentAPI>(retrofit) {
    val apiClass = ContentAPI::class.java
    override fun getServiceClass(): Class<ContentAPI> {
        return apiClass
    }

}
