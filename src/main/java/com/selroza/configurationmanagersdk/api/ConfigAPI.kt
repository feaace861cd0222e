/*
 * Retrofit endpoint that POSTs a ContentRequest to a query path built from the project, sends a
 * version header, and returns a ContentResolverResp of ConfigCMS entries; getConfig suspends, so
 * call it from a coroutine.
 */
package com.selroza.configurationmanagersdk.api

import com.selroza.configurationmanagersdk.models.ConfigCMS
import com.selroza.configurationmanagersdk.models.ContentRequest
import com.selroza.configurationmanagersdk.models.ContentResolverResp
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ConfigAPI {
    @POST("dmart/public/excute/query/{project}")
    suspend fun getConfig(
        @Header("Skel-Fix-Version") version: String,
        @Path("project") project: String,
        @Body contentReq: ContentRequest
    ): ContentResolverResp<ConfigCMS>
}
