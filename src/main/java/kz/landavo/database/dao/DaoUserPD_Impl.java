/*
 * Implements DaoUserPD over the user_personal_data table through Room. Insert, both updates and
 * delete run synchronously inside their own transactions on the caller's thread. getUserPD returns
 * an RxJava Single that reads the row with id 0 only when subscribed. The insert and update
 * adapters and the two shared statements are created once in the constructor and reused for the
 * DAO's lifetime. A write that throws never reaches setTransactionSuccessful, so endTransaction
 * rolls it back.
 */
package kz.landavo.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import kz.landavo.database.entity.UserPD;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoUserPD_Impl implements DaoUserPD {
  private final RoomDatabase __db;

  // INSERT OR ABORT makes inserting an id that already exists fail with a constraint error.
  // Through the transaction in insert, the table is left unchanged.
  private final EntityInsertionAdapter<UserPD> __insertionAdapterOfUserPD;

  // This adapter updates the row matching the entity's id. The id is bound twice, at 1 for SET and
  // at 6 for WHERE, so it selects the row and cannot be changed through this adapter.
  private final EntityDeletionOrUpdateAdapter<UserPD> __updateAdapterOfUserPD;

  // This is a partial update of bin and pcust. Its WHERE tests the passed id against the id of the
  // first row SQLite returns, not against each row's own id. With one row of id 0, passing id 0
  // updates every row and passing id 5 updates none.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DaoUserPD_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPD = new EntityInsertionAdapter<UserPD>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_personal_data` (`id`,`lgn`,`bin`,`pwd`,`pcust`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPD value) {
        // Binding order must match the column list in the INSERT text, 1 through 5.
        stmt.bindLong(1, value.getId());
        if (value.getLgn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLgn());
        }
        if (value.getBin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBin());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPwd());
        }
        if (value.getPcust() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcust());
        }
      }
    };

    this.__updateAdapterOfUserPD = new EntityDeletionOrUpdateAdapter<UserPD>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_personal_data` SET `id` = ?,`lgn` = ?,`bin` = ?,`pwd` = ?,`pcust` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPD value) {
        stmt.bindLong(1, value.getId());
        if (value.getLgn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLgn());
        }
        if (value.getBin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBin());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPwd());
        }
        if (value.getPcust() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcust());
        }
        stmt.bindLong(6, value.getId());
      }
    };

    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_personal_data SET bin=?, pcust=? WHERE ? IN (SELECT id FROM user_personal_data LIMIT 1)";
        return _query;
      }
    };

    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_personal_data";
        return _query;
      }
    };
  }

  @Override
  public void update(final UserPD userPD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. An id with no matching
      // row silently changes nothing.
      __updateAdapterOfUserPD.handle(userPD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserPD userPD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPD.insert(userPD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String bin, final String pcust, final int id) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens. Indexes 1, 2 and 3 match the three
    // placeholders in query order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (bin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bin);
    }
    _argIndex = 2;
    if (pcust == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pcust);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the cached statement is returned even when
      // the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Single<UserPD> getUserPD() {
    // Only the row with id 0 is read, so a user inserted under any other id is never returned by
    // this query.
    final String _sql = "SELECT * FROM user_personal_data WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<UserPD>() {
      @Override
      public UserPD call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLgn = CursorUtil.getColumnIndexOrThrow(_cursor, "lgn");
          final int _cursorIndexOfBin = CursorUtil.getColumnIndexOrThrow(_cursor, "bin");
          final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
          final int _cursorIndexOfPcust = CursorUtil.getColumnIndexOrThrow(_cursor, "pcust");
          final UserPD _result;
          // At most one row can match because id is the primary key.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLgn;
            if (_cursor.isNull(_cursorIndexOfLgn)) {
              _tmpLgn = null;
            } else {
              _tmpLgn = _cursor.getString(_cursorIndexOfLgn);
            }
            final String _tmpBin;
            if (_cursor.isNull(_cursorIndexOfBin)) {
              _tmpBin = null;
            } else {
              _tmpBin = _cursor.getString(_cursorIndexOfBin);
            }
            final String _tmpPwd;
            if (_cursor.isNull(_cursorIndexOfPwd)) {
              _tmpPwd = null;
            } else {
              _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
            }
            final String _tmpPcust;
            if (_cursor.isNull(_cursorIndexOfPcust)) {
              _tmpPcust = null;
            } else {
              _tmpPcust = _cursor.getString(_cursorIndexOfPcust);
            }
            // The five column values are passed positionally, so their order must match UserPD's
            // constructor parameters: id, lgn, bin, pwd, pcust.
            _result = new UserPD(_tmpId,_tmpLgn,_tmpBin,_tmpPwd,_tmpPcust);
          } else {
            _result = null;
          }
          if(_result == null) {
            // An empty match, for example after delete, makes the Single fail with
            // IllegalStateException instead of emitting.
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only on finalization, which lets the Single be subscribed
        // more than once.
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
      // This removes every row, after which getUserPD fails until a new row with id 0 is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
