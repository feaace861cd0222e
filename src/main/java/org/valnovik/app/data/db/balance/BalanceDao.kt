package org.valnovik.app.data.db.balance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp

@Dao
interface BalanceDao {
    /**
     * REPLACE overwrites the row sharing this primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBalance(balance: BalanceResp)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBillDetail(billDetailsResp: BillDetailsResp)


    /**
     * The whole table is read as one object. If it holds several rows, Room returns the first; an empty
     * table gives null.
     */
    @Query("SELECT * from BalanceResp")
    suspend fun getBalance(): BalanceResp?

    @Query("SELECT * from BillDetailsResp")
    suspend fun getBillDetails(): BillDetailsResp?

    @Query("DELETE FROM BalanceResp")
    suspend fun clearBalance()

    @Query("DELETE FROM BillDetailsResp")
    suspend fun clearBillDetails()
}
