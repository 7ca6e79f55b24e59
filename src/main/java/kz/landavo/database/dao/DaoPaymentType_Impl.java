/*
 * Room DAO for the payment_types table, whose rows are looked up by their code column.
 * savePaymentTypes writes PaymentType rows with INSERT OR REPLACE. getPaymentType maps the first
 * row with a given code to a PaymentType or returns null, and isHasRegistry reads only that row's
 * has_registry value as a boolean. Each method runs synchronously in its own transaction.
 */
package kz.landavo.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kz.landavo.database.entity.PaymentType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPaymentType_Impl implements DaoPaymentType {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentType> __insertionAdapterOfPaymentType;

  public DaoPaymentType_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentType = new EntityInsertionAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        // No nullif wraps id here, so an id of 0 is stored as 0 rather than NULL; a row that
        // conflicts on a unique key is replaced.
        return "INSERT OR REPLACE INTO `payment_types` (`id`,`has_registry`,`code`,`title`,`bank_name`,`bank_code`,`receiver_account`,`receiver_name`,`receiver_bin`,`receiver_code`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        stmt.bindLong(1, value.getId());
        // has_registry is an int in PaymentType and is bound as it is, with no boolean conversion;
        // isHasRegistry later treats any nonzero value as true.
        stmt.bindLong(2, value.getHasRegistry());
        // Each nullable String is bound as SQL NULL when absent, because bindString does not take
        // null; placeholders 3 to 10 follow the order of the column list.
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankName());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankCode());
        }
        if (value.getReceiverAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiverAccount());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceiverName());
        }
        if (value.getReceiverBin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiverBin());
        }
        if (value.getReceiverCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceiverCode());
        }
      }
    };
  }

  @Override
  public PaymentType getPaymentType(final String code) {
    final String _sql = "SELECT * FROM payment_types WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, and in SQL code = NULL is never true, so a null code finds no row
    // and the method returns null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Throws if this blocking call runs while a suspending Room transaction is active in the
    // calling context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Every column is resolved by name up front, so any missing column makes
        // getColumnIndexOrThrow throw before a row is read.
        final int _cursorIndexOfHasRegistry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_registry");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
        final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
        final int _cursorIndexOfReceiverAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account");
        final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
        final int _cursorIndexOfReceiverBin = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_bin");
        final int _cursorIndexOfReceiverCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_code");
        final PaymentType _result;
        // Only the first matching row is mapped. If several rows share the code, the rest are
        // ignored, and which one comes first is up to SQLite, since there is no ORDER BY.
        if(_cursor.moveToFirst()) {
          _result = new PaymentType();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpHasRegistry;
          // Read back as a raw int, so a stored 2 stays 2 here even though isHasRegistry would
          // report it as true.
          _tmpHasRegistry = _cursor.getInt(_cursorIndexOfHasRegistry);
          _result.setHasRegistry(_tmpHasRegistry);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _result.setCode(_tmpCode);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpBankName;
          if (_cursor.isNull(_cursorIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
          }
          _result.setBankName(_tmpBankName);
          final String _tmpBankCode;
          if (_cursor.isNull(_cursorIndexOfBankCode)) {
            _tmpBankCode = null;
          } else {
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
          }
          _result.setBankCode(_tmpBankCode);
          final String _tmpReceiverAccount;
          if (_cursor.isNull(_cursorIndexOfReceiverAccount)) {
            _tmpReceiverAccount = null;
          } else {
            _tmpReceiverAccount = _cursor.getString(_cursorIndexOfReceiverAccount);
          }
          _result.setReceiverAccount(_tmpReceiverAccount);
          final String _tmpReceiverName;
          if (_cursor.isNull(_cursorIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpReceiverBin;
          if (_cursor.isNull(_cursorIndexOfReceiverBin)) {
            _tmpReceiverBin = null;
          } else {
            _tmpReceiverBin = _cursor.getString(_cursorIndexOfReceiverBin);
          }
          _result.setReceiverBin(_tmpReceiverBin);
          final String _tmpReceiverCode;
          if (_cursor.isNull(_cursorIndexOfReceiverCode)) {
            _tmpReceiverCode = null;
          } else {
            _tmpReceiverCode = _cursor.getString(_cursorIndexOfReceiverCode);
          }
          _result.setReceiverCode(_tmpReceiverCode);
        } else {
          // No match gives null rather than an exception, so callers must handle a missing type.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the pooled query are released on both success and failure, before the
        // transaction ends.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isHasRegistry(final String code) {
    final String _sql = "SELECT has_registry FROM payment_types WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          // The SELECT lists a single column, so index 0 is has_registry. For example, a stored 1
          // or 2 gives true and 0 gives false.
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          // A code with no row, including a null code, reports false, the same as a type without a
          // registry.
          _result = false;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaymentTypes(final ArrayList<PaymentType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if one row fails, none of the batch is kept.
      __insertionAdapterOfPaymentType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All fields are int or String, so no converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
