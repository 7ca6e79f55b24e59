/*
 * Implements the DaoSecure queries against the secure table through Room. Insert and delete run
 * synchronously on the caller's thread, each inside its own transaction. Reads are wrapped in
 * RxJava Singles that query only when subscribed. The insert adapter and the delete statement are
 * built once in the constructor, reused on every call, and share the one RoomDatabase passed in.
 * An empty table makes getPin signal an error rather than a null value.
 */
package kz.landavo.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kz.landavo.database.entity.Secure;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSecure_Impl implements DaoSecure {
  private final RoomDatabase __db;

  // This is the compiled insert for Secure rows. INSERT OR REPLACE overwrites a row whose id
  // already exists, so inserting id 0 twice leaves one row holding the second key.
  private final EntityInsertionAdapter<Secure> __insertionAdapterOfSecure;

  // This is one reusable DELETE statement. SharedSQLiteStatement hands out the cached compiled
  // statement, which must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DaoSecure_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecure = new EntityInsertionAdapter<Secure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `secure` (`id`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Secure value) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text: 1 is id
        // and 2 is key.
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
      }
    };

    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM secure";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Secure secure) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecure.insert(secure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Secure> getPin() {
    // There is no ORDER BY, so with several rows the one returned is whichever row SQLite yields
    // first.
    final String _sql = "SELECT * FROM secure LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Secure>() {
      @Override
      public Secure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final Secure _result;
          if(_cursor.moveToFirst()) {
            _result = new Secure();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
          } else {
            _result = null;
          }
          // An empty table reaches here with a null result, and the Single fails with
          // IllegalStateException instead of emitting.
          if(_result == null) {
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when the callable is finalized, so the
        // same Single can be subscribed repeatedly and reruns the query each time.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getRowCount() {
    final String _sql = "SELECT COUNT(*) FROM secure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) always yields exactly one non-null row, so an empty table emits 0 rather
            // than failing.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so the cached statement is returned even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
