/*
 * Owns one process-wide Room database and hands out its DAOs. On first use, getInstance builds the
 * database with the version 1 to 2 migration registered and caches the wrapper, so every later
 * call reuses the same database. Callers then reach each table through the pass-through accessors,
 * and clear empties all of them.
 */
package kz.landavo.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kz.landavo.database.dao.DaoBank
import kz.landavo.database.dao.DaoCountryCode
import kz.landavo.database.dao.DaoKBK
import kz.landavo.database.dao.DaoKNP
import kz.landavo.database.dao.DaoPaymentType
import kz.landavo.database.dao.DaoSecure
import kz.landavo.database.dao.DaoUserPD

var dontRequestAuth = true

/**
 * With the constructor private, getInstance is the only way to obtain a manager.
 */
class DatabaseManager private constructor(private val appDatabase: AppDatabase) {

    fun userPD(): DaoUserPD = appDatabase.userPD()
    fun secure(): DaoSecure = appDatabase.secure()
    fun knp(): DaoKNP = appDatabase.knp()
    fun kbk(): DaoKBK = appDatabase.kbk()
    fun bank(): DaoBank = appDatabase.bank()
    fun paymentType(): DaoPaymentType = appDatabase.paymentType()
    fun countryCode(): DaoCountryCode = appDatabase.countryCode()
    /**
     * Room's clearAllTables throws on the main thread. The builder also leaves main-thread queries
     * disallowed, so the synchronous DAO calls share that limit.
     */
    fun clear() = appDatabase.clearAllTables()

    /**
     * Room runs this once when it opens a file still at version 1, then checks the tables against
     * the entity definitions. Each CREATE statement must therefore match its entity's columns,
     * types, nullability and key exactly.
     */
    private class DatabaseMigration1to2 : Migration(1, 2) {
        // Rebuilds each table with the current schema, keeping its rows
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys=off")

            database.execTransaction {
                // Renaming frees the name for the new table. The copy lists columns explicitly, so
                // their order in the old table does not matter.
                it.execSQL("ALTER TABLE user_personal_data RENAME TO _user_personal_data_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `user_personal_data` (`id` INTEGER NOT NULL, `lgn` TEXT NOT NULL, `bin` TEXT NOT NULL, `pwd` TEXT NOT NULL, `pcust` TEXT NOT NULL, PRIMARY KEY(`id`))")
                it.execSQL("INSERT INTO user_personal_data(id,lgn,bin,pwd,pcust) SELECT id,lgn,bin,pwd,pcust FROM _user_personal_data_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE secure RENAME TO _secure_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `secure` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`))")
                it.execSQL("INSERT INTO secure(id, `key`) SELECT id,`key` FROM _secure_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE payment_purpose RENAME TO _payment_purpose_old")
                // Here id is AUTOINCREMENT, matching the entity's autoGenerate key, and the copied
                // ids leave existing rows' keys unchanged.
                it.execSQL("CREATE TABLE IF NOT EXISTS `payment_purpose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `leaf` INTEGER NOT NULL)")
                it.execSQL("INSERT INTO payment_purpose(id, code, description, leaf) SELECT id, code, description, leaf FROM _payment_purpose_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE budget_org_codes RENAME TO _budget_org_codes_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `budget_org_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL)")
                it.execSQL("INSERT INTO budget_org_codes(id, code, description) SELECT id, code, description FROM _budget_org_codes_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE bank_list RENAME TO _bank_list_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `bank_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `bank_name` TEXT NOT NULL)")
                it.execSQL("INSERT INTO bank_list(id, code, bank_name) SELECT id, code, bank_name FROM _bank_list_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE payment_types RENAME TO _payment_types_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `payment_types` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `title` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `bank_code` TEXT NOT NULL, `receiver_account` TEXT NOT NULL, `receiver_name` TEXT NOT NULL, `receiver_bin` TEXT NOT NULL, `receiver_code` TEXT NOT NULL, `has_registry` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                it.execSQL("INSERT INTO payment_types(id, code, title, bank_name, bank_code, receiver_account, receiver_name, receiver_bin, receiver_code, has_registry) SELECT id, code, title, bank_name, bank_code, receiver_account, receiver_name, receiver_bin, receiver_code, has_registry FROM _payment_types_old")
            }

            database.execTransaction {
                it.execSQL("ALTER TABLE country_code RENAME TO _country_code_old")
                it.execSQL("CREATE TABLE IF NOT EXISTS `country_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL)")
                it.execSQL("INSERT INTO country_code(id, code, description) SELECT id, code, description FROM _country_code_old")
            }

            database.execSQL("PRAGMA foreign_keys=ON")
        }

        // Runs the statements between BEGIN and COMMIT on the same connection, so each table's
        // rename, create and copy commit together.
        private fun SupportSQLiteDatabase.execTransaction(query: (SupportSQLiteDatabase) -> Unit) {
            execSQL("BEGIN TRANSACTION")
            query.invoke(this)
            execSQL("COMMIT")
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: DatabaseManager? = null

        /**
         * Uses double-checked locking: the Volatile read skips the lock once INSTANCE is set, and
         * the second read inside synchronized stops two threads that both saw null from building
         * two databases.
         */
        fun getInstance(context: Context): DatabaseManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                        ?: DatabaseManager(
                            Room.databaseBuilder(context, AppDatabase::class.java, "bcc-database")
                                .addMigrations(DatabaseMigration1to2())
                                .build()
                        ).also { INSTANCE = it }
            }
    }
}
