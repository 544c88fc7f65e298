/*
 * Stores and reads OfflineProductSeries1Data objects in a SQLite table through Room, mapping a
 * numeric id and eleven nullable string fields to columns of the same names. The constructor
 * prepares four reusable write statements on the shared RoomDatabase. insert, delete and update
 * each hand one object to an entity adapter, and deleteAll runs the shared table-wide delete; each
 * write runs inside its own transaction. Every read binds its arguments into a pooled
 * RoomSQLiteQuery, walks the cursor into new objects, plain strings or a count, and closes the
 * cursor and releases the query in a finally block.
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
 * Holds one database handle and the statements built on it; the methods share only these final
 * fields, so calls do not depend on each other's order.
 */
public final class OfflineProductSeries1DataDao_Impl implements OfflineProductSeries1DataDao {
  /**
   * Database that every statement and query here runs against. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls frame each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole object with INSERT OR REPLACE. It is built once in the constructor and reused
   * on every insert call.
   */
  private final EntityInsertionAdapter<OfflineProductSeries1Data> __insertionAdapterOfOfflineProductSeries1Data;

  /**
   * Removes a row by matching only the object's id; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineProductSeries1Data> __deletionAdapterOfOfflineProductSeries1Data;

  /**
   * Rewrites every column of the row whose id equals the object's id, including writing the same
   * id back.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineProductSeries1Data> __updateAdapterOfOfflineProductSeries1Data;

  /**
   * Table-wide delete shared across calls; deleteAll must acquire it before use and hand it back
   * with release afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and defines each statement's SQL and binding. Nothing runs against
   * the database until one of the methods below is called.
   */
  public OfflineProductSeries1DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineProductSeries1Data = new EntityInsertionAdapter<OfflineProductSeries1Data>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still 0 gets a key
        // chosen by SQLite when id is an integer primary key, while a nonzero id is written as
        // given. OR REPLACE then deletes any existing row that clashes on a unique column, such as
        // that id, and writes this one in its place instead of failing.
        return "INSERT OR REPLACE INTO `OfflineProductSeries1Data` (`id`,`proid`,`series_id`,`nameJson`,`series_nameJson`,`child_series_nameJson`,`sampleListJson`,`productListJson`,`typeValue`,`yearValue`,`caiLiao`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductSeries1Data value) {
        // Placeholder positions follow the column list above: 1 is id, and 2 to 12 are the string
        // columns in declared order. Shifting one position would store every later field in the
        // wrong column.
        stmt.bindLong(1, value.id);
        // Each string field binds NULL explicitly when it is null, because bindString on the
        // Android statement does not accept a null value.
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
        if (value.sampleListJson == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sampleListJson);
        }
        if (value.productListJson == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.productListJson);
        }
        if (value.typeValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.typeValue);
        }
        if (value.yearValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.yearValue);
        }
        if (value.caiLiao == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.caiLiao);
        }
        if (value.extra == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.extra);
        }
      }
    };
    this.__deletionAdapterOfOfflineProductSeries1Data = new EntityDeletionOrUpdateAdapter<OfflineProductSeries1Data>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row. An id that matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `OfflineProductSeries1Data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductSeries1Data value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOfflineProductSeries1Data = new EntityDeletionOrUpdateAdapter<OfflineProductSeries1Data>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint clash, such as setting id to a value another row already
        // holds, stops this statement and surfaces as an exception rather than replacing the other
        // row.
        return "UPDATE OR ABORT `OfflineProductSeries1Data` SET `id` = ?,`proid` = ?,`series_id` = ?,`nameJson` = ?,`series_nameJson` = ?,`child_series_nameJson` = ?,`sampleListJson` = ?,`productListJson` = ?,`typeValue` = ?,`yearValue` = ?,`caiLiao` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineProductSeries1Data value) {
        // Position 1 sets the id column and position 13 feeds the WHERE clause. Both take the same
        // value, so the row keeps its key, and an object whose id matches no row changes nothing.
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
        if (value.sampleListJson == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sampleListJson);
        }
        if (value.productListJson == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.productListJson);
        }
        if (value.typeValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.typeValue);
        }
        if (value.yearValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.yearValue);
        }
        if (value.caiLiao == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.caiLiao);
        }
        if (value.extra == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.extra);
        }
        // Selector for the WHERE clause; it must equal the value bound at position 1, or the
        // update would move the row to a new key.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed; the statement takes no arguments, so it can
        // be reused without rebinding.
        final String _query = "DELETE FROM OfflineProductSeries1Data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineProductSeries1Data data) {
    // Refuses a blocking call made from a coroutine context tied to a suspending Room transaction
    // that this thread does not hold, so the write cannot run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing and lets it join a transaction the caller
    // already has open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineProductSeries1Data.insert(data);
      // Marking success before endTransaction is what commits. An exception from the insert skips
      // this line, and endTransaction then rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on every path; leaving it open would keep
      // the database locked for other callers.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfflineProductSeries1Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the number of rows removed, which this
      // method discards.
      __deletionAdapterOfOfflineProductSeries1Data.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OfflineProductSeries1Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, discarded here, so a caller cannot tell whether
      // the id existed.
      __updateAdapterOfOfflineProductSeries1Data.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is not handed to another caller while this one still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed: for example 37 for a table holding 37 rows, and 0 for an empty
      // table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, inside finally, returns the shared statement for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineProductSeries1Data> getAll() {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data";
    // Pooled query with zero arguments. It must go back to the pool with release, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null passes no cancellation
    // signal, so the read runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException here rather than reading the wrong field later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProid = CursorUtil.getColumnIndexOrThrow(_cursor, "proid");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nameJson");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfChildSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "child_series_nameJson");
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Presized to the cursor's row count so the list never has to grow while rows are added.
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
        // id is read as an int without an isNull check, unlike the string columns below.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each string column is tested with isNull first and set to null when empty, keeping a
        // stored NULL distinct from an empty string.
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineProductSeries1Data> getAllByExtra(final String strType) {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data WHERE extra = ?";
    // The 1 is the placeholder count of the SQL, and index 1 fills that single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and extra = NULL is never true in SQL, so null returns an
    // empty list rather than the rows whose extra is NULL.
    if (strType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strType);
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
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      // One new object per row. A filter that matches nothing leaves the loop unentered and
      // returns the empty presized list.
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
  public List<OfflineProductSeries1Data> getAllByType(final String strType) {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data WHERE typeValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strType);
    }
    // The arguments are already bound before this check, but nothing reaches the database until
    // the query call below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProid = CursorUtil.getColumnIndexOrThrow(_cursor, "proid");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nameJson");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfChildSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "child_series_nameJson");
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
  public List<String> getAllIds() {
    final String _sql = "SELECT proid FROM OfflineProductSeries1Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column, proid, so no lookup by name is needed.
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
  public List<OfflineProductSeries1Data> getByLimitOffset(final int limit, final int offset) {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are bound as integers through placeholders rather than written into the SQL
    // text.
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
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
  public List<OfflineProductSeries1Data> getByGoodsId(final String proid) {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data WHERE proid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
  public List<OfflineProductSeries1Data> getByGoodsIdAndType(final String proid,
      final String type, final String extraValue) {
    final String _sql = "SELECT * FROM OfflineProductSeries1Data WHERE proid = ? AND typeValue=? AND extra=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound by position in placeholder order: proid to 1, type to 2 and extraValue
    // to 3. Reordering the SQL conditions would require reordering these bindings.
    int _argIndex = 1;
    if (proid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (extraValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extraValue);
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
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfProductListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productListJson");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfYearValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yearValue");
      final int _cursorIndexOfCaiLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "caiLiao");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineProductSeries1Data> _result = new ArrayList<OfflineProductSeries1Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineProductSeries1Data _item;
        _item = new OfflineProductSeries1Data();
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
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfProductListJson)) {
          _item.productListJson = null;
        } else {
          _item.productListJson = _cursor.getString(_cursorIndexOfProductListJson);
        }
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _item.typeValue = null;
        } else {
          _item.typeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        if (_cursor.isNull(_cursorIndexOfYearValue)) {
          _item.yearValue = null;
        } else {
          _item.yearValue = _cursor.getString(_cursorIndexOfYearValue);
        }
        if (_cursor.isNull(_cursorIndexOfCaiLiao)) {
          _item.caiLiao = null;
        } else {
          _item.caiLiao = _cursor.getString(_cursorIndexOfCaiLiao);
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
    final String _sql = "SELECT COUNT(*) FROM OfflineProductSeries1Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that comes
      // back empty.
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
  public int getCountByType(final String strType) {
    final String _sql = "SELECT COUNT(*) FROM OfflineProductSeries1Data WHERE typeValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strType);
    }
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

  /**
   * Empty because every column maps to a built-in type, strings and the numeric id, so this table
   * needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
