/*
 * Keeps a recent-items list, a boolean flag and a health-check timestamp in one Preferences
 * DataStore, and exposes reads as Flows that emit again after each edit. The recent list is stored
 * as one comma-joined string, which is split on read with blank pieces dropped. addRecentItem
 * suspends until its edit is stored. clearData, the flag setter and the timestamp writer pass
 * their edits to CoroutineLauncher.launch and do not wait for them. clearData removes the list and
 * the flag but leaves the timestamp.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.coroutines.CoroutineLauncher
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import org.valnovik.app.extra.preferences.UtilsDataStoreManager

class AppPreferencesStore @Inject constructor(
    @ApplicationContext private val context: Context
) : UtilsDataStoreManager {

    private val Context.utilsDataStore: DataStore<Preferences> by preferencesDataStore(name = "utils_data_store")
    private val recentItemsKey = stringPreferencesKey("recent_actions")
    private val evroToKey = booleanPreferencesKey("user_force_navigated_to_flex_offers")
    private val healthCheckKey = longPreferencesKey("last_dmart_health_check")
    /**
     * The most entries kept in the recent list.
     */
    private val recentItemLimit = 4


    override suspend fun addRecentItem(item: String) {
        // Suspends until the edit is stored, so a read after it sees the new list.
        context.utilsDataStore.edit { preferences ->
            val items = (preferences[recentItemsKey] ?: "").split(",").filter { it.isNotBlank() }.toMutableList()
            // Move the item to the front, dropping the oldest entry past the limit
            items.remove(item)
            items.add(0, item)
            // For example, the list a,b,c,d plus e becomes e,a,b,c,d, which has five entries, so d
            // at index 4 is dropped.
            if (items.size > recentItemLimit) {
                items.removeAt(recentItemLimit)
            }
            preferences[recentItemsKey] = items.joinToString(",")
        }
    }

    override fun clearData() {
        CoroutineLauncher.launch {
            context.utilsDataStore.edit { preferences ->
                preferences.remove(recentItemsKey)
                preferences.remove(evroToKey)
            }
        }
    }

    override suspend fun getRecentItems(): Flow<List<String>> {
        return context.utilsDataStore.data.map {
            (it[recentItemsKey] ?: "").split(",").filter { it.isNotBlank() }
        }
    }

    override suspend fun getUserForceNavigatedToEvroTo(default: Boolean): Flow<Boolean> {
        return context.utilsDataStore.data.map {
            // The default is returned only while no flag is stored, for example after clearData.
            it[evroToKey] ?: default
        }
    }

    override suspend fun setUserForceNavigatedToEvroTo(value: Boolean) {
        CoroutineLauncher.launch {
            context.utilsDataStore.edit { preferences ->
                preferences[evroToKey] = value
            }
        }
    }

    override suspend fun shouldPerformDmartHealthCheck(intervalMinutes: Int): Flow<Boolean> {
        return context.utilsDataStore.data.map {
            // With no stored timestamp, this counts from zero, so the first check returns true.
            val lastCheck = it[healthCheckKey] ?: 0L
            // The time is read only when the DataStore emits, so the result does not turn true on
            // its own as time passes. For example, 15 minutes gives 900000 ms.
            System.currentTimeMillis() - lastCheck >= intervalMinutes * 60 * 1000L
        }
    }

    override suspend fun storeLastDmartHealthCheck() {
        CoroutineLauncher.launch {
            context.utilsDataStore.edit { preferences ->
                preferences[healthCheckKey] = System.currentTimeMillis()
            }
        }
    }

}
