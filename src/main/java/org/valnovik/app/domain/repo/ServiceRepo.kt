/*
 * Fetches digital service content filtered by category, offer code and msisdn in one suspending
 * call.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.domain.models.digitalservice.ServiceContent

interface ServiceRepo {

    /**
     * All three filters are nullable.
     */
    suspend fun getServicesByCategory(
        categoryId: String?,
        offerCode: String?,
        msisdn: String?
    ): ServiceContent
}
