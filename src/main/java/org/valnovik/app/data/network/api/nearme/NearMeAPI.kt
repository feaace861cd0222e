/*
 * Searches for nearby stores by an optional search term, and a null term sends the request without
 * any searchTerm parameter.
 */
package org.valnovik.app.data.network.api.nearme

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.nearme.ZainStoreNearMeContent

import retrofit2.http.GET
import retrofit2.http.Query

interface NearMeAPI {
    @GET("api/near_me_store/near-me-store")
    suspend fun getStoreNearMe(@Query("searchTerm") searchTerm: String?) : ApiResponse<ZainStoreNearMeContent>
}
