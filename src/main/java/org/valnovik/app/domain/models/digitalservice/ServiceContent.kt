/*
 * Maps a JSON response holding a total count and a nullable services list.
 */
package org.valnovik.app.domain.models.digitalservice

import com.squareup.moshi.Json

data class ServiceContent(
        @field:Json(name = "total_count")
        val totalCount: Int,
        @field:Json(name = "digital_services")
        val services: List<ServiceResp>?
)
