/*
 * Room shared statement that empties the dashboard_banners table; one compiled statement is reused
 * across calls through acquire and release.
 */
package app.dashboard.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class DashboardBannerDeleteAllQuery extends SharedSQLiteStatement {
    public DashboardBannerDeleteAllQuery(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM dashboard_banners";
    }
}
