/*
 * Gives synchronous access to the country_code table: a full read, a bulk replace-insert, a wipe
 * and a raw-SQL read.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import kz.landavo.database.entity.CountryCode

@Dao
interface DaoCountryCode {
    @Transaction
    @Query("SELECT * FROM country_code")
    fun getCountryCodeList() : List<CountryCode>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCountryCodeList(items : ArrayList<CountryCode>)

    @Query("DELETE FROM country_code")
    fun clearTable()

    /**
     * The String argument is executed as the whole SQL statement; it is not bound as a code value.
     */
    @RawQuery(observedEntities = [CountryCode::class])
    fun getCountryCodeList(code : String) : List<CountryCode>
}
