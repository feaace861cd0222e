/*
 * A Room deletion adapter that removes InAppMSGCms rows by id, binding each entity's id into the
 * single placeholder.
 */
package app.notification.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.notifications.InAppMSGCms;

public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter<InAppMSGCms> {
    public NotificationDeleteAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, InAppMSGCms entity) {
        // The id fills the one placeholder in createQuery(); rows with any other id are left
        // alone.
        statement.bindString(1, entity.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `InAppMSGCms` WHERE `id` = ?";
    }
}
