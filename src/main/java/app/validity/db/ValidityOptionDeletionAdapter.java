/*
 * Deletes the ValidityOption row whose id equals the entity's id.
 */
package app.validity.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.validity.ValidityOption;

public final class ValidityOptionDeletionAdapter extends EntityDeletionOrUpdateAdapter<ValidityOption> {
  public ValidityOptionDeletionAdapter(AppDataBase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `ValidityOption` WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final ValidityOption entity) {
    // A null id is bound as NULL, and since `id = NULL` is never true in SQL, such an entity
    // deletes nothing.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
