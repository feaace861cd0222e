/*
 * Request body with a single optional search term that defaults to null when omitted.
 */
package org.valnovik.app.data.network.models.nearme

data class StoreNearMeReq(
    val searchTerm : String? = null
)
