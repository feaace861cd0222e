/*
 * Declares persisted utility state: recent items, a Dmart health check gate queried with hours, an
 * EvroTo forced-navigation flag, and clearing.
 */
package org.valnovik.app.extra.preferences

import kotlinx.coroutines.flow.Flow

interface UtilsDataStoreManager {
    suspend fun addRecentItem(item: String)
    suspend fun getRecentItems(): Flow<List<String?>>
    suspend fun shouldPerformDmartHealthCheck(numberOfHours: Int): Flow<Boolean>
    suspend fun storeLastDmartHealthCheck()
    suspend fun setUserForceNavigatedToEvroTo(forcedNavigation: Boolean)
    suspend fun getUserForceNavigatedToEvroTo(forcedNavigation: Boolean): Flow<Boolean>
    fun clearData()
}
