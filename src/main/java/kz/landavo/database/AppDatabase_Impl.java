/*
 * Builds the Room database for seven tables that hold user data, a key, payment purposes, budget
 * organisation codes, banks, payment types and country codes, and hands out one lazily created DAO
 * per table. createOpenHelper wires a RoomOpenHelper delegate into the platform SQLite helper;
 * that delegate creates, drops, validates and opens the schema at version 2. The invalidation
 * tracker watches the same seven table names, so they must stay in step with the CREATE
 * statements. clearAllTables empties every table in one transaction and then compacts the file.
 * The DAO accessors share the instance lock and the volatile fields below.
 */
package kz.landavo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kz.landavo.database.dao.DaoBank;
import kz.landavo.database.dao.DaoBank_Impl;
import kz.landavo.database.dao.DaoCountryCode;
import kz.landavo.database.dao.DaoCountryCode_Impl;
import kz.landavo.database.dao.DaoKBK;
import kz.landavo.database.dao.DaoKBK_Impl;
import kz.landavo.database.dao.DaoKNP;
import kz.landavo.database.dao.DaoKNP_Impl;
import kz.landavo.database.dao.DaoPaymentType;
import kz.landavo.database.dao.DaoPaymentType_Impl;
import kz.landavo.database.dao.DaoSecure;
import kz.landavo.database.dao.DaoSecure_Impl;
import kz.landavo.database.dao.DaoUserPD;
import kz.landavo.database.dao.DaoUserPD_Impl;

