/*
 * Supplies the reusable SQL statement that deletes every row of the ValidityOption table in one
 * call.
 */
package app.validity.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class ValidityOptionClearStatement extends SharedSQLiteStatement {
  public ValidityOptionClearStatement(AppDataBase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ValidityOption";
  }
}
