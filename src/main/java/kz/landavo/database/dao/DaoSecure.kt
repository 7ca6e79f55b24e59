/*
 * Stores a row in the secure table and reads it back. insert replaces a row with a matching id,
 * and delete empties the table.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import kz.landavo.database.entity.Secure

@Dao
interface DaoSecure {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(secure: Secure)

    /**
     * The Single errors when the table has no rows, whereas getRowCount emits 0, so the count can
     * be checked first.
     */
    @Query("SELECT * FROM secure LIMIT 1")
    fun getPin(): Single<Secure>

    @Query("SELECT COUNT(*) FROM secure")
    fun getRowCount(): Single<Int>

    @Query("DELETE FROM secure")
    fun delete()
}
