/*
 * Room shared statement that empties the dashboard_message table; one compiled statement is reused
 * across calls through acquire and release.
 */
package app.dashboard.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class DashboardMessageDeleteAllQuery extends SharedSQLiteStatement {
    public DashboardMessageDeleteAllQuery(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM dashboard_message";
    }
}
