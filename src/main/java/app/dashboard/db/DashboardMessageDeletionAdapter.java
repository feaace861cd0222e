/*
 * Room adapter that deletes one DashboardMsgResp row by its id, binding the entity's id into the
 * single placeholder of the DELETE statement below.
 */
package app.dashboard.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.content.ContentResp;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp;

public final class DashboardMessageDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public DashboardMessageDeletionAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ContentResp dashboardMsgResp = (DashboardMsgResp) entity;
        if (dashboardMsgResp.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dashboardMsgResp.getId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `dashboard_message` WHERE `id` = ?";
    }
}
