/*
 * Looks up nearby store content for a user through one suspending call.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.domain.models.nearme.ZainStoreNearMeContent

interface NearMeRepo {

    /**
     * userId may be null.
     */
    suspend fun getStoreNearMe(userId: String?): ZainStoreNearMeContent
}
