/*
 * Caches in-app messages as InAppMSGCms rows, with replace-on-conflict saves, full reads, full
 * clears and single-row deletes.
 */
package org.valnovik.app.data.db.notification

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.notifications.InAppMSGCms

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNotifications(users: List<InAppMSGCms>)



    @Query("SELECT * from InAppMSGCms")
    suspend fun getNotifications(): List<InAppMSGCms>



    /**
     * REPLACE only overwrites rows whose keys match, so clearing first is what stops rows that are
     * missing from a fresh list from surviving.
     */
    @Query("DELETE FROM InAppMSGCms")
    suspend fun clearTable()

    @Delete
    suspend fun deleteNotification(notification: InAppMSGCms)
}
