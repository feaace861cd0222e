/*
 * Maps a BillDetailsResp onto the parameters of the insert statement that saveBillDetail runs
 * inside its transaction.
 */
package app.balance.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.numbers.BillDetailsResp;

public final class BillDetailsInsertAdapter extends EntityInsertionAdapter<BillDetailsResp> {

    public BillDetailsInsertAdapter(AppDataBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a uniqueness conflict replace the old row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `BillDetailsResp` (`primary`,`advancePayment`,`isDunning`,`pastDue`,`totalBill`,`unbilledAmount`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BillDetailsResp billDetails) {
        statement.bindLong(1, (long) billDetails.getPrimary());
        statement.bindDouble(2, billDetails.getAdvancePayment());
        statement.bindLong(3, billDetails.isDunning() ? 1 : 0);
        statement.bindDouble(4, billDetails.getPastDue());
        statement.bindDouble(5, billDetails.getTotalBill());
        statement.bindDouble(6, billDetails.getUnbilledAmount());
    }
}
