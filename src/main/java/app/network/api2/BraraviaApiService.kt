package app.network.api2

import javax.inject.Inject
import network.base.BaseRetrofitService
import org.valnovik.app.data.network.api.braravia.BraraviaAPI
import retrofit2.Retrofit

class BraraviaApiService @Inject constructor(
    retrofit: Retrofit
) : BaseRetrofitService<BraraviaAPI>(retrofit){

    private val apiClass = BraraviaAPI::class.java

     /**
      * This must name the same interface as the type argument BraraviaAPI.
      */
     override fun getServiceClass() = apiClass

}
