/*
 * Maps OffLineProductData objects to rows of the OffLineProductData table and back, for the
 * OffLineProductDataDao interface. The constructor builds one reusable adapter or statement per
 * write. Each one holds its SQL and a bind step that copies the object's fields into numbered
 * parameters. The insert, delete, update and deleteAll methods wrap these in a transaction on the
 * shared RoomDatabase. Each read method takes a pooled RoomSQLiteQuery, binds its arguments, walks
 * the cursor and rebuilds objects field by field, with the product_id column feeding goodsId.
 * Every list is built in full before it is returned, so no cursor outlives a call.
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
 * Runs OffLineProductDataDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineProductDataDao_Impl implements OffLineProductDataDao {
  // The database that every adapter, statement and query in this class runs against; each write
  // pairs beginTransaction and endTransaction on it.
  private final RoomDatabase __db;

  // Binds id, goodsId and json into the insert in that parameter order, which must match the
  // column list in its createQuery.
  private final EntityInsertionAdapter<OffLineProductData> __insertionAdapterOfOffLineProductData;

  private final EntityDeletionOrUpdateAdapter<OffLineProductData> __deletionAdapterOfOffLineProductData;

  private final EntityDeletionOrUpdateAdapter<OffLineProductData> __updateAdapterOfOffLineProductData;

  // One compiled DELETE reused across deleteAll calls; every acquire must be paired with a release
  // so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffLineProductDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineProductData = new EntityInsertionAdapter<OffLineProductData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object gets an id from the table. A non-zero
        // id that already exists makes OR REPLACE drop the old row and write this one, so
        // inserting id 5 twice leaves one row 5 holding the second json.
        return "INSERT OR REPLACE INTO `OffLineProductData` (`id`,`product_id`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductData value) {
        stmt.bindLong(1, value.id);
        // A null field must go through bindNull, because bindString rejects null on Android; the
        // field is then stored as SQL NULL.
        if (value.goodsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goodsId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    this.__deletionAdapterOfOffLineProductData = new EntityDeletionOrUpdateAdapter<OffLineProductData>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so goodsId and json on the passed object are ignored, and an
        // id with no row deletes nothing.
        return "DELETE FROM `OffLineProductData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineProductData = new EntityDeletionOrUpdateAdapter<OffLineProductData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception that undoes this statement, so
        // update never reaches setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `OffLineProductData` SET `id` = ?,`product_id` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductData value) {
        stmt.bindLong(1, value.id);
        if (value.goodsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goodsId);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
        // Parameter 4 is the WHERE id, bound from the same field as parameter 1, so the row is
        // rewritten in place and an object whose id has no row changes nothing.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineProductData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OffLineProductData data) {
    // Room's check that this blocking call is not made from inside a suspending transaction, run
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineProductData.insert(data);
      // Reached only if the insert returned normally; otherwise endTransaction in finally rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineProductData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOffLineProductData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineProductData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOffLineProductData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back only after
    // endTransaction, so it stays held for the whole write even when the write throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OffLineProductData> getAll() {
    final String _sql = "SELECT * FROM OffLineProductData";
    // Takes a pooled query object sized for zero arguments; the release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, and getColumnIndexOrThrow fails fast
      // if the result lacks a column instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized to the row count so the list does not grow while it fills.
      final List<OffLineProductData> _result = new ArrayList<OffLineProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductData _item;
        _item = new OffLineProductData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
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
    // Only product_id is selected, so the value is always at column 0 below.
    final String _sql = "SELECT product_id FROM OffLineProductData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL product_id is kept as a null entry, so the list length always equals the row
        // count.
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
  public List<OffLineProductData> getByGoodsId(final String goodsId) {
    // IN with a single bound value works as equality. Passing "a,b" matches only a product_id
    // equal to that whole text. A null goodsId becomes IN (NULL), which matches no row and returns
    // an empty list.
    final String _sql = "SELECT * FROM OffLineProductData WHERE product_id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goodsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineProductData> _result = new ArrayList<OffLineProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductData _item;
        _item = new OffLineProductData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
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
  public List<OffLineProductData> getByKeys(final String keys) {
    // The same query as getByGoodsId apart from letter case, so keys is compared whole against
    // product_id, never split or searched inside.
    final String _sql = "select * from OffLineProductData where product_id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineProductData> _result = new ArrayList<OffLineProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductData _item;
        _item = new OffLineProductData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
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
    final String _sql = "SELECT COUNT(*) FROM OffLineProductData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that returns none.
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
  public List<OffLineProductData> getByLimitOffset(final int limit, final int offset) {
    // With no ORDER BY, page contents follow SQLite's scan order. With limit 20 and offset 40, the
    // query skips 40 rows and returns at most 20, and a negative limit returns every remaining
    // row.
    final String _sql = "SELECT * FROM OffLineProductData LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<OffLineProductData> _result = new ArrayList<OffLineProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductData _item;
        _item = new OffLineProductData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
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

  // Empty because every column maps to a long or a String that SQLite stores directly, with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
