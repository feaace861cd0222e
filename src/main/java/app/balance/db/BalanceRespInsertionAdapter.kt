/*
 * Binds each BalanceResp to a Room insert statement: primary as an integer, balance and loan as
 * Gson JSON text, and serverTime as a Long from DateConverter. Room calls createQuery once for the
 * SQL and bind for each entity, so the indices in bind must match the column order there.
 */
package app.balance.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import converters.DateConverter
import app.json.GsonHelper
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.domain.models.balance.BalanceDetails
import org.valnovik.app.domain.models.balance.BalanceResp

class BalanceRespInsertionAdapter(private val _converters: BalanceDaoImpl, base: AppDataBase) : EntityInsertionAdapter<BalanceResp>(base) {
    public override fun bind(statement: SupportSQLiteStatement, resp: BalanceResp) {
        // Indices 1 to 4 follow the column list in createQuery; primary is widened with toLong()
        // because bindLong takes a Long.
        statement.bindLong(1, resp.primary.toLong())
        val _tmp_balance: BalanceDetails? = resp.balance
        // A null balance is bound as an empty string, not NULL; column 2 gets NULL only when
        // GsonHelper().toJson returns null.
        val _tmp: String?
        _tmp = if (_tmp_balance == null) {
            ""
        } else {
            GsonHelper().toJson(_tmp_balance)
        }
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        val _tmp_loan: BalanceDetails? = resp.loan
        // Loan follows the same rule as balance: a null loan becomes an empty string, not NULL.
        val _tmp_1: String?
        _tmp_1 = if (_tmp_loan == null) {
            ""
        } else {
            GsonHelper().toJson(_tmp_loan)
        }
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        // When DateConverter gives null, column 4 is bound NULL rather than 0.
        val _tmp_serverTime: Long? = DateConverter.toMillis(resp.serverTime)
        if (_tmp_serverTime == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp_serverTime)
        }
    }

    public override fun createQuery(): String {
        // OR REPLACE means a row that clashes with an existing key is replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `BalanceResp` (`primary`,`balance`,`loan`,`serverTime`) VALUES (?,?,?,?)"
    }
}
