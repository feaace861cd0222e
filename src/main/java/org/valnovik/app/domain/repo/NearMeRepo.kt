package org.valnovik.app.domain.repo

import org.valnovik.app.domain.models.nearme.ZainStoreNearMeContent

interface NearMeRepo {

    /**
     * userId may be null, and callers must handle a null result.
     */
    suspend fun getStoreNearMe(userId: String?): ZainStoreNearMeContent?
}
