/*
 * Caches CMS sub-account rows in subaccount_cms. Saves upsert by primary key, reads return every
 * row, and deletes clear the whole table or one row.
 */
package org.valnovik.app.data.db.subacc

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.numbers.SubAccountCms

@Dao
interface SubAccDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubAccountsCMS(users: List<SubAccountCms>)

    @Query("SELECT * from subaccount_cms")
    suspend fun getSubAccountCMS(): List<SubAccountCms>

    @Query("DELETE FROM subaccount_cms")
    suspend fun clearTable()

    @Delete
    suspend fun deleteSubAcc(subAcc : SubAccountCms)
}
