/*
 * Stores dashboard messages in dashboard_message and reads back only the rows under one parentID,
 * so each read serves a single parent.
 */
package org.valnovik.app.data.db.dashboard

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp

@Dao
interface DashboardMessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDashboardMessages(dashboardMessages: List<DashboardMsgResp>)

    /**
     * In SQLite, == means =. With two rows under parentID "a" and one under "b", passing "a"
     * returns two rows; a parentID with no rows gives an empty list, not null.
     */
    @Query("SELECT * from dashboard_message  Where parentID== :parentID")
    suspend fun getDashboardMessagesAvailableCMS(parentID:String): List<DashboardMsgResp>

    @Query("DELETE FROM dashboard_message")
    suspend fun clearTable()

    @Delete
    suspend fun deleteDashboardMessages(dashboardMsgResp: DashboardMsgResp)
}
