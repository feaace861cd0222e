/*
 * Holds the reusable SQL that empties BalanceResp; clearBalance acquires it, runs it and releases
 * it.
 */
package app.balance.db;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class BalanceDeleteStatement extends SharedSQLiteStatement {

    public BalanceDeleteStatement(AppDataBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM BalanceResp";
    }
}
