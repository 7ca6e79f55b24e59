/*
 * Room DAO over the bank_list table. saveBankList writes Bank rows with INSERT OR REPLACE, and
 * getBankList reads every row back as a lazily run RxJava Single. Both go through the shared
 * RoomDatabase, each inside its own transaction, and map the id, code and bank_name columns to
 * Bank fields.
 */
package kz.landavo.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kz.landavo.database.entity.Bank;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoBank_Impl implements DaoBank {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bank> __insertionAdapterOfBank;

  public DaoBank_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter turns each Bank into one execution of the insert statement
    // below.
    this.__insertionAdapterOfBank = new EntityInsertionAdapter<Bank>(__db) {
      @Override
      public String createQuery() {
        // nullif makes a Bank with id 0 insert a NULL id rather than 0, while a nonzero id is
        // written as given and any conflicting row is replaced.
        return "INSERT OR REPLACE INTO `bank_list` (`id`,`code`,`bank_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bank value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a missing string is bound as SQL NULL explicitly;
        // placeholder numbers follow the column order in the INSERT.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public Single<List<Bank>> getBankList() {
    final String _sql = "SELECT * FROM bank_list";
    // The statement is acquired when the Single is created, not once per subscription, and is
    // released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Bank>>() {
      @Override
      public List<Bank> call() throws Exception {
        __db.beginTransaction();
        try {
          // The query runs on whatever thread subscribes; a table with no rows gives an empty
          // list, never null.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final List<Bank> _result = new ArrayList<Bank>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Bank _item;
              _item = new Bank();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfBankName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfBankName);
              }
              _item.setName(_tmpName);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped; an exception
            // skips this, and endTransaction then closes the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void saveBankList(final ArrayList<Bank> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go through one transaction, so a failure part way through leaves none of the
      // batch written.
      __insertionAdapterOfBank.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
