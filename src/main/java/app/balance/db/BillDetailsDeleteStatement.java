/*
 * Shared statement that deletes every row of BillDetailsResp; clearBillDetails acquires and
 * releases it around each run.
 */
package app.balance.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class BillDetailsDeleteStatement extends SharedSQLiteStatement {

    public BillDetailsDeleteStatement(AppDataBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM BillDetailsResp";
    }
}
