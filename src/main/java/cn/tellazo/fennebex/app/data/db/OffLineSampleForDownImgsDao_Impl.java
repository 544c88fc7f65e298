/*
 * Maps OffLineSampleForDownImgsData objects to and from rows of the OffLineSampleForDownImgs table
 * in a Room database. The constructor builds three entity adapters and two shared statements once,
 * and later calls reuse them. Each holds SQL text whose placeholder order must match the bind code
 * beside it. Reads take a pooled RoomSQLiteQuery, bind arguments, walk a cursor and rebuild
 * objects field by field, resolving column indexes by name once per query. Writes check for a
 * suspending transaction, open a transaction, run one adapter or statement and mark success before
 * ending it, so an exception rolls the change back.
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
 * Runs OffLineSampleForDownImgsDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineSampleForDownImgsDao_Impl implements OffLineSampleForDownImgsDao {
  // The database that every query and transaction in this class runs against. The adapters and
  // shared statements below are tied to it in the constructor, so one instance serves exactly one
  // database.
  private final RoomDatabase __db;

  // Builds the insert statement once and reuses it on later calls; only insert() uses it.
  private final EntityInsertionAdapter<OffLineSampleForDownImgsData> __insertionAdapterOfOffLineSampleForDownImgsData;

  // Removes a row by the entity's id alone; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<OffLineSampleForDownImgsData> __deletionAdapterOfOffLineSampleForDownImgsData;

  // Rewrites every column of the row whose id matches the object's id; only update() uses it.
  private final EntityDeletionOrUpdateAdapter<OffLineSampleForDownImgsData> __updateAdapterOfOffLineSampleForDownImgsData;

  // Cached statement for deleteAll(): acquire() hands it out and release() returns it for the next
  // call, so the two must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Cached statement for deleteByID(). Despite the method's name, its query filters on
  // sampleSeriesId, not on id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Wires every adapter and shared statement to the given database. Only the query strings are
  // supplied here; the statements are compiled when they are first acquired.
  public OffLineSampleForDownImgsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineSampleForDownImgsData = new EntityInsertionAdapter<OffLineSampleForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list, so bind() must fill index 1 with id, 2 with
        // sampleSeriesId and so on, up to 15 with unit. nullif(?, 0) turns an id of 0 into NULL,
        // so an object whose id was never set does not store the literal key 0. If id is an
        // integer primary key, the table can then supply its own key. OR IGNORE skips a
        // conflicting row, such as one whose id already exists, without throwing, so insert()
        // gives no sign that nothing was written.
        return "INSERT OR IGNORE INTO `OffLineSampleForDownImgs` (`id`,`sampleSeriesId`,`goods_name_zh`,`goods_name_en`,`type`,`json`,`update_time`,`status`,`is_cached`,`goods_update_time`,`progress_4_pause`,`progress`,`size`,`max_4_pause`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleForDownImgsData value) {
        // id is bound with bindLong and no null check; a value of 0 reaches the SQL and is turned
        // into NULL there.
        stmt.bindLong(1, value.id);
        // Each String field gets the same treatment: a null value is bound as SQL NULL, so the
        // column stores NULL rather than text; otherwise the string is bound unchanged.
        if (value.sampleSeriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sampleSeriesId);
        }
        // Field and column names differ here and below: goodNameZh goes to goods_name_zh, jsonInfo
        // to json, isCached to is_cached. A rename must change both the column list and the
        // matching index.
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
        // progress4Pause, progress and max4Pause are bound without null checks, so these columns
        // always receive a number from this code, never NULL.
        stmt.bindLong(11, value.progress4Pause);
        stmt.bindLong(12, value.progress);
        if (value.size == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.size);
        }
        // Index 14 sits between size (13) and unit (15). Moving a column in the SQL string without
        // moving its bind would put values into the wrong columns with no error.
        stmt.bindLong(14, value.max4Pause);
        if (value.unit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unit);
        }
      }
    };
    this.__deletionAdapterOfOffLineSampleForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineSampleForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // A row with no matching id deletes nothing and raises no error.
        return "DELETE FROM `OffLineSampleForDownImgs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleForDownImgsData value) {
        // Only id is bound, which is why the object passed to delete() needs nothing but a correct
        // id.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOffLineSampleForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineSampleForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders: fifteen SET values in the same order as the insert, plus
        // the id in the WHERE clause. OR ABORT makes a constraint violation throw and undo this
        // statement. Because update() runs inside a transaction, the whole call is then rolled
        // back.
        return "UPDATE OR ABORT `OffLineSampleForDownImgs` SET `id` = ?,`sampleSeriesId` = ?,`goods_name_zh` = ?,`goods_name_en` = ?,`type` = ?,`json` = ?,`update_time` = ?,`status` = ?,`is_cached` = ?,`goods_update_time` = ?,`progress_4_pause` = ?,`progress` = ?,`size` = ?,`max_4_pause` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSampleForDownImgsData value) {
        // Index 1 sets id to the same value the WHERE clause matches, so an update through this
        // adapter never changes a row's key.
        stmt.bindLong(1, value.id);
        if (value.sampleSeriesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sampleSeriesId);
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
        // As in the insert, the three numeric fields skip the null check and always write a
        // number.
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
        // The sixteenth slot repeats the id to select the row. An object whose id is not stored
        // updates nothing and throws nothing.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM OffLineSampleForDownImgs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on sampleSeriesId, so one call can remove several rows that share that value;
        // the id column is never consulted.
        final String _query = "DELETE FROM OffLineSampleForDownImgs WHERE sampleSeriesId = ?";
        return _query;
      }
    };
  }

  // Returns every row as a new object, in whatever order SQLite scans the table. An empty table
  // gives an empty list, never null.
  @Override
  public List<OffLineSampleForDownImgsData> getAll() {
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs";
    // acquire(sql, 0) takes a pooled query object with zero argument slots. It must be released in
    // the finally block so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against a blocking call made from a coroutine context that inherited a
    // suspending transaction it does not hold; in that case it throws.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first; the null signal means this
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, rather than assumed from the
      // SELECT * order. A missing column makes getColumnIndexOrThrow throw instead of reading the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      // getCount() gives the row count up front, so the list never has to grow during the loop.
      final List<OffLineSampleForDownImgsData> _result = new ArrayList<OffLineSampleForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        // Every row gets a fresh object, so the returned objects share no state. Changing them
        // does not touch the database until update() is called.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // String columns are checked with isNull first, so a stored NULL comes back as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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
        // Numeric columns are read straight with getInt and no null check, matching the writes,
        // which always bind a number to them.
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
      // The cursor is closed before the query goes back to the pool. Both happen even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose sampleSeriesId equals goodId. IN with a single placeholder behaves
  // like =, so the argument is one value, not a list: "a,b" matches only a series id that is
  // literally "a,b".
  @Override
  public List<OffLineSampleForDownImgsData> getByGoodsId(final String goodId) {
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs where sampleSeriesId in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL a comparison with NULL is never true, so the result
    // is an empty list, not the rows whose series id is null.
    if (goodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup and field mapping as getAll(). A column change must be repeated in
      // every reader in this class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      final List<OffLineSampleForDownImgsData> _result = new ArrayList<OffLineSampleForDownImgsData>(_cursor.getCount());
      // With zero matches the loop never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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

  // Looks rows up by the id column but takes the key as a String. The whole string is one value in
  // the IN list, so a list of keys joined into one string does not match several rows.
  @Override
  public List<OffLineSampleForDownImgsData> getByKeys(final String uid) {
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs where id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // null binds NULL and, as in getByGoodsId, matches no row.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookup and mapping mirror getAll().
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      final List<OffLineSampleForDownImgsData> _result = new ArrayList<OffLineSampleForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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

  // Writes one new row through the insertion adapter inside its own transaction. Because of OR
  // IGNORE, a duplicate leaves the table unchanged. The assigned key is not returned;
  // getLatestRecord() and getLastId() read the highest stored id back.
  @Override
  public void insert(final OffLineSampleForDownImgsData offLineSampleForDownImgsData) {
    __db.assertNotSuspendingTransaction();
    // The transaction begins only after the suspending-transaction check, so a failed check never
    // leaves a transaction open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineSampleForDownImgsData.insert(offLineSampleForDownImgsData);
      // This must run before endTransaction(); without it, endTransaction() rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction ends on every path. If the insert threw, success was never
      // marked and the write is undone.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the object's id; other fields need not match. handle() returns
  // the number of rows removed, but that count is dropped here, so deleting a missing row looks
  // the same as deleting a stored one.
  @Override
  public void delete(final OffLineSampleForDownImgsData offLineSampleForDownImgsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOffLineSampleForDownImgsData.handle(offLineSampleForDownImgsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all fifteen columns of the stored row with this object's fields, matched by id.
  // String fields left null on the object are written as NULL, so a partly filled object clears
  // the columns it lacks.
  @Override
  public void update(final OffLineSampleForDownImgsData offLineSampleForDownImgsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT constraint failure throws out of handle(), skipping setTransactionSuccessful,
      // so endTransaction() rolls the change back.
      __updateAdapterOfOffLineSampleForDownImgsData.handle(offLineSampleForDownImgsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one statement and returns how many rows were removed; an already empty
  // table returns 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement changed, for example 12 for
      // a table that held 12 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released last, after endTransaction(), so the statement goes back only once its work is
      // committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // count(id) counts rows whose id is not NULL. It can differ from getTotalCount(), which uses
  // COUNT(*), only when some id is NULL.
  @Override
  public int getCount() {
    final String _sql = "select count(id) from OffLineSampleForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so moveToFirst() succeeds
      // even on an empty table, where the count is 0.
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

  // Returns the id of every row, read as text through getString, so an id of 7 comes back as "7".
  // The query has no WHERE clause, so nothing is filtered out.
  @Override
  public List<String> getAllIdsByFilter() {
    final String _sql = "SELECT id FROM OffLineSampleForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL id is added as a Java null rather than skipped, so the list length always equals
        // the row count.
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

  // Despite the name, this returns the sampleSeriesId column, one entry per row. Duplicates are
  // kept, and rows with a NULL series id give null entries.
  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT sampleSeriesId FROM OffLineSampleForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // Returns the row with the highest id, or null when the table is empty. No time column is
  // consulted, so "latest" means only the largest id.
  @Override
  public OffLineSampleForDownImgsData getLatestRecord() {
    // ORDER BY id DESC LIMIT 1 makes SQLite return at most one row, so a single moveToFirst
    // replaces the loop.
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      final OffLineSampleForDownImgsData _result;
      // moveToFirst() is false only when the table is empty, which is the null case below.
      if(_cursor.moveToFirst()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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
        _result = _item;
      } else {
        // Callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paging by key: pageIndex is compared against id, so it acts as the last id already seen, not a
  // page number. With ids 1 to 10, pageIndex 4 and pageSize 3, the call returns up to three rows
  // whose ids are above 4.
  @Override
  public List<OffLineSampleForDownImgsData> getProductsByPage(final long pageIndex, final int pageSize) {
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs  WHERE id > ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // pageIndex fills the first placeholder, id > ?. Swapping these binds would compare ids
    // against the page size.
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 2;
    // In SQLite a negative LIMIT means no limit, so a pageSize of -1 returns every row above
    // pageIndex, while 0 returns none.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      final List<OffLineSampleForDownImgsData> _result = new ArrayList<OffLineSampleForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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

  // Paging by offset: skips offset rows and returns up to limit rows after them. With limit 20 and
  // offset 40 the call yields rows 41 to 60 of the scan, or fewer near the end. An offset past the
  // last row gives an empty list.
  @Override
  public List<OffLineSampleForDownImgsData> getByLimitOffset(final int limit, final int offset) {
    final String _sql = "SELECT * FROM OffLineSampleForDownImgs LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL puts LIMIT before OFFSET, so limit fills slot 1 and offset fills slot 2.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // SQLite treats a negative OFFSET as 0, and a negative limit as no limit.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSeriesId");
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
      final List<OffLineSampleForDownImgsData> _result = new ArrayList<OffLineSampleForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSampleForDownImgsData _item;
        _item = new OffLineSampleForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _item.sampleSeriesId = null;
        } else {
          _item.sampleSeriesId = _cursor.getString(_cursorIndexOfSampleSeriesId);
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

  // Returns the largest id in the table as a long.
  @Override
  public long getLastId() {
    final String _sql = "SELECT MAX(id) FROM OffLineSampleForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // MAX over an empty table still returns one row, holding NULL, so this branch runs and the
      // value comes from reading that NULL with getLong. The 0L below is reached only if no row
      // comes back at all.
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

  // Adds up the size column, which is stored as text, converting each value with CAST(size AS
  // REAL). The cast reads a string's leading number, so "1.5" and "2.25" sum to 3.75, and text
  // with no leading number counts as 0. SUM skips NULL sizes. The unit column is not read, so the
  // values are added as raw numbers.
  @Override
  public float sumSizesAsFloat() {
    final String _sql = "SELECT SUM(CAST(size AS REAL)) FROM OffLineSampleForDownImgs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // The REAL sum is narrowed to float, keeping about seven significant digits. When the
        // table is empty or every size is NULL, SUM yields NULL and getFloat reads that NULL.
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

  // COUNT(*) counts every row, whether or not its id is NULL. An empty table gives 0 through the
  // single aggregate row, not through the else branch.
  @Override
  public int getTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineSampleForDownImgs";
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

  // Removes every row whose sampleSeriesId equals the argument, not the row with that id. No count
  // is reported, because the result of executeUpdateDelete is discarded.
  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken and bound before the transaction begins; executeUpdateDelete then
    // runs with that binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // null binds NULL, and sampleSeriesId = NULL is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back only after the transaction ends, in the same order as deleteAll().
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Reports the type converters this DAO needs: none, since every field here maps through plain
  // bind and get calls on numbers and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
