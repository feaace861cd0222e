/*
 * Loads one slideshow's content, identified by the slideshow string that Retrofit URL-encodes into
 * the request path.
 */
package org.valnovik.app.data.network.api.flex

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.flex.SlideShowContent

import retrofit2.http.GET
import retrofit2.http.Path

interface FlexAPI {
    @GET("api/slideshows/{slideshow}")
    suspend fun getSlideshow(@Path("slideshow") slideshow: String) : ApiResponse<SlideShowContent>
}
