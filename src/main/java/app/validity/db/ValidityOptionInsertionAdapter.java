/*
 * Writes a ValidityOption as one row, replacing any existing row it conflicts with, by binding
 * each field into the insert's six placeholders in column order.
 */
package app.validity.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.validity.ValidityOption;

public final class ValidityOptionInsertionAdapter extends EntityInsertionAdapter<ValidityOption> {
  public ValidityOptionInsertionAdapter(final ValidityOptionDaoImpl __dao, AppDataBase db) {
    super(db);
    this.dao = __dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ValidityOption` (`duration`,`price`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final ValidityOption entity) {
    // Placeholder numbers follow the column list in createQuery: 1 duration, 2 price, 3 id, 4
    // media, 5 timeOfCreation, 6 parentID. Any null value is bound as SQL NULL.
    if (entity.getDuration() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getDuration());
    }
    if (entity.getPrice() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getPrice());
    }
    if (entity.getId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getId());
    }
    // Media and creation time are converted with the DAO's own converters, the same instances its
    // reads use, so a stored row maps back the same way.
    final String _tmp = dao.mediaConverter.mediaToString(entity.getMedia());
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp);
    }
    final Long _tmp_1 = dao.dateConverter.dateToTimestamp(entity.getTimeOfCreation());
    if (_tmp_1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, _tmp_1);
    }
    if (entity.getParentId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getParentId());
    }
  }

  public final ValidityOptionDaoImpl dao;
}