/**
 * Concrete database behind AppDatabase; every table name appears in four places here (create,
 * drop, validate, track) and in clearAllTables, so a new table must be added to all of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor; volatile lets a reader
  // outside the lock see a DAO that another thread has fully built inside the synchronized block.
  private volatile DaoUserPD _daoUserPD;

  private volatile DaoSecure _daoSecure;

  private volatile DaoKNP _daoKNP;

  private volatile DaoKBK _daoKBK;

  private volatile DaoBank _daoBank;

  private volatile DaoPaymentType _daoPaymentType;

  private volatile DaoCountryCode _daoCountryCode;

  // Returns the helper that opens the file; Room calls this once and routes every create, migrate
  // and open event through the callback built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2; the first hash passed after it must equal the
    // one stored by createAllTables, or Room treats the file as a different schema when it opens
    // it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_personal_data` (`id` INTEGER NOT NULL, `lgn` TEXT NOT NULL, `bin` TEXT NOT NULL, `pwd` TEXT NOT NULL, `pcust` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secure` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT tables get their ids from SQLite and never reuse an id freed by a delete,
        // while user_personal_data, secure and payment_types take the id the caller supplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_purpose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `leaf` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `budget_org_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `bank_name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_types` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `title` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `bank_code` TEXT NOT NULL, `receiver_account` TEXT NOT NULL, `receiver_name` TEXT NOT NULL, `receiver_bin` TEXT NOT NULL, `receiver_code` TEXT NOT NULL, `has_registry` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL)");
        // The master table stores the identity hash that RoomOpenHelper compares on each later
        // open; INSERT OR REPLACE keeps a single row under the fixed id instead of adding a
        // duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50d4f8a5eb86070b52ce6a3062e41e36')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_personal_data`");
        _db.execSQL("DROP TABLE IF EXISTS `secure`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_purpose`");
        _db.execSQL("DROP TABLE IF EXISTS `budget_org_codes`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_list`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_types`");
        _db.execSQL("DROP TABLE IF EXISTS `country_code`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because the tracker sets up its
        // bookkeeping on this connection; callbacks run last so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text sync triggers before a migration step runs, so a migration that changes
        // tables does not trip over triggers left behind.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity matches the column count, so 5 entries here fill it without a resize.
        final HashMap<String, TableInfo.Column> _columnsUserPersonalData = new HashMap<String, TableInfo.Column>(5);
        _columnsUserPersonalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalData.put("lgn", new TableInfo.Column("lgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalData.put("bin", new TableInfo.Column("bin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalData.put("pwd", new TableInfo.Column("pwd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalData.put("pcust", new TableInfo.Column("pcust", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPersonalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPersonalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPersonalData = new TableInfo("user_personal_data", _columnsUserPersonalData, _foreignKeysUserPersonalData, _indicesUserPersonalData);
        // read builds a TableInfo from the live file; a missing table, an extra or renamed column,
        // or a changed type makes equals fail.
        final TableInfo _existingUserPersonalData = TableInfo.read(_db, "user_personal_data");
        if (! _infoUserPersonalData.equals(_existingUserPersonalData)) {
          // The failure text holds the table, the entity class, and both the expected and the
          // found layout so a mismatch can be diagnosed from the log alone.
          return new RoomOpenHelper.ValidationResult(false, "user_personal_data(kz.landavo.database.entity.UserPD).\n"
                  + " Expected:\n" + _infoUserPersonalData + "\n"
                  + " Found:\n" + _existingUserPersonalData);
        }
        final HashMap<String, TableInfo.Column> _columnsSecure = new HashMap<String, TableInfo.Column>(2);
        _columnsSecure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecure.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecure = new TableInfo("secure", _columnsSecure, _foreignKeysSecure, _indicesSecure);
        final TableInfo _existingSecure = TableInfo.read(_db, "secure");
        if (! _infoSecure.equals(_existingSecure)) {
          return new RoomOpenHelper.ValidationResult(false, "secure(kz.landavo.database.entity.Secure).\n"
                  + " Expected:\n" + _infoSecure + "\n"
                  + " Found:\n" + _existingSecure);
        }
        // leaf is stored as INTEGER, so any boolean or number the entity keeps there round-trips
        // through SQLite integers.
        final HashMap<String, TableInfo.Column> _columnsPaymentPurpose = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentPurpose.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPurpose.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPurpose.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPurpose.put("leaf", new TableInfo.Column("leaf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentPurpose = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentPurpose = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentPurpose = new TableInfo("payment_purpose", _columnsPaymentPurpose, _foreignKeysPaymentPurpose, _indicesPaymentPurpose);
        final TableInfo _existingPaymentPurpose = TableInfo.read(_db, "payment_purpose");
        if (! _infoPaymentPurpose.equals(_existingPaymentPurpose)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_purpose(kz.landavo.database.entity.KNP).\n"
                  + " Expected:\n" + _infoPaymentPurpose + "\n"
                  + " Found:\n" + _existingPaymentPurpose);
        }
        final HashMap<String, TableInfo.Column> _columnsBudgetOrgCodes = new HashMap<String, TableInfo.Column>(3);
        _columnsBudgetOrgCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetOrgCodes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetOrgCodes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetOrgCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetOrgCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetOrgCodes = new TableInfo("budget_org_codes", _columnsBudgetOrgCodes, _foreignKeysBudgetOrgCodes, _indicesBudgetOrgCodes);
        final TableInfo _existingBudgetOrgCodes = TableInfo.read(_db, "budget_org_codes");
        if (! _infoBudgetOrgCodes.equals(_existingBudgetOrgCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "budget_org_codes(kz.landavo.database.entity.KBK).\n"
                  + " Expected:\n" + _infoBudgetOrgCodes + "\n"
                  + " Found:\n" + _existingBudgetOrgCodes);
        }
        final HashMap<String, TableInfo.Column> _columnsBankList = new HashMap<String, TableInfo.Column>(3);
        _columnsBankList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankList.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankList.put("bank_name", new TableInfo.Column("bank_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankList = new TableInfo("bank_list", _columnsBankList, _foreignKeysBankList, _indicesBankList);
        final TableInfo _existingBankList = TableInfo.read(_db, "bank_list");
        if (! _infoBankList.equals(_existingBankList)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_list(kz.landavo.database.entity.Bank).\n"
                  + " Expected:\n" + _infoBankList + "\n"
                  + " Found:\n" + _existingBankList);
        }
        // payment_types is the widest table, with 10 columns; adding a field to its entity means
        // changing the CREATE statement here and this map together, or validation fails on the
        // next open.
        final HashMap<String, TableInfo.Column> _columnsPaymentTypes = new HashMap<String, TableInfo.Column>(10);
        _columnsPaymentTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("bank_name", new TableInfo.Column("bank_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("bank_code", new TableInfo.Column("bank_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("receiver_account", new TableInfo.Column("receiver_account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("receiver_bin", new TableInfo.Column("receiver_bin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("receiver_code", new TableInfo.Column("receiver_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // has_registry is an INTEGER column, like leaf in payment_purpose.
        _columnsPaymentTypes.put("has_registry", new TableInfo.Column("has_registry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentTypes = new TableInfo("payment_types", _columnsPaymentTypes, _foreignKeysPaymentTypes, _indicesPaymentTypes);
        final TableInfo _existingPaymentTypes = TableInfo.read(_db, "payment_types");
        if (! _infoPaymentTypes.equals(_existingPaymentTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_types(kz.landavo.database.entity.PaymentType).\n"
                  + " Expected:\n" + _infoPaymentTypes + "\n"
                  + " Found:\n" + _existingPaymentTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsCountryCode = new HashMap<String, TableInfo.Column>(3);
        _columnsCountryCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryCode = new TableInfo("country_code", _columnsCountryCode, _foreignKeysCountryCode, _indicesCountryCode);
        final TableInfo _existingCountryCode = TableInfo.read(_db, "country_code");
        if (! _infoCountryCode.equals(_existingCountryCode)) {
          return new RoomOpenHelper.ValidationResult(false, "country_code(kz.landavo.database.entity.CountryCode).\n"
                  + " Expected:\n" + _infoCountryCode + "\n"
                  + " Found:\n" + _existingCountryCode);
        }
        // Reached only when all seven tables matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50d4f8a5eb86070b52ce6a3062e41e36", "7a126fde874b4c179d372ae3d461acfe");
    // The platform helper gets the database file name and the callback above, so every open of
    // that file runs through the version and hash checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite backend can be swapped without
    // changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_personal_data","secure","payment_purpose","budget_org_codes","bank_list","payment_types","country_code");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and the VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction; if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_personal_data`");
      _db.execSQL("DELETE FROM `secure`");
      _db.execSQL("DELETE FROM `payment_purpose`");
      _db.execSQL("DELETE FROM `budget_org_codes`");
      _db.execSQL("DELETE FROM `bank_list`");
      _db.execSQL("DELETE FROM `payment_types`");
      _db.execSQL("DELETE FROM `country_code`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even after a rollback; it moves the write-ahead log into the main file
      // so that VACUUM can then shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite will not VACUUM inside a transaction, so when a caller's outer transaction is still
      // open the compaction is skipped and only the rows are gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoUserPD userPD() {
    if (_daoUserPD != null) {
      return _daoUserPD;
    } else {
      synchronized(this) {
        if(_daoUserPD == null) {
          // The DAO is bound to this database instance and runs its queries through it.
          _daoUserPD = new DaoUserPD_Impl(this);
        }
        return _daoUserPD;
      }
    }
  }

  @Override
  public DaoSecure secure() {
    if (_daoSecure != null) {
      return _daoSecure;
    } else {
      synchronized(this) {
        if(_daoSecure == null) {
          _daoSecure = new DaoSecure_Impl(this);
        }
        return _daoSecure;
      }
    }
  }

  @Override
  public DaoKNP knp() {
    if (_daoKNP != null) {
      return _daoKNP;
    } else {
      synchronized(this) {
        if(_daoKNP == null) {
          _daoKNP = new DaoKNP_Impl(this);
        }
        return _daoKNP;
      }
    }
  }

  @Override
  public DaoKBK kbk() {
    if (_daoKBK != null) {
      return _daoKBK;
    } else {
      synchronized(this) {
        if(_daoKBK == null) {
          _daoKBK = new DaoKBK_Impl(this);
        }
        return _daoKBK;
      }
    }
  }

  @Override
  public DaoBank bank() {
    if (_daoBank != null) {
      return _daoBank;
    } else {
      synchronized(this) {
        if(_daoBank == null) {
          _daoBank = new DaoBank_Impl(this);
        }
        return _daoBank;
      }
    }
  }

  @Override
  public DaoPaymentType paymentType() {
    if (_daoPaymentType != null) {
      return _daoPaymentType;
    } else {
      synchronized(this) {
        if(_daoPaymentType == null) {
          _daoPaymentType = new DaoPaymentType_Impl(this);
        }
        return _daoPaymentType;
      }
    }
  }

  @Override
  public DaoCountryCode countryCode() {
    if (_daoCountryCode != null) {
      return _daoCountryCode;
    } else {
      synchronized(this) {
        if(_daoCountryCode == null) {
          _daoCountryCode = new DaoCountryCode_Impl(this);
        }
        return _daoCountryCode;
      }
    }
  }
}
