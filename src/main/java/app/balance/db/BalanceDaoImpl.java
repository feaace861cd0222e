/*
 * Implements a Room DAO that saves, loads and clears two tables, BalanceResp and BillDetailsResp,
 * as suspend calls that Kotlin coroutines reach through a Continuation. Every method wraps its
 * work in a Callable handed to CoroutinesRoom.execute. Writes pass true and open their own
 * transaction around a shared delete statement or an insertion adapter, all built once in the
 * constructor. Reads pass false with a cancellation signal, read only the first row of a SELECT *,
 * map it through the converters and return null when the table is empty. In every method the
 * cursor, query or statement is freed in a finally block.
 */
package app.balance.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.data.db.balance.BalanceDao;
import org.valnovik.app.domain.models.balance.BalanceDetails;
import org.valnovik.app.domain.models.balance.BalanceResp;
import org.valnovik.app.domain.models.numbers.BillDetailsResp;

import converters.DatabaseConverterOne;
import converters.DateConverter;

public final class BalanceDaoImpl implements BalanceDao {
    public final RoomDatabase database;

    /**
     * Unlike the bill adapter, this one receives the DAO itself as well as the database.
     */
    public final BalanceRespInsertionAdapter balanceInsertAdapter;
    public final BillDetailsInsertAdapter billDetailsInsertAdapter;

    /**
     * getBalance uses these converters: the balance and loan columns are read as text and turned
     * into BalanceDetails, and serverTime is read as a long and turned into a Date.
     */
    public final DatabaseConverterOne balanceConverter = new DatabaseConverterOne();
    public final DateConverter dateConverter = new DateConverter();

    /**
     * Shared statements are acquired and released on every call, so one compiled DELETE can be
     * reused instead of being built each time.
     */
    public final BalanceDeleteStatement balanceDeleteStatement;
    public final BillDetailsDeleteStatement billDetailsDeleteStatement;


    /**
     * Every helper is bound to the same database, so its statements run inside the transactions
     * this DAO opens.
     */
    public BalanceDaoImpl(AppDataBase database) {
        this.database = database;
        balanceInsertAdapter = new BalanceRespInsertionAdapter(this, database);
        billDetailsInsertAdapter = new BillDetailsInsertAdapter(database);
        balanceDeleteStatement = new BalanceDeleteStatement(database);
        billDetailsDeleteStatement = new BillDetailsDeleteStatement(database);
    }

    @Override
    public Object clearBalance(Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the block as a write in a transaction context, and the
        // explicit begin and end below make the delete atomic.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired outside the try but released in the finally, so it
                // goes back to the shared slot even when the delete throws.
                SupportSQLiteStatement _stmt = balanceDeleteStatement.acquire();
                database.beginTransaction();
                try {
                    // There is no WHERE clause, so every row goes; on an empty table zero rows
                    // change and the call still succeeds.
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    balanceDeleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearBillDetails(Continuation<? super Unit> continuation) {
        // Follows the same acquire, transact, release pattern as clearBalance, for the bill table.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = billDetailsDeleteStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    billDetailsDeleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getBalance(Continuation<? super BalanceResp> continuation) {
        final String sql = "SELECT * from BalanceResp";
        // The zero means the query has no bind parameters.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 0);
        // The signal lets a cancelled coroutine abort the running read.
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<BalanceResp>() {
            @Override
            public BalanceResp call() {
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Columns are looked up by name, so their order in SELECT * does not matter; a
                    // missing column throws IllegalArgumentException.
                    int columnPrimary = CursorUtil.getColumnIndexOrThrow(cursor, "primary");
                    int columnBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int columnLoan = CursorUtil.getColumnIndexOrThrow(cursor, "loan");
                    int columnServerTime = CursorUtil.getColumnIndexOrThrow(cursor, "serverTime");
                    BalanceResp balance = null;
                    // Only the first row is mapped; an empty table leaves balance null, and the
                    // caller receives null.
                    if (cursor.moveToFirst()) {
                        int _tmp_1 = cursor.getInt(columnPrimary);
                        String _tmp_2;

                        // A NULL column is passed to the converter as null, and the converter
                        // decides what that becomes.
                        _tmp_2 = cursor.isNull(columnBalance) ? null : cursor.getString(columnBalance);
                        BalanceDetails _balance = balanceConverter.toBalanceDetails(_tmp_2);

                        String _tmp_3;
                        _tmp_3 = cursor.isNull(columnLoan) ? null : cursor.getString(columnLoan);
                        BalanceDetails _loan = balanceConverter.toBalanceDetails(_tmp_3);
                        Long _tmp_4;
                        // Cursor.getLong returns 0 for NULL, so this check keeps a missing server
                        // time apart from a time of epoch zero.
                        if (cursor.isNull(columnServerTime)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getLong(columnServerTime);
                        }

                        Date _serverTime = dateConverter.toDate(_tmp_4);
                        balance = new BalanceResp(_tmp_1, _balance, _loan, _serverTime);
                    }

                    return balance;

                } finally {
                    // Both steps sit in finally, so a failure in a converter or the constructor
                    // still closes the cursor and returns the query to Room's pool.
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBillDetails(Continuation<? super BillDetailsResp> continuation) {
        final String _sql = "SELECT * from BillDetailsResp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Has the same shape as getBalance, but every column maps straight to a primitive with no
        // converter.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BillDetailsResp>() {
            @Override
            public BillDetailsResp call() {
                final Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int columnPrimary = CursorUtil.getColumnIndexOrThrow(cursor, "primary");
                    int columnAdvance = CursorUtil.getColumnIndexOrThrow(cursor, "advancePayment");
                    int columnIsDunning = CursorUtil.getColumnIndexOrThrow(cursor, "isDunning");
                    int columnPastDue = CursorUtil.getColumnIndexOrThrow(cursor, "pastDue");
                    int columnTotalBill = CursorUtil.getColumnIndexOrThrow(cursor, "totalBill");
                    int columnUnbilledAmount = CursorUtil.getColumnIndexOrThrow(cursor, "unbilledAmount");
                    BillDetailsResp billDetails = null;
                    if (cursor.moveToFirst()) {
                        int _tmp = cursor.getInt(columnPrimary);
                        // The numeric columns are not null-checked, so a NULL reads as 0.0.
                        double _tmp_1 = cursor.getDouble(columnAdvance);
                        // Any nonzero integer reads as true, which matches the 1 or 0 that
                        // BillDetailsInsertAdapter binds.
                        boolean _tmp_2 = cursor.getInt(columnIsDunning) != 0;
                        double _tmp_3 = cursor.getDouble(columnPastDue);
                        double _tmp_4 = cursor.getDouble(columnTotalBill);
                        double _tmp_5 = cursor.getDouble(columnUnbilledAmount);
                        billDetails = new BillDetailsResp(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5);
                    }
                    return billDetails;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBalance(final BalanceResp balance, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The transaction makes a failed insert roll back instead of leaving a partial
                // write.
                database.beginTransaction();
                try {
                    balanceInsertAdapter.insert(balance);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveBillDetail(final BillDetailsResp billDetails, Continuation<? super Unit> continuation) {
        // The adapter's statement is INSERT OR REPLACE, so saving a row that conflicts with an
        // existing one overwrites it instead of failing.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    billDetailsInsertAdapter.insert(billDetails);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
