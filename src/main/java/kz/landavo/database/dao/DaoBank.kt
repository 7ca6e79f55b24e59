/*
 * Reads and writes the bank_list table. getBankList emits all rows through an RxJava Single, and
 * saveBankList inserts a list, replacing any row whose id already exists.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import kz.landavo.database.entity.Bank

@Dao
interface DaoBank {
    @Transaction
    @Query("SELECT * FROM bank_list")
    fun getBankList() : Single<List<Bank>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBankList(items : ArrayList<Bank>)
}
