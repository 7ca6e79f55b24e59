/*
 * Offers two reads of payment_purpose: one returns the list directly on the calling thread, and
 * one defers the same query to an RxJava Single. It also offers a bulk replace-insert and a wipe.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import kz.landavo.database.entity.KNP

@Dao
interface DaoKNP {
    @Transaction
    @Query("SELECT * FROM payment_purpose")
    fun getKNPList(): List<KNP>

    @Transaction
    @Query("SELECT * FROM payment_purpose")
    fun getKNPSingleList() : Single<List<KNP>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveKNPList(knpList: ArrayList<KNP>)

    @Query("DELETE FROM payment_purpose")
    fun clearTable()
}
