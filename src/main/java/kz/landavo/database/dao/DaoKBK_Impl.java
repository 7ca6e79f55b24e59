/*
 * Room DAO for the budget_org_codes table, whose KBK rows carry id, code and description.
 * saveKBKList upserts a whole list in one transaction, getKBKList reads every row in another, and
 * clearTable empties the table through a reusable DELETE statement. All three run synchronously on
 * the caller's thread.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kz.landavo.database.entity.KBK;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoKBK_Impl implements DaoKBK {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KBK> __insertionAdapterOfKBK;

  // Compiled DELETE statement handed out by acquire() and taken back by release(), which
  // clearTable does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public DaoKBK_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKBK = new EntityInsertionAdapter<KBK>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL; other ids are written unchanged, and a row they
        // conflict with is replaced.
        return "INSERT OR REPLACE INTO `budget_org_codes` (`id`,`code`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KBK value) {
        // The order of fields to placeholders here must match the column list in createQuery: id
        // 1, code 2, description 3.
        stmt.bindLong(1, value.getId());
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
      }
    };

    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM budget_org_codes";
        return _query;
      }
    };
  }

  @Override
  public List<KBK> getKBKList() {
    final String _sql = "SELECT * FROM budget_org_codes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking call is made while a suspending Room transaction is active in the
    // calling context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // An empty table gives an empty list. Rows come back in whatever order SQLite returns
        // them, as the query has no ORDER BY.
        final List<KBK> _result = new ArrayList<KBK>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final KBK _item;
          _item = new KBK();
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
          _result.add(_item);
        }
        // Reached only after every row is mapped, so a mapping exception leaves the transaction
        // unmarked when endTransaction runs.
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
  public void saveKBKList(final ArrayList<KBK> kbkList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list inside one transaction; if any row fails, endTransaction runs
      // without success and no row is kept.
      __insertionAdapterOfKBK.insert(kbkList);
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
      // Removes every row in budget_org_codes; the returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // KBK columns are plain int and String, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
