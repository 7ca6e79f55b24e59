/*
 * Reads, replace-inserts and wipes budget_org_codes synchronously. Because ids autogenerate, items
 * left at id 0 become new rows, so calling clearTable before a full save avoids duplicates.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kz.landavo.database.entity.KBK

@Dao
interface DaoKBK {
    @Transaction
    @Query("SELECT * FROM budget_org_codes")
    fun getKBKList() : List<KBK>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveKBKList(kbkList: ArrayList<KBK>)

    @Query("DELETE FROM budget_org_codes")
    fun clearTable()
}
