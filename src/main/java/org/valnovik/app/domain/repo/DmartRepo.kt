/*
 * Queries the Dmart status and returns an untyped ApiResponse for callers to inspect.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse

interface DmartRepo {

    suspend fun getDmartStatus(): ApiResponse<Any>
}
