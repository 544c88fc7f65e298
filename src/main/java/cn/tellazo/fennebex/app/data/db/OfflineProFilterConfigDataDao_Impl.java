/*
 * Maps OfflineProFilterConfigData objects to and from rows of the OfflineProFilterConfigData table
 * through Room's statement and cursor helpers. The constructor builds one adapter per entity-level
 * write (insert-or-replace, plus delete and update matched on id) and two fixed DELETE statements,
 * and later calls reuse them through the shared __db. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, look up each column index by name once, then copy every cursor row into a new
 * entity, keeping SQL NULL as Java null. Filtering by cid or type and paging all happen in SQL,
 * never in Java.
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
 * Runs OfflineProFilterConfigDataDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineProFilterConfigDataDao_Impl implements OfflineProFilterConfigDataDao {
  // Database every adapter and query below is bound to; it also owns the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE and is reused on every insert call rather than
  // rebuilt.
  private final EntityInsertionAdapter<OfflineProFilterConfigData> __insertionAdapterOfOfflineProFilterConfigData;

  // Deletes one row matched only on the entity's id; the other fields of the passed object play no
  // part.
  private final EntityDeletionOrUpdateAdapter<OfflineProFilterConfigData> __deletionAdapterOfOfflineProFilterConfigData;

  // Overwrites all six columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<OfflineProFilterConfigData> __updateAdapterOfOfflineProFilterConfigData;

  // Reusable statement that empties the table; each acquire must be paired with a release so later
  // callers get the statement back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes every row whose cid equals the bound argument, so one call can
  // remove several rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public OfflineProFilterConfigDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineProFilterConfigData = new EntityInsertionAdapter<OfflineProFilterConfigData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which makes SQLite choose a fresh key:
        // inserting an entity with id 0 adds a new row, while id 7 replaces any existing row 7
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `OfflineProFilterConfigData` (`id`,`cid`,`type`,`zh_cn`,`en_us`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProFilterConfigData value) {
        // Parameter positions 1 to 6 follow the column list in createQuery, so reordering only one
        // side would shift values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Null fields go through bindNull so the column stores SQL NULL; bindString is only
        // reached with a non-null value.
        if (value.cId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.zh_cn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.zh_cn);
        }
        if (value.en_us == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.en_us);
        }
        if (value.extra == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extra);
        }
      }
    };
    this.__deletionAdapterOfOfflineProFilterConfigData = new EntityDeletionOrUpdateAdapter<OfflineProFilterConfigData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineProFilterConfigData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProFilterConfigData value) {
        // Only id is bound, so an entity whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOfflineProFilterConfigData = new EntityDeletionOrUpdateAdapter<OfflineProFilterConfigData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw; an id with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `OfflineProFilterConfigData` SET `id` = ?,`cid` = ?,`type` = ?,`zh_cn` = ?,`en_us` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProFilterConfigData value) {
        stmt.bindLong(1, value.id);
        if (value.cId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.zh_cn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.zh_cn);
        }
        if (value.en_us == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.en_us);
        }
        if (value.extra == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extra);
        }
        // Position 7 feeds the WHERE clause; position 1 receives the same id, so the key itself
        // never changes through this update.
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineProFilterConfigData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the cid column, not on the id primary key.
        final String _query = "DELETE FROM OfflineProFilterConfigData WHERE cid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineProFilterConfigData data) {
    // Room check that throws when this blocking call is made from within a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the single write atomic; if the caller already has a
    // transaction open, this one nests inside it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineProFilterConfigData.insert(data);
      // Must come before endTransaction: if insert throws, this line is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfflineProFilterConfigData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here.
      __deletionAdapterOfOfflineProFilterConfigData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; an already empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineProFilterConfigData> getAll() {
    final String _sql = "SELECT * FROM OfflineProFilterConfigData";
    // The 0 is the number of bind slots; the release in finally hands the query object back to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once per query; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // getCount only sizes the list up front; an empty result gives an empty list, never null.
      final List<OfflineProFilterConfigData> _result = new ArrayList<OfflineProFilterConfigData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProFilterConfigData _item;
        _item = new OfflineProFilterConfigData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull first, so SQL NULL stays null instead of being
        // read through getString.
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfZhCn)) {
          _item.zh_cn = null;
        } else {
          _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
        }
        if (_cursor.isNull(_cursorIndexOfEnUs)) {
          _item.en_us = null;
        } else {
          _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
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
  public List<OfflineProFilterConfigData> getAllByType(final String type) {
    final String _sql = "SELECT * FROM OfflineProFilterConfigData where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so that call returns an empty
    // list rather than the rows that have no type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProFilterConfigData> _result = new ArrayList<OfflineProFilterConfigData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProFilterConfigData _item;
        _item = new OfflineProFilterConfigData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfZhCn)) {
          _item.zh_cn = null;
        } else {
          _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
        }
        if (_cursor.isNull(_cursorIndexOfEnUs)) {
          _item.en_us = null;
        } else {
          _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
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
  public void update(final OfflineProFilterConfigData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id; an entity whose id is absent from the table leaves the table unchanged.
      __updateAdapterOfOfflineProFilterConfigData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT id FROM OfflineProFilterConfigData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index 0 is the only column selected.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // The integer id column is read with getString, so callers get each number's text form,
          // for example 12 as "12".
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
  public List<OfflineProFilterConfigData> getByGoodsId(final String id) {
    // cid is not the key, so this may return several rows; a null argument binds NULL and matches
    // none.
    final String _sql = "SELECT * FROM OfflineProFilterConfigData WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProFilterConfigData> _result = new ArrayList<OfflineProFilterConfigData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProFilterConfigData _item;
        _item = new OfflineProFilterConfigData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfZhCn)) {
          _item.zh_cn = null;
        } else {
          _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
        }
        if (_cursor.isNull(_cursorIndexOfEnUs)) {
          _item.en_us = null;
        } else {
          _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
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
    final String _sql = "SELECT COUNT(*) FROM OfflineProFilterConfigData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0; the moveToFirst guard still
      // falls back to 0 if no row comes back.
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
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, and a cid with no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public List<OfflineProFilterConfigData> getByLimitOffset(final int limit, final int offset) {
    // Pages in cid text order: cid values sort as strings, so "10" comes before "9", and rows with
    // a NULL cid come first.
    final String _sql = "SELECT * FROM OfflineProFilterConfigData ORDER BY cid ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: limit 20 and offset 40 return the 41st to 60th rows in that order; in SQLite a
    // negative limit removes the upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProFilterConfigData> _result = new ArrayList<OfflineProFilterConfigData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProFilterConfigData _item;
        _item = new OfflineProFilterConfigData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfZhCn)) {
          _item.zh_cn = null;
        } else {
          _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
        }
        if (_cursor.isNull(_cursorIndexOfEnUs)) {
          _item.en_us = null;
        } else {
          _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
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

  // Lists the type converter classes this DAO needs, which are none, since every field binds
  // directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
