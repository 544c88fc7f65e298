/*
 * Maps OffLineProductForDownImgsData objects to the fifteen columns of the
 * OffLineProductForDownImgs table and back, for the OffLineProductForDownImgsDao interface. The
 * constructor builds the insert, delete and update adapters plus two shared DELETE statements, and
 * each write method wraps one of these in its own transaction on the RoomDatabase. Each read takes
 * a pooled RoomSQLiteQuery, walks the cursor and rebuilds objects column by column. Because the
 * column-to-field mapping is repeated in every whole-row read, a new column needs the same change
 * in the adapters and in all six row-mapping reads.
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
 * Runs OffLineProductForDownImgsDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineProductForDownImgsDao_Impl implements OffLineProductForDownImgsDao {
  // The database every adapter and query uses; each write pairs beginTransaction and
  // endTransaction on it.
  private final RoomDatabase __db;

  // Insert adapter whose bind order must follow the column list of its INSERT, fifteen parameters
  // in all.
  private final EntityInsertionAdapter<OffLineProductForDownImgsData> __insertionAdapterOfOffLineProductForDownImgsData;

  private final EntityDeletionOrUpdateAdapter<OffLineProductForDownImgsData> __deletionAdapterOfOffLineProductForDownImgsData;

  private final EntityDeletionOrUpdateAdapter<OffLineProductForDownImgsData> __updateAdapterOfOffLineProductForDownImgsData;

  // Compiled DELETE of every row, handed out by acquire and taken back by release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled DELETE by goodsId, with one parameter that deleteByID binds before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Only builds the adapters and statements; no SQL runs until a method first uses one, at which
  // point its createQuery text is compiled.
  public OffLineProductForDownImgsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineProductForDownImgsData = new EntityInsertionAdapter<OffLineProductForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an insert whose id already exists is dropped silently and the stored row
        // keeps its old values, unlike the OR REPLACE insert of OffLineProductData. nullif turns
        // an id of 0 into NULL, so a new object gets a fresh id.
        return "INSERT OR IGNORE INTO `OffLineProductForDownImgs` (`id`,`goodsId`,`goods_name_zh`,`goods_name_en`,`type`,`json`,`update_time`,`status`,`is_cached`,`goods_update_time`,`progress_4_pause`,`progress`,`size`,`max_4_pause`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductForDownImgsData value) {
        // Parameters follow the INSERT column list: 1 id, 2 goodsId, 3 and 4 the two names, 5
        // type, 6 json from jsonInfo, 7 update_time, 8 status, 9 is_cached, 10 goods_update_time,
        // 11 progress_4_pause, 12 progress, 13 size, 14 max_4_pause, 15 unit.
        stmt.bindLong(1, value.id);
        // Each nullable field goes through bindNull when null, since bindString rejects null; the
        // field is then stored as SQL NULL.
        if (value.goodsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goodsId);
        }
        if (value.goodNameZh == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodNameZh);
        }
        if (value.goodNameEn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.goodNameEn);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        // The json column is fed from jsonInfo, so the field and column names differ here and in
        // every read.
        if (value.jsonInfo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.jsonInfo);
        }
        if (value.update_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.update_time);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        if (value.isCached == null) {
          stmt.bindNull(9);
        } else {
          // is_cached is bound as text, so whatever string the object carries is stored as-is, not
          // as a number.
          stmt.bindString(9, value.isCached);
        }
        if (value.goods_update_time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.goods_update_time);
        }
        // The two progress values and max4Pause are bound as whole numbers with no null check.
        stmt.bindLong(11, value.progress4Pause);
        stmt.bindLong(12, value.progress);
        if (value.size == null) {
          stmt.bindNull(13);
        } else {
          // size is stored as text; sumSizesAsFloat casts it back to a number when totalling.
          stmt.bindString(13, value.size);
        }
        stmt.bindLong(14, value.max4Pause);
        if (value.unit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unit);
        }
      }
    };
    this.__deletionAdapterOfOffLineProductForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineProductForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; all other fields of the passed object are ignored, and an id
        // with no row deletes nothing.
        return "DELETE FROM `OffLineProductForDownImgs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductForDownImgsData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineProductForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineProductForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception that undoes the statement, so
        // update never reaches setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `OffLineProductForDownImgs` SET `id` = ?,`goodsId` = ?,`goods_name_zh` = ?,`goods_name_en` = ?,`type` = ?,`json` = ?,`update_time` = ?,`status` = ?,`is_cached` = ?,`goods_update_time` = ?,`progress_4_pause` = ?,`progress` = ?,`size` = ?,`max_4_pause` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineProductForDownImgsData value) {
        // Parameters 1 to 15 repeat the insert binding in the same order; parameter 16 is the
        // WHERE id.
        stmt.bindLong(1, value.id);
        if (value.goodsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goodsId);
        }
        if (value.goodNameZh == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodNameZh);
        }
        if (value.goodNameEn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.goodNameEn);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.jsonInfo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.jsonInfo);
        }
        if (value.update_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.update_time);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        if (value.isCached == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isCached);
        }
        if (value.goods_update_time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.goods_update_time);
        }
        // As in the insert, these three are bound without null checks.
        stmt.bindLong(11, value.progress4Pause);
        stmt.bindLong(12, value.progress);
        if (value.size == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.size);
        }
        stmt.bindLong(14, value.max4Pause);
        if (value.unit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unit);
        }
        // id is bound both as the new value and as the key, so the row keeps its id, and an object
        // whose id has no row changes nothing.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineProductForDownImgs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by goodsId, so all rows sharing a product id go together; a bound NULL matches
        // nothing, because goodsId = NULL is never true.
        final String _query = "DELETE FROM OffLineProductForDownImgs WHERE goodsId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<OffLineProductForDownImgsData> getAll() {
    final String _sql = "SELECT * FROM OffLineProductForDownImgs";
    // A pooled query sized for zero arguments; the release in finally hands it back even when
    // mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false requests the live cursor instead of an in-memory copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen indexes are resolved by name once, before the loop; a missing column throws
      // here instead of misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The json column is read into jsonInfo, mirroring bind parameter 6.
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // Presized to the row count so filling the list does not reallocate.
      final List<OffLineProductForDownImgsData> _result = new ArrayList<OffLineProductForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        // id is read as an int here, while getLastId reads the same column as a long.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        // These three are read with getInt directly, with no isNull branch like the text fields
        // have.
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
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
  public List<OffLineProductForDownImgsData> getByGoodsId(final String goodId) {
    // Plain equality, so a null goodId becomes goodsId = NULL, which matches no row and returns an
    // empty list.
    final String _sql = "SELECT * FROM OffLineProductForDownImgs WHERE goodsId = ?";
    // One argument slot, which the bind below fills at index 1, the only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same lookup as in getAll; getByKeys, getLatestRecord, getProductsByPage and
      // getByLimitOffset repeat it, so any column change must be made in all of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineProductForDownImgsData> _result = new ArrayList<OffLineProductForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
        // Rows come in whatever order SQLite returns them, since this query has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineProductForDownImgsData> getByKeys(final String keys) {
    // The key is wrapped as '%' || key || '%', so "abc" becomes the pattern %abc%. Any % or _
    // inside the key also acts as a wildcard, LIKE ignores case for ASCII letters, and a null key
    // makes the whole pattern NULL, returning no rows.
    final String _sql = "SELECT * FROM OffLineProductForDownImgs WHERE json LIKE '%' || ? || '%'";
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
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineProductForDownImgsData> _result = new ArrayList<OffLineProductForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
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
  public void insert(final OffLineProductForDownImgsData data) {
    // Room's check that this blocking call is not made from inside a suspending transaction, run
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped by OR IGNORE returns normally, so the transaction still commits with nothing
      // written.
      __insertionAdapterOfOffLineProductForDownImgsData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, ending the transaction rolls it back; here that happens
      // only when the insert threw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OffLineProductForDownImgsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE once.
      __deletionAdapterOfOffLineProductForDownImgsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OffLineProductForDownImgsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed OR ABORT update throws out of handle, skipping setTransactionSuccessful so the
      // rollback in finally applies.
      __updateAdapterOfOffLineProductForDownImgsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held from before the transaction until after endTransaction, and is
    // released in finally even when the delete throws.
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineProductForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 branch only guards against an empty cursor.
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
  public List<String> getAllIdsByFilter() {
    // A single-column query, so each value is read from column 0 below.
    final String _sql = "SELECT goodsId FROM OffLineProductForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Rows with a NULL goodsId stay in the list as null, keeping one entry per row.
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
  public OffLineProductForDownImgsData getLatestRecord() {
    // Highest id first with LIMIT 1, so at most one row comes back.
    final String _sql = "SELECT * FROM OffLineProductForDownImgs ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final OffLineProductForDownImgsData _result;
      // moveToFirst is false on an empty table, so the method returns null rather than an object,
      // and callers must check for it.
      if(_cursor.moveToFirst()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
        // Only the first row is mapped; LIMIT 1 means there is no second.
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineProductForDownImgsData> getProductsByPage(final long pageIndex, final int pageSize) {
    // Keyset paging: pass 0 to get the lowest ids, for example ids 1 to 10 with pageSize 10, then
    // pass that page's last id, 10, to get the rows after it. Rows deleted earlier do not shift
    // later pages, as they would with OFFSET.
    final String _sql = "SELECT * FROM OffLineProductForDownImgs WHERE id > ? ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // pageIndex is bound as an exclusive lower bound on id, not as a page count.
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 2;
    // pageSize is bound as the LIMIT; a negative value returns every row above pageIndex.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineProductForDownImgsData> _result = new ArrayList<OffLineProductForDownImgsData>(_cursor.getCount());
      // Rows arrive in ascending id, so the last item's id is the value to pass as pageIndex next;
      // an empty list means no rows remain above it.
      while(_cursor.moveToNext()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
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
  public List<OffLineProductForDownImgsData> getByLimitOffset(final int limit, final int offset) {
    // ORDER BY id fixes the page order. With limit 20 and offset 40, the first 40 rows by id are
    // skipped and at most 20 come back. A negative limit returns every row after the offset.
    final String _sql = "SELECT * FROM OffLineProductForDownImgs ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_zh");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_en");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cached");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_4_pause");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max_4_pause");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineProductForDownImgsData> _result = new ArrayList<OffLineProductForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineProductForDownImgsData _item;
        _item = new OffLineProductForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _item.goodsId = null;
        } else {
          _item.goodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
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
  public long getLastId() {
    // MAX over an empty table still returns one row, holding NULL, so the 0L branch is not the
    // path taken for an empty table.
    final String _sql = "SELECT MAX(id) FROM OffLineProductForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // getLong keeps the full 64-bit id here, unlike the getInt used for id in the row reads.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public float sumSizesAsFloat() {
    // Each size text is cast to REAL by its leading number, so "2.5" counts 2.5 and non-numeric
    // text counts 0; over no rows, SUM gives one NULL row, not an empty cursor.
    final String _sql = "SELECT SUM(CAST(size AS REAL)) FROM OffLineProductForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // float holds about seven significant digits, so a total such as 12345678.9 comes back
        // rounded to 12345679.
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCount() {
    // The same query as getCount; both return the table's row count.
    final String _sql = "SELECT COUNT(*) FROM OffLineProductForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
    // The statement is taken and its goodsId bound before the transaction begins, and it is
    // returned only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and goodsId = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the call does not report whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending first commits or rolls back, then release returns the statement so the next
      // deleteByID can reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Empty because every field maps to a number or a String that SQLite stores directly, needing no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
