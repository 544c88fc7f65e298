/*
 * Keeps a local SQLite table of OffLineSeriesForDownImgsData records through Room. Each record has
 * a numeric id key, mostly text columns and three int columns. The constructor builds three entity
 * adapters (upsert, delete-by-id, full update) and two shared delete statements once, all against
 * the same RoomDatabase. Write methods wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception rolls the change back. Read methods
 * take a pooled RoomSQLiteQuery, bind its arguments and open a cursor. They map columns by name
 * into fresh objects, then close the cursor and release the query in finally.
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
 * Runs OffLineSeriesForDownImgsDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffLineSeriesForDownImgsDao_Impl implements OffLineSeriesForDownImgsDao {
  // The single database that every adapter, shared statement and query in this class runs against;
  // each transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Upserts a whole record, writing all fifteen columns; used only by insert.
  private final EntityInsertionAdapter<OffLineSeriesForDownImgsData> __insertionAdapterOfOffLineSeriesForDownImgsData;

  // Removes the row whose id equals the given object's id; every other field of that object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<OffLineSeriesForDownImgsData> __deletionAdapterOfOffLineSeriesForDownImgsData;

  // Overwrites all fifteen columns of the row whose id equals the object's id; used only by
  // update.
  private final EntityDeletionOrUpdateAdapter<OffLineSeriesForDownImgsData> __updateAdapterOfOffLineSeriesForDownImgsData;

  // One shared statement reused across calls; deleteAll acquires it before its transaction and
  // releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared in the same way, used by deleteByID with a single series_id parameter bound on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Each anonymous subclass below pairs a SQL string from createQuery with a bind routine that
  // fills its ? parameters from an entity.
  public OffLineSeriesForDownImgsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL and its binding must agree column by column, because parameters are
    // positional.
    this.__insertionAdapterOfOffLineSeriesForDownImgsData = new EntityInsertionAdapter<OffLineSeriesForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE resolves a unique-key conflict by removing the old row and writing the
        // new one. nullif(?, 0) sends an id of 0 as NULL, which SQLite replaces with a fresh key
        // for an integer primary key. Example: an object with id 0 becomes a new row. An object
        // with id 5, when row 5 exists, replaces row 5 instead of raising an error.
        return "INSERT OR REPLACE INTO `OffLineSeriesForDownImgsData` (`id`,`jsoninfo`,`ischeck`,`series_id`,`status`,`update_time`,`goods_update_time`,`progress`,`max4Pause`,`progress4Pause`,`goodNameEn`,`goodNameZh`,`size`,`type`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesForDownImgsData value) {
        // Parameter positions 1 to 15 follow the column list of the INSERT string in order. If
        // either the list or these positions is reordered alone, values land in the wrong columns.
        stmt.bindLong(1, value.id);
        // A null String is bound as SQL NULL, not as text, so the readers below can restore it as
        // null. The same test repeats for each String field.
        if (value.jsonInfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jsonInfo);
        }
        if (value.isCached == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isCached);
        }
        if (value.seriesId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seriesId);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.update_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.update_time);
        }
        if (value.goods_update_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.goods_update_time);
        }
        // progress, max4Pause and progress4Pause are ints bound straight as numbers, so they are
        // never written as NULL.
        stmt.bindLong(8, value.progress);
        stmt.bindLong(9, value.max4Pause);
        stmt.bindLong(10, value.progress4Pause);
        if (value.goodNameEn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.goodNameEn);
        }
        if (value.goodNameZh == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.goodNameZh);
        }
        if (value.size == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.size);
        }
        if (value.type == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.type);
        }
        if (value.unit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unit);
        }
      }
    };
    // The delete adapter binds only one parameter, the id.
    this.__deletionAdapterOfOffLineSeriesForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineSeriesForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone, so an object with stale other fields still removes the
        // current row with that id. No matching row means nothing is deleted and nothing is
        // thrown.
        return "DELETE FROM `OffLineSeriesForDownImgsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesForDownImgsData value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter binds sixteen parameters: fifteen in the SET list plus the id again for
    // the WHERE clause.
    this.__updateAdapterOfOffLineSeriesForDownImgsData = new EntityDeletionOrUpdateAdapter<OffLineSeriesForDownImgsData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes this one statement when a constraint conflict occurs.
        // The row is chosen by the WHERE id, and the SET list writes every column, id included.
        return "UPDATE OR ABORT `OffLineSeriesForDownImgsData` SET `id` = ?,`jsoninfo` = ?,`ischeck` = ?,`series_id` = ?,`status` = ?,`update_time` = ?,`goods_update_time` = ?,`progress` = ?,`max4Pause` = ?,`progress4Pause` = ?,`goodNameEn` = ?,`goodNameZh` = ?,`size` = ?,`type` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineSeriesForDownImgsData value) {
        // Positions 1 to 15 mirror the insert binding exactly; keep them in step with the SET list
        // order.
        stmt.bindLong(1, value.id);
        if (value.jsonInfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jsonInfo);
        }
        if (value.isCached == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isCached);
        }
        if (value.seriesId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seriesId);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.update_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.update_time);
        }
        if (value.goods_update_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.goods_update_time);
        }
        stmt.bindLong(8, value.progress);
        stmt.bindLong(9, value.max4Pause);
        stmt.bindLong(10, value.progress4Pause);
        if (value.goodNameEn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.goodNameEn);
        }
        if (value.goodNameZh == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.goodNameZh);
        }
        if (value.size == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.size);
        }
        if (value.type == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.type);
        }
        if (value.unit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unit);
        }
        // Position 16 feeds the WHERE clause. Example: for an object with id 7, positions 1 and 16
        // both get 7, giving SET id = 7 ... WHERE id = 7, so the key keeps its value and only the
        // other columns change.
        stmt.bindLong(16, value.id);
      }
    };
    // Statement behind deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the statement empties the whole table.
        final String _query = "DELETE FROM OffLineSeriesForDownImgsData";
        return _query;
      }
    };
    // Statement behind deleteByID.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on series_id, not on the id key, so every row sharing that series_id is removed
        // in one statement.
        final String _query = "DELETE FROM OffLineSeriesForDownImgsData WHERE series_id = ?";
        return _query;
      }
    };
  }

  // Upserts one record; the row id SQLite picks for an id of 0 is not reported back to the caller.
  @Override
  public void insert(final OffLineSeriesForDownImgsData data) {
    // Room check that fails when this blocking call is made from inside a suspending Room
    // transaction; the other methods run the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or execution throws, setTransactionSuccessful is skipped and endTransaction in
      // finally rolls the insert back.
      __insertionAdapterOfOffLineSeriesForDownImgsData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's id inside its own transaction.
  @Override
  public void delete(final OffLineSeriesForDownImgsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the count of removed rows it yields is not used
      // here.
      __deletionAdapterOfOffLineSeriesForDownImgsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table and reports how many rows were removed.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in finally,
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. Example: a table with three rows gives 3, and an empty
      // table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned only after setTransactionSuccessful; finally then commits and
      // releases the statement.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row; there is no ORDER BY, so the list comes back in whatever order SQLite yields.
  @Override
  public List<OffLineSeriesForDownImgsData> getAll() {
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData";
    // Takes a pooled query object declared with 0 arguments; it is released in finally and must
    // not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so the mapping does not depend on the column
      // order that SELECT * returns. A missing column throws instead of silently reading the wrong
      // one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      // The column named ischeck fills the field isCached; the names differ, so match them through
      // these lookups, not by name.
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // The list is presized to the cursor's row count, so it does not grow while it is filled.
      final List<OffLineSeriesForDownImgsData> _result = new ArrayList<OffLineSeriesForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row produces a new object, so later changes to one list entry do not affect
        // another.
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        // id is read with getInt here, while getLastId reads the same column with getLong.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked before getString so that SQL NULL comes back as Java null; the same
        // check repeats for each text column.
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        // The three int columns are read without an isNull check, matching how they are bound.
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. This runs on a
      // normal return and when an exception propagates.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of rows, ordered by id so that consecutive pages neither overlap nor skip
  // rows while the table is unchanged.
  @Override
  public List<OffLineSeriesForDownImgsData> getByLimitOffset(final int limit, final int offset) {
    // Rows with a NULL status are excluded because NULL <> 0 is not true, as are rows whose status
    // compares equal to 0. Example: limit 20 and offset 40 return the 41st to 60th qualifying rows
    // by ascending id, or fewer near the end.
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData WHERE status <> 0 ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Positions follow the order of the ? marks: 1 is LIMIT and 2 is OFFSET.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // The row mapping from here on is the same as in getAll.
      final List<OffLineSeriesForDownImgsData> _result = new ArrayList<OffLineSeriesForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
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

  // Lists series_id values only, one entry per row.
  @Override
  public List<String> getAllIds() {
    // Duplicates are kept, and a row with a NULL series_id contributes a null entry; the order is
    // unspecified because there is no ORDER BY.
    final String _sql = "SELECT series_id FROM OffLineSeriesForDownImgsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so its index is fixed rather than looked up by
        // name.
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

  // Rewrites a stored record in its own transaction.
  @Override
  public void update(final OffLineSeriesForDownImgsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with the object's values. If no row has that id, nothing changes
      // and no exception is raised.
      __updateAdapterOfOffLineSeriesForDownImgsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose series_id equals the argument, mapped as in getAll.
  @Override
  public List<OffLineSeriesForDownImgsData> getByGoodsId(final String id) {
    // The parameter named id is compared with series_id, not with the id key. A null argument is
    // bound as NULL, and series_id = NULL is never true, so it yields an empty list.
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData WHERE series_id = ?";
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
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineSeriesForDownImgsData> _result = new ArrayList<OffLineSeriesForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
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

  // Searches the jsoninfo text for a substring and returns the matching rows mapped as in getAll.
  @Override
  public List<OffLineSeriesForDownImgsData> getByKeys(final String strKeys) {
    // The pattern is built in SQL as % + strKeys + %, so strKeys "abc" matches any jsoninfo
    // containing abc. SQLite's LIKE ignores ASCII letter case by default, and any % or _ inside
    // strKeys acts as a wildcard. A null strKeys makes the whole pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData WHERE jsoninfo LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strKeys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strKeys);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineSeriesForDownImgsData> _result = new ArrayList<OffLineSeriesForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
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

  // Counts all rows; getTotalCount runs the identical query.
  @Override
  public int getCount() {
    // COUNT(*) without GROUP BY yields exactly one row, so moveToFirst succeeds and the value is 0
    // on an empty table.
    final String _sql = "SELECT COUNT(*) FROM OffLineSeriesForDownImgsData";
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

  // Adds up the size column across all rows and returns the total as a float.
  @Override
  public float sumSizesAsFloat() {
    // size is stored as text, so SQLite converts each value to a number for SUM. NULL sizes are
    // skipped, and with no non-NULL values, as on an empty table, SUM returns NULL rather than 0.
    final String _sql = "SELECT SUM(size) FROM OffLineSeriesForDownImgsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // The aggregate yields one row, so this branch is taken even on an empty table; the 0f
      // branch covers only a cursor with no rows.
      if(_cursor.moveToFirst()) {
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

  // Returns every row whose series_id matches goodsId, mapped as in getAll; the query has no LIMIT
  // or OFFSET.
  @Override
  public List<OffLineSeriesForDownImgsData> getProductsByPage(final long goodsId, final int num) {
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData WHERE series_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // goodsId is bound as an integer parameter for the series_id comparison, unlike getByGoodsId,
    // which binds text.
    _statement.bindLong(_argIndex, goodsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<OffLineSeriesForDownImgsData> _result = new ArrayList<OffLineSeriesForDownImgsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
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

  // Lists the series_id of rows whose status is exactly the fixed text literal in the query.
  @Override
  public List<String> getAllIdsByFilter() {
    // IS compares like = but treats NULL as an ordinary value, so rows with a NULL status never
    // match this non-null literal.
    final String _sql = "SELECT series_id FROM OffLineSeriesForDownImgsData WHERE status IS '已缓存'";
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

  // Fetches the row with the highest id, or null when the table is empty.
  @Override
  public OffLineSeriesForDownImgsData getLatestRecord() {
    // Descending id order with LIMIT 1 gives at most one row: the one with the largest key.
    final String _sql = "SELECT * FROM OffLineSeriesForDownImgsData ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsoninfo");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfGoodsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_update_time");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMax4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "max4Pause");
      final int _cursorIndexOfProgress4Pause = CursorUtil.getColumnIndexOrThrow(_cursor, "progress4Pause");
      final int _cursorIndexOfGoodNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameEn");
      final int _cursorIndexOfGoodNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "goodNameZh");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final OffLineSeriesForDownImgsData _result;
      // With no first row the method returns null instead of an object, so callers must check the
      // result.
      if(_cursor.moveToFirst()) {
        final OffLineSeriesForDownImgsData _item;
        _item = new OffLineSeriesForDownImgsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJsonInfo)) {
          _item.jsonInfo = null;
        } else {
          _item.jsonInfo = _cursor.getString(_cursorIndexOfJsonInfo);
        }
        if (_cursor.isNull(_cursorIndexOfIsCached)) {
          _item.isCached = null;
        } else {
          _item.isCached = _cursor.getString(_cursorIndexOfIsCached);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item.seriesId = null;
        } else {
          _item.seriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsUpdateTime)) {
          _item.goods_update_time = null;
        } else {
          _item.goods_update_time = _cursor.getString(_cursorIndexOfGoodsUpdateTime);
        }
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.max4Pause = _cursor.getInt(_cursorIndexOfMax4Pause);
        _item.progress4Pause = _cursor.getInt(_cursorIndexOfProgress4Pause);
        if (_cursor.isNull(_cursorIndexOfGoodNameEn)) {
          _item.goodNameEn = null;
        } else {
          _item.goodNameEn = _cursor.getString(_cursorIndexOfGoodNameEn);
        }
        if (_cursor.isNull(_cursorIndexOfGoodNameZh)) {
          _item.goodNameZh = null;
        } else {
          _item.goodNameZh = _cursor.getString(_cursorIndexOfGoodNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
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

  // Removes every row with the given series_id inside a transaction.
  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction begins. A null id binds NULL, which matches no
    // series_id, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so a caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Same query and result as getCount.
  @Override
  public int getTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM OffLineSeriesForDownImgsData";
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

  // Returns the largest id stored in the table.
  @Override
  public long getLastId() {
    // MAX(id) yields one row; on an empty table that row holds NULL rather than being absent, so
    // moveToFirst still succeeds.
    final String _sql = "SELECT MAX(id) FROM OffLineSeriesForDownImgsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Read as a long, although readers that map whole rows read id with getInt.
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

  // Room asks for the type converters this DAO depends on. None are needed, because every column
  // maps straight to a String or int field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
