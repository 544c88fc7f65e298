/*
 * Carries out each OffLineResourceDataDao call against the RoomDatabase passed to the constructor.
 * The constructor builds three entity adapters and one shared DELETE statement once, and the write
 * methods reuse them inside a transaction. Each read acquires a fresh RoomSQLiteQuery, binds its
 * arguments, walks the cursor into new OffLineResourceData objects or plain strings, and frees
 * both in finally. Every method first asserts it is not inside a suspending transaction and blocks
 * until the database work is done.
 */
package cn.tellazo.fennebex.app.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Runs OffLineResourceDataDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineResourceDataDao_Impl implements OffLineResourceDataDao {
  // The same database is given to every adapter and used for every query and transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OffLineResourceData> __insertionAdapterOfOffLineResourceData;

  private final EntityDeletionOrUpdateAdapter<OffLineResourceData> __deletionAdapterOfOffLineResourceData;

  private final EntityDeletionOrUpdateAdapter<OffLineResourceData> __updateAdapterOfOffLineResourceData;

  // Reused by deleteAll, where each acquire is paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffLineResourceDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineResourceData = new EntityInsertionAdapter<OffLineResourceData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still the int default
        // gets a fresh rowid. A nonzero id replaces the row with that id. For example, inserting
        // with id 0 may create row 5, and inserting again with id 5 deletes and rewrites row 5.
        return "INSERT OR REPLACE INTO `OffLineResourceData` (`id`,`resource_id`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineResourceData value) {
        // Bind slots are 1-based and follow the column order in createQuery. Null strings go
        // through bindNull, so they are stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.resourceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resourceId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    this.__deletionAdapterOfOffLineResourceData = new EntityDeletionOrUpdateAdapter<OffLineResourceData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object are ignored. An id that
        // has no row deletes nothing.
        return "DELETE FROM `OffLineResourceData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineResourceData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineResourceData = new EntityDeletionOrUpdateAdapter<OffLineResourceData>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice with the same value, once as the new id and once as the WHERE key,
        // so the row keeps its id. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `OffLineResourceData` SET `id` = ?,`resource_id` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineResourceData value) {
        stmt.bindLong(1, value.id);
        if (value.resourceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resourceId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the statement is reused across calls without rebinding.
        final String _query = "DELETE FROM OffLineResourceData";
        return _query;
      }
    };
  }

  @Override
  public List<OffLineResourceData> getAll() {
    final String _sql = "SELECT * FROM OffLineResourceData";
    // The second argument is the number of bind arguments. The query object is pooled and must be
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the live cursor instead of copying it, so the cursor stays open until it
    // is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and the lookup throws if a column is
      // missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is presized to the row count, and an empty table gives an empty list.
      final List<OffLineResourceData> _result = new ArrayList<OffLineResourceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineResourceData _item;
        _item = new OffLineResourceData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column stays null on the object.
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.resourceId = null;
        } else {
          _item.resourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws: the cursor is closed first, then the query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineResourceData> getByResourceId(final String resourceId) {
    final String _sql = "SELECT * FROM OffLineResourceData WHERE resource_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null resourceId binds NULL. Because resource_id = NULL is never true, the result is empty
    // rather than the rows whose resource_id is null.
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineResourceData> _result = new ArrayList<OffLineResourceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineResourceData _item;
        _item = new OffLineResourceData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.resourceId = null;
        } else {
          _item.resourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final OffLineResourceData data) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineResourceData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineResourceData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with data.id. The affected row count is not returned to the caller.
      __deletionAdapterOfOffLineResourceData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineResourceData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint failure, for example when the new id is already
      // taken. The transaction then ends without success and is rolled back.
      __updateAdapterOfOffLineResourceData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after endTransaction, so the shared
    // statement is not handed out while it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 3 for a table with three rows, or 0 when
      // the table is empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineResourceData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table; the else branch only covers a cursor
      // with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT resource_id FROM OffLineResourceData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The single selected column is read at index 0. Null resource ids come back as null
      // entries, and duplicates are kept.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineResourceData> getByLimitOffset(final int limit, final int offset) {
    final String _sql = "SELECT * FROM OffLineResourceData ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are bound as longs. SQLite treats a negative LIMIT as no limit, and a negative
    // OFFSET as 0.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineResourceData> _result = new ArrayList<OffLineResourceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineResourceData _item;
        _item = new OffLineResourceData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.resourceId = null;
        } else {
          _item.resourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is an int or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
