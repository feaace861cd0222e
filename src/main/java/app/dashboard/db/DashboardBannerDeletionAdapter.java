/*
 * Room adapter that deletes one DashboardBannersResp row by its id, binding the entity's id into
 * the single placeholder of the DELETE statement below.
 */
package app.dashboard.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.content.ContentResp;
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp;

public final class DashboardBannerDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public DashboardBannerDeletionAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ContentResp bannersResp = (DashboardBannersResp) entity;
        if (bannersResp.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bannersResp.getId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `dashboard_banners` WHERE `id` = ?";
    }
}
