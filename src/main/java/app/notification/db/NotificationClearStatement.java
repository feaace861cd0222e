/*
 * A Room statement that deletes every InAppMSGCms row; because it is shared, its compiled
 * statement is reused across runs.
 */
package app.notification.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class NotificationClearStatement extends SharedSQLiteStatement {
    public NotificationClearStatement(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM InAppMSGCms";
    }
}
