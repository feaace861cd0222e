/*
 * Room data access for the dashboard_message table, exposed as suspend functions that hand each
 * Callable to CoroutinesRoom.execute with the caller's continuation. Writes (clear, delete one,
 * save a list) each run inside their own transaction, while the read runs outside one with a
 * cancellation signal. The adapters and the delete-all statement are built once in the constructor
 * and shared by every call. Reading turns each row back into a DashboardMsgResp by passing its
 * stored text and number columns through the JSON, media and date converters held as fields.
 */
package app.dashboard.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DashboardJsonConverter;
import converters.DateConverter;
import converters.MediaConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.json.GsonHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.data.db.dashboard.DashboardMessagesDao;
import org.valnovik.app.domain.models.dashboard_message.DashboardLink;
import org.valnovik.app.domain.models.dashboard_message.DashboardLinkText;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsg;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp;

public final class DashboardMessagesDaoImpl implements DashboardMessagesDao {
    /**
     * Converter instances kept per DAO; the read path calls their conversions for the message,
     * media and timeOfCreation columns.
     */
    public final DashboardJsonConverter dashboardMsgConverter = new DashboardJsonConverter();
    public final MediaConverter mediaConverter = new MediaConverter();
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    /**
     * Write helpers bound to the same database; the insert adapter also receives this DAO.
     */
    public final DashboardMsgInsertAdapter insertAdapter;
    public final DashboardMessageDeletionAdapter deleteAdapter;
    public final DashboardMessageDeleteAllQuery deleteAllQuery;

    public DashboardMessagesDaoImpl(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new DashboardMsgInsertAdapter(this, appDataBase);
        this.deleteAdapter = new DashboardMessageDeletionAdapter(appDataBase);
        this.deleteAllQuery = new DashboardMessageDeleteAllQuery(appDataBase);
    }

    /**
     * Acquires the shared DELETE statement before the transaction and releases it in the finally
     * block after endTransaction, so the statement goes back to the pool even when the delete
     * throws.
     */
    @Override // org.valnovik.app.data.db.dashboard.DashboardMessagesDao
    public final Object clearTable(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                SupportSQLiteStatement supportSQLiteStatementAcquire = DashboardMessagesDaoImpl.this.deleteAllQuery.acquire();
                DashboardMessagesDaoImpl.this.database.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    // Reached only when the delete succeeded; if an exception skips it,
                    // endTransaction rolls the delete back.
                    DashboardMessagesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DashboardMessagesDaoImpl.this.database.endTransaction();
                    DashboardMessagesDaoImpl.this.deleteAllQuery.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes a single message by id inside a transaction; the adapter binds the id and runs its
     * DELETE, so a message whose id is absent from the table changes nothing.
     */
    @Override // org.valnovik.app.data.db.dashboard.DashboardMessagesDao
    public final Object deleteDashboardMessages(final DashboardMsgResp dashboardMsgResp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                DashboardMessagesDaoImpl.this.database.beginTransaction();
                try {
                    DashboardMessagesDaoImpl.this.deleteAdapter.handle(dashboardMsgResp);
                    DashboardMessagesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DashboardMessagesDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every stored message whose parentID equals the argument, or an empty list when none
     * match.
     */
    @Override // org.valnovik.app.data.db.dashboard.DashboardMessagesDao
    public final Object getDashboardMessagesAvailableCMS(String str, Continuation<? super List<DashboardMsgResp>> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from dashboard_message  Where parentID== ?", 1);
        // A null argument binds NULL, and since `parentID == NULL` is never true in SQLite, the
        // result is then always empty.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // The signal lets Room cancel the running query if the calling coroutine is cancelled;
        // false means no transaction is opened for this read.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<DashboardMsgResp>>() {
            @Override // java.util.concurrent.Callable
            public final List<DashboardMsgResp> call() throws Exception {
                DashboardLink dashboardLink;
                DashboardLinkText dashboardLinkText;
                Cursor cursorQuery = DBUtil.query(DashboardMessagesDaoImpl.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    // Columns are located by name, so the mapping survives column reordering but
                    // throws if a named column is missing from the result.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "message");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "link");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "linkText");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "media");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timeOfCreation");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parentID");
                    // Presizing the list to the cursor's row count avoids regrowth; for 3 matching
                    // rows it starts with capacity 3.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        DashboardMessagesDaoImpl.this.dashboardMsgConverter.getClass();
                        // The message column holds JSON text that the converter turns into a
                        // DashboardMsg; a NULL column passes null to it.
                        DashboardMsg dashboardMsg = DashboardJsonConverter.fromJson(string);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        DashboardMessagesDaoImpl.this.dashboardMsgConverter.getClass();
                        // A missing or empty JSON column maps to an empty link instead of null
                        if (string2 == null || string2.length() == 0) {
                            dashboardLink = new DashboardLink("", "", "");
                        } else {
                            dashboardLink = (DashboardLink) new GsonHelper().fromJson(DashboardLink.class, string2);
                        }
                        String string3 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        DashboardMessagesDaoImpl.this.dashboardMsgConverter.getClass();
                        // Same rule for the link text: NULL or "" gives a DashboardLinkText of
                        // three empty strings, any other text is parsed with GsonHelper.
                        if (string3 == null || string3.length() == 0) {
                            dashboardLinkText = new DashboardLinkText("", "", "");
                        } else {
                            dashboardLinkText = (DashboardLinkText) new GsonHelper().fromJson(DashboardLinkText.class, string3);
                        }
                        // The three JSON-backed parts go into the constructor; the remaining
                        // columns are applied through setters afterwards.
                        DashboardMsgResp dashboardMsgResp = new DashboardMsgResp(dashboardMsg, dashboardLink, dashboardLinkText);
                        dashboardMsgResp.setId(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                        String string4 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                        DashboardMessagesDaoImpl.this.mediaConverter.getClass();
                        dashboardMsgResp.setMedia(MediaConverter.fromString(string4));
                        // A NULL timestamp stays null rather than becoming 0, and the date
                        // converter receives that nullable Long.
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow6));
                        DashboardMessagesDaoImpl.this.dateConverter.getClass();
                        dashboardMsgResp.setTimeOfCreation(DateConverter.fromTimestamp(lValueOf));
                        dashboardMsgResp.setParentId(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                        arrayList.add(dashboardMsgResp);
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, when the
     * insert throws, none are.
     */
    @Override // org.valnovik.app.data.db.dashboard.DashboardMessagesDao
    public final Object saveDashboardMessages(final List<DashboardMsgResp> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                DashboardMessagesDaoImpl.this.database.beginTransaction();
                try {
                    DashboardMessagesDaoImpl.this.insertAdapter.insert(list);
                    DashboardMessagesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DashboardMessagesDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
