/*
 * Supplies the DashboardAPI interface class to BaseRetrofitService, which is constructed with the
 * Retrofit instance that injection provides.
 */
package app.dashboard

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.dashboard.DashboardAPI
import retrofit2.Retrofit

class DashboardApiProvider @Inject constructor(retrofit: Retrofit) :
	BaseRetrofitService<DashboardAPI>(retrofit) {

	val apiClass = DashboardAPI::class.java

	override fun getServiceClass(): Class<DashboardAPI> = apiClass
}
