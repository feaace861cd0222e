/*
 * Saves and reads back UserResp; a save whose primary key already exists overwrites that row.
 */
package org.valnovik.app.data.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.auth.UserResp

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(users: UserResp)

    /**
     * Gives null on an empty table, and the first row if there are several.
     */
    @Query("SElECT * from UserResp")
    suspend fun getUser(): UserResp?
}
