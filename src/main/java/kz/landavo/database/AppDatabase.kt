/*
 * Declares the Room database over seven entity tables at schema version 2. Room generates the
 * implementation, and each abstract accessor returns the DAO for one table.
 */
package kz.landavo.database

import androidx.room.Database
import androidx.room.RoomDatabase
import kz.landavo.database.dao.DaoBank
import kz.landavo.database.dao.DaoCountryCode
import kz.landavo.database.dao.DaoKBK
import kz.landavo.database.dao.DaoKNP
import kz.landavo.database.dao.DaoPaymentType
import kz.landavo.database.dao.DaoSecure
import kz.landavo.database.dao.DaoUserPD
import kz.landavo.database.entity.Bank
import kz.landavo.database.entity.CountryCode
import kz.landavo.database.entity.KBK
import kz.landavo.database.entity.KNP
import kz.landavo.database.entity.PaymentType
import kz.landavo.database.entity.Secure
import kz.landavo.database.entity.UserPD

/**
 * The version 2 here must agree with the Migration(1, 2) registered in DatabaseManager. Raising it
 * without a matching migration makes Room fail when it opens an older database file.
 */
@Database(entities = [
    UserPD::class,
    Secure::class,
    KNP::class,
    KBK::class,
    Bank::class,
    PaymentType::class,
    CountryCode::class],
    version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userPD(): DaoUserPD
    abstract fun secure(): DaoSecure
    abstract fun knp(): DaoKNP
    abstract fun kbk(): DaoKBK
    abstract fun bank(): DaoBank
    abstract fun paymentType(): DaoPaymentType
    abstract fun countryCode(): DaoCountryCode
}
