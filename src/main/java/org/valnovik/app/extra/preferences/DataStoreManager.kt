/*
 * Declares storage for one Marker user, read back as a nullable Flow.
 */
package org.valnovik.app.extra.preferences

import kotlinx.coroutines.flow.Flow
import model.Marker

interface DataStoreManager {
    suspend fun saveUser(user: Marker)
    suspend fun getUser(): Flow<Marker?>
}
