/*
 * Keeps dashboard banners in the dashboard_banners table. Lists are upserted by primary key, read
 * back whole, cleared in full or removed one at a time.
 */
package org.valnovik.app.data.db.dashboard

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp

@Dao
interface DashboardBannersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDashboardBanners(dashboardBanners: List<DashboardBannersResp>)

    /**
     * SQL keywords are case-insensitive, so this returns every banner row, or an empty list when
     * the table is empty.
     */
    @Query("SElECT * from dashboard_banners")
    suspend fun getDashboardBanners(): List<DashboardBannersResp>

    @Query("DELETE FROM dashboard_banners")
    suspend fun clearTable()

    @Delete
    suspend fun deleteDashboardBanners(dashboardBannerResp: DashboardBannersResp)

}
