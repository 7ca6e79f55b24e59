/*
 * Looks up payment_types rows by code and saves them. Because id is a plain primary key, saving a
 * type with an existing id overwrites that row.
 */
package kz.landavo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kz.landavo.database.entity.PaymentType

@Dao
interface DaoPaymentType {
    @Transaction
    @Query("SELECT * FROM payment_types WHERE code = :code")
    fun getPaymentType(code: String): PaymentType

    @Transaction
    @Query("SELECT has_registry FROM payment_types WHERE code = :code")
    fun isHasRegistry(code: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePaymentTypes(items: ArrayList<PaymentType>)
}
