/*
 * Manages the user_personal_data record, which getUserPD reads at id 0.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import kz.landavo.database.entity.UserPD

@Dao
interface DaoUserPD {
    @Transaction
    @Update
    fun update(userPD: UserPD)

    @Insert
    fun insert(userPD: UserPD)

    /**
     * The WHERE clause does not refer to the row being updated. It updates every row when id
     * equals the id of the one row the subquery picks, and no row otherwise; the default 0 fits
     * the record getUserPD reads.
     */
    @Query("UPDATE user_personal_data SET bin=:bin, pcust=:pcust WHERE :id IN (SELECT id FROM user_personal_data LIMIT 1)")
    fun update(bin: String, pcust: String, id: Int = 0)

    @Query("SELECT * FROM user_personal_data WHERE id = 0")
    fun getUserPD(): Single<UserPD>

    @Transaction
    @Query("DELETE FROM user_personal_data")
    fun delete()
}
