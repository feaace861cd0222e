/*
 * Queries the digital services catalogue for one application and platform, narrowed by optional
 * billing type, category and search filters.
 */
package org.valnovik.app.data.network.api.digitalservice

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.digitalservice.ServiceContent

import retrofit2.http.GET
import retrofit2.http.Query

interface DigitalServiceAPI {
    /**
     * searchString goes out as the search parameter, and any filter that is null is dropped from
     * the URL.
     */
    @GET("api/digital_services_catalogue_management")
    suspend fun getServices(@Query("application") application:String, @Query("platform") platform:String, @Query("customer_billing_type") customer_billing_type:String?,
                            @Query("category") category:String?, @Query("search") searchString:String?) : ApiResponse<ServiceContent>
}
