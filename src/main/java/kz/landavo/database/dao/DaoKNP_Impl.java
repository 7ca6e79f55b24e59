/*
 * Room DAO for the payment_purpose table, whose KNP rows add a leaf flag to id, code and
 * description. saveKNPList upserts and clearTable deletes, both synchronously. The same SELECT is
 * offered twice: as the blocking getKNPList, and as getKNPSingleList, an RxJava Single that runs
 * the query on subscription. leaf is stored as 1 or 0, and any nonzero value reads back as true.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kz.landavo.database.entity.KNP;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoKNP_Impl implements DaoKNP {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KNP> __insertionAdapterOfKNP;

  // Pooled DELETE statement; clearTable acquires it before its transaction and releases it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public DaoKNP_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKNP = new EntityInsertionAdapter<KNP>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif; a nonzero id is written as given and replaces a
        // conflicting row.
        return "INSERT OR REPLACE INTO `payment_purpose` (`id`,`code`,`description`,`leaf`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KNP value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, since bindString cannot take null.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // SQLite has no boolean column type, so leaf is written as the integer 1 for true and 0
        // for false.
        final int _tmp4 = value.getLeaf() ? 1 : 0;
        stmt.bindLong(4, _tmp4);
      }
    };

    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_purpose";
        return _query;
      }
    };
  }

  @Override
  public List<KNP> getKNPList() {
    final String _sql = "SELECT * FROM payment_purpose";
    // This pooled query is released in the finally block below, right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // leaf is looked up by name like the other columns; getColumnIndexOrThrow throws if the
        // column is absent.
        final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
        final List<KNP> _result = new ArrayList<KNP>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final KNP _item;
          _item = new KNP();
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
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final boolean _tmpLeaf;
          final int _tmpLeafInt;
          _tmpLeafInt = _cursor.getInt(_cursorIndexOfLeaf);
          // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a value of 2
          // would also read as true.
          _tmpLeaf = _tmpLeafInt != 0;
          _item.setLeaf(_tmpLeaf);
          _result.add(_item);
        }
        // Marked successful only after all rows are mapped; after an exception, the transaction
        // reaches endTransaction unmarked.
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
  public Single<List<KNP>> getKNPSingleList() {
    final String _sql = "SELECT * FROM payment_purpose";
    // Acquired when the Single is built; the same statement serves every subscription and is
    // released only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<KNP>>() {
      @Override
      public List<KNP> call() throws Exception {
        // This path has no assertNotSuspendingTransaction. The work runs on the subscriber's
        // thread when the Single is subscribed, inside its own transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
            // Each subscription yields a new list; an empty table succeeds with an empty list
            // rather than an error.
            final List<KNP> _result = new ArrayList<KNP>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final KNP _item;
              _item = new KNP();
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
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final boolean _tmpLeaf;
              final int _tmpLeafInt;
              _tmpLeafInt = _cursor.getInt(_cursorIndexOfLeaf);
              _tmpLeaf = _tmpLeafInt != 0;
              _item.setLeaf(_tmpLeaf);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement stays held for further subscriptions.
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
  public void saveKNPList(final ArrayList<KNP> knpList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row leaves none written.
      __insertionAdapterOfKNP.insert(knpList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes all payment_purpose rows and ignores the returned count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // The boolean leaf is converted inline, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
