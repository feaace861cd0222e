/*
 * Reads and writes ValidityOption rows through Room, running each operation as a suspending call
 * via CoroutinesRoom.execute. Writes go through three helpers built in the constructor: an
 * insertion adapter that upserts a list, a deletion adapter keyed on id, and a shared clear
 * statement, each wrapped in a database transaction. Reads map every cursor row back to a
 * ValidityOption. They use the same media and date converters that the insertion adapter borrows
 * from this object, so stored values round-trip through one mapping.
 */
package app.validity.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.data.db.ValidityOptionDao;
import org.valnovik.app.domain.models.validity.ValidityOption;

import converters.DateConverter;
import converters.MediaConverter;

public final class ValidityOptionDaoImpl implements ValidityOptionDao {
  public ValidityOptionDaoImpl(AppDataBase __db) {
    this.__db = __db;
    // The adapter keeps this DAO so it can reach the converters at bind time; the converter fields
    // are initialised before this constructor body runs.
    this.insertionAdapter = new ValidityOptionInsertionAdapter(this, __db);
    this.deletionAdapter = new ValidityOptionDeletionAdapter(__db);
    this.clearStatement = new ValidityOptionClearStatement(__db);
  }

  @Override
  public Object saveValidityOptions(final List<ValidityOption> options,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls back, so no partial list is stored.
        __db.beginTransaction();
        try {
          insertionAdapter.insert(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteValidityOption(final ValidityOption option, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          deletionAdapter.handle(option);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTable(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is returned for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getValidityOptions(Continuation<? super List<ValidityOption>> continuation) {
    final String _sql = "SELECT * from ValidityOption";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this read outside a transaction, unlike the three writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ValidityOption>>() {
      @Override
      public List<ValidityOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfTimeOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfCreation");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          // The list is sized by the row count up front; an empty table gives an empty list, not
          // null.
          final List<ValidityOption> _result = new ArrayList<ValidityOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValidityOption _item;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            // Duration and price are passed to the constructor, and the other columns are applied
            // through setters afterwards.
            _item = new ValidityOption(_tmpDuration,_tmpPrice);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            // Media is stored as text and rebuilt by the converter; a NULL column hands null to
            // stringToMedia.
            _item.setMedia(mediaConverter.stringToMedia(_tmp));
            final Long _tmp_1;
            // This check comes before getLong, which would read a NULL as 0, so a missing creation
            // time reaches the date converter as null.
            if (_cursor.isNull(_cursorIndexOfTimeOfCreation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTimeOfCreation);
            }
            _item.setTimeOfCreation(dateConverter.timestampToDate(_tmp_1));
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Held as a RoomDatabase; the constructor receives the app's database subclass.
   */
  public final RoomDatabase __db;

  public final ValidityOptionInsertionAdapter insertionAdapter;

  public final ValidityOptionDeletionAdapter deletionAdapter;

  public final ValidityOptionClearStatement clearStatement;

  /**
   * Shared with the insertion adapter, which reads these through its dao field, so writes and
   * reads use the same conversions.
   */
  public final MediaConverter mediaConverter = new MediaConverter();

  public final DateConverter dateConverter = new DateConverter();
}
