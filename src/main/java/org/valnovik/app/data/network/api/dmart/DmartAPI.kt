/*
 * Calls the dmart root path and reads any payload untyped inside ApiResponse.
 */
package org.valnovik.app.data.network.api.dmart

import org.valnovik.app.data.network.models.ApiResponse

import retrofit2.http.GET

interface DmartAPI {
    @GET("dmart/")
    suspend fun getDmartStatus() :  ApiResponse<Any>
}
