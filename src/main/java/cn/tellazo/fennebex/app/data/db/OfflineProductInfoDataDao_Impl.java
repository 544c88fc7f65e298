/*
 * Implements OfflineProductInfoDataDao over a Room database, turning OfflineProductInfoData
 * objects into rows of the OfflineProductInfoData table and back. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and two shared delete statements, all
 * tied to the same database. Each public method either reuses one of those or builds a one-off
 * query. Writes run inside a begin, mark-successful, end transaction so a failure rolls back.
 * Reads open a cursor, copy each row into a new object, then close the cursor and release the
 * query in a finally block.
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
public final class OfflineProductInfoDataDao_Impl implements OfflineProductInfoDataDao {
  // Database that every statement and query here runs against, and whose transactions wrap each
  // write.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; built once in the constructor and reused by
  // every insert call.
  private final EntityInsertionAdapter<OfflineProductInfoData> __insertionAdapterOfOfflineProductInfoData;

  // Deletes by the id column only.
  private final EntityDeletionOrUpdateAdapter<OfflineProductInfoData> __deletionAdapterOfOfflineProductInfoData;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<OfflineProductInfoData> __updateAdapterOfOfflineProductInfoData;

  // Shared compiled statement that empties the table; it must be acquired before use and released
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared compiled statement that matches on the proid column, not on the id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public OfflineProductInfoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineProductInfoData = new EntityInsertionAdapter<OfflineProductInfoData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the key is left for the database to fill, while any
        // other id is written as given; under OR REPLACE an entity with id 5 replaces the row
        // already keyed 5 instead of failing.
        return "INSERT OR REPLACE INTO `OfflineProductInfoData` (`id`,`proid`,`series_id`,`nameJson`,`series_nameJson`,`child_series_nameJson`,`thumbnail`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductInfoData value) {
        // Bind positions 1 to 8 follow the column order in the insert query, and each null string
        // field is bound as SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.id);
        if (value.proid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.proid);
        }
        if (value.series_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.series_id);
        }
        if (value.nameJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameJson);
        }
        if (value.series_nameJson == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.series_nameJson);
        }
        if (value.child_series_nameJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.child_series_nameJson);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.thumbnail);
        }
        if (value.extra == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.extra);
        }
      }
    };
    this.__deletionAdapterOfOfflineProductInfoData = new EntityDeletionOrUpdateAdapter<OfflineProductInfoData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineProductInfoData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductInfoData value) {
        // Only the key is bound, so the other fields of the passed object play no part in choosing
        // which row is removed.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOfflineProductInfoData = new EntityDeletionOrUpdateAdapter<OfflineProductInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing rows, and
        // an id that matches no row leaves the table unchanged.
        return "UPDATE OR ABORT `OfflineProductInfoData` SET `id` = ?,`proid` = ?,`series_id` = ?,`nameJson` = ?,`series_nameJson` = ?,`child_series_nameJson` = ?,`thumbnail` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductInfoData value) {
        stmt.bindLong(1, value.id);
        if (value.proid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.proid);
        }
        if (value.series_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.series_id);
        }
        if (value.nameJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameJson);
        }
        if (value.series_nameJson == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.series_nameJson);
        }
        if (value.child_series_nameJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.child_series_nameJson);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.thumbnail);
        }
        if (value.extra == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.extra);
        }
        // The same id fills both the SET value and the WHERE key, so the key never changes: id 7
        // rewrites only the row with id 7.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineProductInfoData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineProductInfoData WHERE proid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineProductInfoData data) {
    // Throws if this thread is already inside a suspending transaction, which these blocking calls
    // must not run in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineProductInfoData.insert(data);
      // If the adapter throws, this line is skipped and endTransaction in the finally block rolls
      // the insert back, leaving the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfflineProductInfoData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded here, so deleting an entity
      // whose id is absent is a silent no-op.
      __deletionAdapterOfOfflineProductInfoData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OfflineProductInfoData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row likewise updates nothing and raises no error.
      __updateAdapterOfOfflineProductInfoData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 12 for a table that held 12 rows and 0 for
      // a table that was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // A null argument binds NULL, and because proid = NULL is never true in SQL, that call deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public List<OfflineProductInfoData> getAll() {
    final String _sql = "SELECT * FROM OfflineProductInfoData";
    // The query object comes from a shared pool with zero bind arguments and goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than an in-memory copy, so the cursor
    // must stay open until mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of the wrong field being read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProid = CursorUtil.getColumnIndexOrThrow(_cursor, "proid");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nameJson");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfChildSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "child_series_nameJson");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<OfflineProductInfoData> _result = new ArrayList<OfflineProductInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductInfoData _item;
        _item = new OfflineProductInfoData();
        // The key is read with getInt, which keeps ids to the int range.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null field.
        if (_cursor.isNull(_cursorIndexOfProid)) {
          _item.proid = null;
        } else {
          _item.proid = _cursor.getString(_cursorIndexOfProid);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.series_id = null;
        } else {
          _item.series_id = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfNameJson)) {
          _item.nameJson = null;
        } else {
          _item.nameJson = _cursor.getString(_cursorIndexOfNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _item.series_nameJson = null;
        } else {
          _item.series_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfChildSeriesNameJson)) {
          _item.child_series_nameJson = null;
        } else {
          _item.child_series_nameJson = _cursor.getString(_cursorIndexOfChildSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllIds() {
    // Only proid is read, with no DISTINCT and no ORDER BY, so the list has one entry per row in
    // no fixed order, including nulls and repeats.
    final String _sql = "SELECT proid FROM OfflineProductInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column this query selects.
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
  public List<OfflineProductInfoData> getByLimitOffset(final int limit, final int offset) {
    // Ordering by id makes pages stable: limit 20 with offset 40 returns the 41st to 60th rows by
    // ascending id, and an offset past the end returns an empty list.
    final String _sql = "SELECT * FROM OfflineProductInfoData ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are widened to long for binding, filling placeholder 1 with the limit and
    // placeholder 2 with the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProid = CursorUtil.getColumnIndexOrThrow(_cursor, "proid");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nameJson");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfChildSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "child_series_nameJson");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductInfoData> _result = new ArrayList<OfflineProductInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductInfoData _item;
        _item = new OfflineProductInfoData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfProid)) {
          _item.proid = null;
        } else {
          _item.proid = _cursor.getString(_cursorIndexOfProid);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.series_id = null;
        } else {
          _item.series_id = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfNameJson)) {
          _item.nameJson = null;
        } else {
          _item.nameJson = _cursor.getString(_cursorIndexOfNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _item.series_nameJson = null;
        } else {
          _item.series_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfChildSeriesNameJson)) {
          _item.child_series_nameJson = null;
        } else {
          _item.child_series_nameJson = _cursor.getString(_cursorIndexOfChildSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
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
  public List<OfflineProductInfoData> getByGoodsId(final String proid) {
    final String _sql = "SELECT * FROM OfflineProductInfoData WHERE proid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteByID, a null proid binds NULL and matches no row, giving an empty list.
    if (proid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProid = CursorUtil.getColumnIndexOrThrow(_cursor, "proid");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nameJson");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfChildSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "child_series_nameJson");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Rows are mapped field by field exactly as in getAll.
      final List<OfflineProductInfoData> _result = new ArrayList<OfflineProductInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductInfoData _item;
        _item = new OfflineProductInfoData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfProid)) {
          _item.proid = null;
        } else {
          _item.proid = _cursor.getString(_cursorIndexOfProid);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.series_id = null;
        } else {
          _item.series_id = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfNameJson)) {
          _item.nameJson = null;
        } else {
          _item.nameJson = _cursor.getString(_cursorIndexOfNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _item.series_nameJson = null;
        } else {
          _item.series_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfChildSeriesNameJson)) {
          _item.child_series_nameJson = null;
        } else {
          _item.child_series_nameJson = _cursor.getString(_cursorIndexOfChildSeriesNameJson);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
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
    // COUNT(*) always yields one row, 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM OfflineProductInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback of 0 covers only a cursor that comes back with no row.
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

  // No type converters are needed because every mapped field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
