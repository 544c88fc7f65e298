/*
 * Implements the data-access interface for the OffLineSeriesData table, whose columns are id,
 * series_id and json. The constructor prepares one statement object each for insert, delete by id,
 * update by id and delete-all, and each write method runs its statement inside its own
 * transaction. Each read method builds a query, runs it through DBUtil.query, copies every cursor
 * row into a new entity or string, and then closes the cursor and releases the query in a finally
 * block. Every public method first calls assertNotSuspendingTransaction, which guards against
 * running it inside a suspending transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineSeriesDataDao_Impl implements OffLineSeriesDataDao {
  // Database that every statement runs against. Its beginTransaction and endTransaction calls wrap
  // every write made by this class.
  private final RoomDatabase __db;

  // INSERT OR REPLACE removes any row that has the same primary key before it inserts. The
  // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, an
  // entity with id 0 adds a new row, while an entity with id 5 overwrites row 5.
  private final EntityInsertionAdapter<OffLineSeriesData> __insertionAdapterOfOffLineSeriesData;

  // Deletes by primary key only, so the seriesId and json values on the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<OffLineSeriesData> __deletionAdapterOfOffLineSeriesData;

  // UPDATE OR ABORT cancels the statement on a constraint violation. When no row has the given id,
  // nothing changes and no error is raised.
  private final EntityDeletionOrUpdateAdapter<OffLineSeriesData> __updateAdapterOfOffLineSeriesData;

  // One DELETE statement for the whole table, reused through acquire and release so it is not
  // rebuilt on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffLineSeriesDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineSeriesData = new EntityInsertionAdapter<OffLineSeriesData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OffLineSeriesData` (`id`,`series_id`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesData value) {
        // Bind positions must follow the column order in the query above: 1 is id, 2 is series_id
        // and 3 is json.
        stmt.bindLong(1, value.id);
        // Null is bound explicitly because bindString does not accept a null value.
        if (value.seriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.seriesId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    this.__deletionAdapterOfOffLineSeriesData = new EntityDeletionOrUpdateAdapter<OffLineSeriesData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OffLineSeriesData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesData value) {
        // The single placeholder is the WHERE id value.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineSeriesData = new EntityDeletionOrUpdateAdapter<OffLineSeriesData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OffLineSeriesData` SET `id` = ?,`series_id` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesData value) {
        stmt.bindLong(1, value.id);
        if (value.seriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.seriesId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
        // Parameter 4 is the WHERE id. Because it is the same id as parameter 1, the update never
        // moves a row to a different key.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM OffLineSeriesData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OffLineSeriesData data) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineSeriesData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineSeriesData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here. Deleting an entity
      // whose id is not in the table is a silent no-op.
      __deletionAdapterOfOffLineSeriesData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineSeriesData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is discarded, so updating a missing id is
      // silent.
      __updateAdapterOfOffLineSeriesData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released only after the
    // transaction ends. This keeps the shared statement unavailable to other callers while it is
    // in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted, which is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OffLineSeriesData> getAll() {
    final String _sql = "SELECT * FROM OffLineSeriesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds database resources until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. The lookup throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<OffLineSeriesData> _result = new ArrayList<OffLineSeriesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesData _item;
        _item = new OffLineSeriesData();
        // The id is read with getInt, so it is handled as a Java int.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // SQL NULL stays null on the entity instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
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
      // The cursor is closed before the query object is released back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllIds() {
    // Returns one series_id per row, including duplicates and nulls, in whatever order SQLite
    // returns them.
    final String _sql = "SELECT series_id FROM OffLineSeriesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The single selected column is at index 0.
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
  public List<OffLineSeriesData> getByLimitOffset(final int limit, final int offset) {
    // Sorting by id keeps the pages stable and free of overlap. For example, limit 20 with offset
    // 40 returns the 41st to 60th rows in id order.
    final String _sql = "SELECT * FROM OffLineSeriesData ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // The offset goes to placeholder 2, matching its position in the SQL.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineSeriesData> _result = new ArrayList<OffLineSeriesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesData _item;
        _item = new OffLineSeriesData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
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
  public List<OffLineSeriesData> getBySeriesId(final String seriesId) {
    final String _sql = "SELECT * FROM OffLineSeriesData WHERE series_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seriesId binds SQL NULL. Because series_id = NULL is never true, this case returns an
    // empty list.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineSeriesData> _result = new ArrayList<OffLineSeriesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesData _item;
        _item = new OffLineSeriesData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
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
  public List<OffLineSeriesData> getByKeys(final String strKeys) {
    final String _sql = "SELECT * FROM OffLineSeriesData where id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strKeys binds NULL, which matches no id, so the result is empty.
    if (strKeys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strKeys);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineSeriesData> _result = new ArrayList<OffLineSeriesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesData _item;
        _item = new OffLineSeriesData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineSeriesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row. The fallback to 0 only covers a cursor that is
      // unexpectedly empty.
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

  // Reports that this DAO needs no type converters, because every column maps directly to an int
  // or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
