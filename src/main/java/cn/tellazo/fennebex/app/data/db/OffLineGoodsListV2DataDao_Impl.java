/*
 * Implements OffLineGoodsListV2DataDao on Room's runtime classes. Insert, delete and update use
 * entity adapters built in the constructor, and deleteAll reuses one shared prepared statement.
 * The two reads acquire a pooled query, map the cursor and release both in finally. Each write
 * runs in its own transaction, so a failing call leaves the table unchanged.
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

public final class OffLineGoodsListV2DataDao_Impl implements OffLineGoodsListV2DataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OffLineGoodsListV2Data> __insertionAdapterOfOffLineGoodsListV2Data;

  private final EntityDeletionOrUpdateAdapter<OffLineGoodsListV2Data> __deletionAdapterOfOffLineGoodsListV2Data;

  private final EntityDeletionOrUpdateAdapter<OffLineGoodsListV2Data> __updateAdapterOfOffLineGoodsListV2Data;

  /**
   * A shared statement that hands out one compiled DELETE for reuse. Every acquire must be paired
   * with a release, and deleteAll does the release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffLineGoodsListV2DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineGoodsListV2Data = new EntityInsertionAdapter<OffLineGoodsListV2Data>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an unset id of 0 to NULL, so SQLite picks a new rowid. Inserting two
        // fresh objects creates two rows, while re-inserting an object read back with id 5
        // replaces row 5.
        return "INSERT OR REPLACE INTO `OffLineGoodsListV2Data` (`id`,`note`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineGoodsListV2Data value) {
        // Bind positions follow the column list: 1 is id, 2 is note and 3 is json. Null strings
        // are bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.note == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.note);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    this.__deletionAdapterOfOffLineGoodsListV2Data = new EntityDeletionOrUpdateAdapter<OffLineGoodsListV2Data>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the row with that key is removed whatever the note or json of the
        // passed object.
        return "DELETE FROM `OffLineGoodsListV2Data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineGoodsListV2Data value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineGoodsListV2Data = new EntityDeletionOrUpdateAdapter<OffLineGoodsListV2Data>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation instead of replacing the conflicting row.
        return "UPDATE OR ABORT `OffLineGoodsListV2Data` SET `id` = ?,`note` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineGoodsListV2Data value) {
        stmt.bindLong(1, value.id);
        if (value.note == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.note);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
        // The same id is bound at position 4 for the WHERE clause, so the row keeps its key.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineGoodsListV2Data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OffLineGoodsListV2Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineGoodsListV2Data.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineGoodsListV2Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOffLineGoodsListV2Data.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineGoodsListV2Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOffLineGoodsListV2Data.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction begins and released after it ends, in
    // finally. It therefore goes back to the shared slot even when the DELETE throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which becomes the result. The
      // transaction is marked successful only after the DELETE completes.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OffLineGoodsListV2Data> getAll() {
    final String _sql = "SELECT * FROM OffLineGoodsListV2Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineGoodsListV2Data> _result = new ArrayList<OffLineGoodsListV2Data>(_cursor.getCount());
      // Rows are added in cursor order. An empty table skips the loop, and an empty list is
      // returned.
      while(_cursor.moveToNext()) {
        final OffLineGoodsListV2Data _item;
        _item = new OffLineGoodsListV2Data();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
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
    final String _sql = "SELECT COUNT(*) FROM OffLineGoodsListV2Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so column 0 holds the count. The else branch falls
      // back to 0.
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
   * Returns an empty list because every field maps directly to INTEGER or TEXT.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
