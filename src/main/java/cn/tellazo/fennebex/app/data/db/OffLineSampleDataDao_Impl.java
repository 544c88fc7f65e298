/*
 * Implements OffLineSampleDataDao against one RoomDatabase. Writes use adapters built once in the
 * constructor and run inside a begin/success/end transaction, so a throw rolls them back. Reads
 * acquire a pooled query, bind any argument and copy each cursor row into a new OffLineSampleData.
 * Cursor and query are released in finally.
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

@SuppressWarnings("unchecked")
public final class OffLineSampleDataDao_Impl implements OffLineSampleDataDao {
  /**
   * Every adapter and shared statement below is built on this database, and every method runs
   * against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OffLineSampleData> __insertionAdapterOfOffLineSampleData;

  private final EntityDeletionOrUpdateAdapter<OffLineSampleData> __deletionAdapterOfOffLineSampleData;

  private final EntityDeletionOrUpdateAdapter<OffLineSampleData> __updateAdapterOfOffLineSampleData;

  /**
   * One compiled DELETE reused across calls; each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffLineSampleDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineSampleData = new EntityInsertionAdapter<OffLineSampleData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a new id; an id of 5 instead
        // replaces row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `OffLineSampleData` (`id`,`sample_series_id`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleData value) {
        // id is a primitive int, so it is always bound and needs no null check.
        stmt.bindLong(1, value.id);
        // Null strings are bound explicitly as NULL because bindString rejects null.
        if (value.sampleSeriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sampleSeriesId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    this.__deletionAdapterOfOffLineSampleData = new EntityDeletionOrUpdateAdapter<OffLineSampleData>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the object's other fields are ignored, and an id that no
        // row has deletes nothing.
        return "DELETE FROM `OffLineSampleData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineSampleData = new EntityDeletionOrUpdateAdapter<OffLineSampleData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. id is both set and
        // matched, so the row keeps its key.
        return "UPDATE OR ABORT `OffLineSampleData` SET `id` = ?,`sample_series_id` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleData value) {
        stmt.bindLong(1, value.id);
        if (value.sampleSeriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sampleSeriesId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
        // The fourth placeholder is the WHERE id, so it repeats the same value as the first.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineSampleData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OffLineSampleData offLineSampleData) {
    // Throws if this blocking call is made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineSampleData.insert(offLineSampleData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineSampleData offLineSampleData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed, which this void method drops.
      __deletionAdapterOfOffLineSampleData.handle(offLineSampleData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineSampleData offLineSampleData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOffLineSampleData.handle(offLineSampleData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the pool even on error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The return is the number of rows removed, e.g. 3 for a table of 3 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OffLineSampleData> getAll() {
    final String _sql = "SELECT * FROM OffLineSampleData";
    // The second argument is the number of placeholders, here 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is presized to the row count, so no regrowth happens.
      final List<OffLineSampleData> _result = new ArrayList<OffLineSampleData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleData _item;
        _item = new OffLineSampleData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // NULL columns become null fields, not empty strings.
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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
  public List<OffLineSampleData> getBySampleId(final String samplesID) {
    final String _sql = "SELECT * FROM OffLineSampleData WHERE sample_series_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which "=" never matches, giving an empty list.
    if (samplesID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplesID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineSampleData> _result = new ArrayList<OffLineSampleData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleData _item;
        _item = new OffLineSampleData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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
  public List<String> getAllIds() {
    final String _sql = "SELECT sample_series_id FROM OffLineSampleData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The only selected column is at index 0. NULL keys are kept as null entries, so the list
      // size equals the row count.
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineSampleData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch covers only a cursor with no rows.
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

  /**
   * No type converters are needed because every field is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
