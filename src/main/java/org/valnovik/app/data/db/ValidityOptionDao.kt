/*
 * Caches ValidityOption rows. Lists are saved with replace-on-conflict, all rows are read back at
 * once, and rows are removed either all together or one at a time.
 */
package org.valnovik.app.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.validity.ValidityOption

@Dao
interface ValidityOptionDao {
    /**
     * REPLACE drops any existing row with the same primary key before inserting, so saving a list
     * again updates rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveValidityOptions(users: List<ValidityOption>)

    @Query("SELECT * from ValidityOption")
    suspend fun getValidityOptions(): List<ValidityOption>

    @Query("DELETE FROM ValidityOption")
    suspend fun clearTable()

    /**
     * Matches by primary key only; if no row matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteValidityOption(validityOption: ValidityOption)
}
