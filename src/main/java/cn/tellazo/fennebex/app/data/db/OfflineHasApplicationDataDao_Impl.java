/*
 * Stores, searches and removes offline order records in a single SQLite table through Room,
 * mapping each of the table's 19 text columns to a public String field of
 * OfflineHasApplicationData. The constructor prepares four statement helpers once: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a reusable
 * delete-all statement. The write methods run their statement inside a transaction that is
 * committed only when the statement returns normally. The read methods build a fresh query, run it
 * outside any transaction, copy every cursor row into a new object, and then close the cursor and
 * return the query object in a finally block. All methods block the calling thread.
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
 * Implements the DAO for the OfflineHasApplicationData table on top of one RoomDatabase; every
 * field is final and set once in the constructor, so one instance can be reused for the lifetime
 * of that database.
 */
@SuppressWarnings("unchecked")
public final class OfflineHasApplicationDataDao_Impl implements OfflineHasApplicationDataDao {
  /**
   * The database that owns every statement and cursor used here; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so saving an object whose key already exists
   * overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter<OfflineHasApplicationData> __insertionAdapterOfOfflineHasApplicationData;

  /**
   * Deletes one row chosen only by the entity's id; no other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineHasApplicationData> __deletionAdapterOfOfflineHasApplicationData;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineHasApplicationData> __updateAdapterOfOfflineHasApplicationData;

  /**
   * Compiled once and shared, so repeated deleteAll calls reuse the statement through acquire and
   * release instead of preparing it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helpers; no SQL runs until a DAO method is called, because each helper
   * prepares its statement on first use.
   */
  public OfflineHasApplicationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert helper whose placeholder positions 1 to 19 must follow the column order written in
    // createQuery; adding or reordering a column means changing both the SQL and bind together.
    this.__insertionAdapterOfOfflineHasApplicationData = new EntityInsertionAdapter<OfflineHasApplicationData>(__db) {
      @Override
      public String createQuery() {
        // Under the REPLACE conflict rule SQLite deletes the row that clashes on a unique or
        // primary key and then inserts the new one, so columns left null in the passed object end
        // up null in the stored row, not kept from the old one.
        return "INSERT OR REPLACE INTO `OfflineHasApplicationData` (`id`,`order_sn`,`create_time`,`customer_name`,`order_state`,`update_time`,`upState`,`country`,`customer_company_name`,`order_images`,`image_remark`,`customer_id`,`orderAdsJson`,`goodsListJson`,`sampleListJson`,`listJson`,`country_name`,`customerInfo`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineHasApplicationData value) {
        // A null Java field binds SQL NULL rather than the text "null"; the same null check
        // repeats for each of the 19 fields, and the reads reverse it by turning NULL back into a
        // Java null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.order_sn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.order_sn);
        }
        if (value.create_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.create_time);
        }
        if (value.customer_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_name);
        }
        if (value.order_state == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_state);
        }
        if (value.update_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.update_time);
        }
        if (value.upState == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upState);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.customer_company_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customer_company_name);
        }
        if (value.order_images == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.order_images);
        }
        if (value.image_remark == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.image_remark);
        }
        if (value.customer_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.customer_id);
        }
        if (value.orderAdsJson == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.orderAdsJson);
        }
        if (value.goodsListJson == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.goodsListJson);
        }
        if (value.sampleListJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sampleListJson);
        }
        if (value.listJson == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.listJson);
        }
        if (value.country_name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.country_name);
        }
        if (value.customerInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerInfo);
        }
        if (value.extra == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extra);
        }
      }
    };
    // Delete helper used by delete; it binds only the id, so two objects with the same id delete
    // the same row.
    this.__deletionAdapterOfOfflineHasApplicationData = new EntityDeletionOrUpdateAdapter<OfflineHasApplicationData>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which is never true in SQL, so
        // nothing is deleted and no error is raised.
        return "DELETE FROM `OfflineHasApplicationData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineHasApplicationData value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Update helper used by update; it binds the entity's id twice, once as the new value and once
    // to find the row.
    this.__updateAdapterOfOfflineHasApplicationData = new EntityDeletionOrUpdateAdapter<OfflineHasApplicationData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation raise an exception and undo this statement;
        // because id is also assigned from the same value it matches on, an ordinary update leaves
        // the key unchanged.
        return "UPDATE OR ABORT `OfflineHasApplicationData` SET `id` = ?,`order_sn` = ?,`create_time` = ?,`customer_name` = ?,`order_state` = ?,`update_time` = ?,`upState` = ?,`country` = ?,`customer_company_name` = ?,`order_images` = ?,`image_remark` = ?,`customer_id` = ?,`orderAdsJson` = ?,`goodsListJson` = ?,`sampleListJson` = ?,`listJson` = ?,`country_name` = ?,`customerInfo` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineHasApplicationData value) {
        // Positions 1 to 19 set the new column values in the same order as the SET list in
        // createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.order_sn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.order_sn);
        }
        if (value.create_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.create_time);
        }
        if (value.customer_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_name);
        }
        if (value.order_state == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order_state);
        }
        if (value.update_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.update_time);
        }
        if (value.upState == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upState);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.customer_company_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customer_company_name);
        }
        if (value.order_images == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.order_images);
        }
        if (value.image_remark == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.image_remark);
        }
        if (value.customer_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.customer_id);
        }
        if (value.orderAdsJson == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.orderAdsJson);
        }
        if (value.goodsListJson == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.goodsListJson);
        }
        if (value.sampleListJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sampleListJson);
        }
        if (value.listJson == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.listJson);
        }
        if (value.country_name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.country_name);
        }
        if (value.customerInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerInfo);
        }
        if (value.extra == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extra);
        }
        // Position 20 is the WHERE id; if the id is null no row matches, so the call changes
        // nothing.
        if (value.id == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.id);
        }
      }
    };
    // Fixed SQL with no parameters, which makes it safe for deleteAll to share one compiled
    // statement across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineHasApplicationData";
        return _query;
      }
    };
  }

  /**
   * Saves one record, replacing any stored row that clashes with it on a key; the call does not
   * report whether a row was replaced.
   */
  @Override
  public void insert(final OfflineHasApplicationData productImageFileData) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction; it
    // throws before any SQL runs if it is.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert commit as one unit; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The adapter prepares or reuses its INSERT statement, binds the 19 fields and runs it.
      __insertionAdapterOfOfflineHasApplicationData.insert(productImageFileData);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed; it commits only
      // when it was marked successful first.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the argument's id; an object with a null or unknown id leaves
   * the table unchanged.
   */
  @Override
  public void delete(final OfflineHasApplicationData productImageFileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but that count is dropped here, so callers
      // cannot tell whether anything was deleted.
      __deletionAdapterOfOfflineHasApplicationData.handle(productImageFileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the stored row with the same id; when no row has that id the table
   * is not changed and no row is inserted.
   */
  @Override
  public void update(final OfflineHasApplicationData productImageFileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete, the affected-row count from handle is ignored, so an update of a missing
      // record looks the same to the caller as a successful one.
      __updateAdapterOfOfflineHasApplicationData.handle(productImageFileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns how many rows were removed, for example 3 when the table held
   * three records and 0 when it was already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the shared
    // statement is not handed out again while this call still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE changed, which becomes the
      // return value once the transaction has been marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared helper even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored record in whatever order SQLite produces, since the query has no ORDER
   * BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<OfflineHasApplicationData> getAll() {
    final String _sql = "SELECT * FROM OfflineHasApplicationData";
    // The second argument is the number of bind parameters, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a transaction and without a cancellation signal; the false flag tells
    // Room not to copy the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSn = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sn");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "order_state");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUpState = CursorUtil.getColumnIndexOrThrow(_cursor, "upState");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCustomerCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_company_name");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderAdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAdsJson");
      final int _cursorIndexOfGoodsListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsListJson");
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "listJson");
      final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerInfo");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // getCount on the cursor presizes the list to the number of result rows so it does not grow
      // while rows are added.
      final List<OfflineHasApplicationData> _result = new ArrayList<OfflineHasApplicationData>(_cursor.getCount());
      // Each row becomes a new object, so the returned items are independent of the cursor and of
      // each other.
      while(_cursor.moveToNext()) {
        final OfflineHasApplicationData _item;
        _item = new OfflineHasApplicationData();
        // Each column is tested for SQL NULL before reading, so a NULL column becomes a Java null
        // on the object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSn)) {
          _item.order_sn = null;
        } else {
          _item.order_sn = _cursor.getString(_cursorIndexOfOrderSn);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _item.order_state = null;
        } else {
          _item.order_state = _cursor.getString(_cursorIndexOfOrderState);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpState)) {
          _item.upState = null;
        } else {
          _item.upState = _cursor.getString(_cursorIndexOfUpState);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCompanyName)) {
          _item.customer_company_name = null;
        } else {
          _item.customer_company_name = _cursor.getString(_cursorIndexOfCustomerCompanyName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderAdsJson)) {
          _item.orderAdsJson = null;
        } else {
          _item.orderAdsJson = _cursor.getString(_cursorIndexOfOrderAdsJson);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsListJson)) {
          _item.goodsListJson = null;
        } else {
          _item.goodsListJson = _cursor.getString(_cursorIndexOfGoodsListJson);
        }
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfListJson)) {
          _item.listJson = null;
        } else {
          _item.listJson = _cursor.getString(_cursorIndexOfListJson);
        }
        if (_cursor.isNull(_cursorIndexOfCountryname)) {
          _item.country_name = null;
        } else {
          _item.country_name = _cursor.getString(_cursorIndexOfCountryname);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _item.customerInfo = null;
        } else {
          _item.customerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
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
      // Closing the cursor and releasing the query object happen even if building an item throws,
      // so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds records whose text contains the keyword in any of ten columns; id, the three state and
   * time columns, order_images, image_remark, customer_id and extra are not searched.
   */
  @Override
  public List<OfflineHasApplicationData> getAllByKeys(final String keyword) {
    // Each LIKE wraps the keyword in % wildcards, so keyword "ab" matches a customer_name of
    // "cabd"; SQLite's default LIKE ignores case for ASCII letters, and a % or _ typed in the
    // keyword acts as a wildcard too. An empty keyword matches any row where at least one searched
    // column is not NULL.
    final String _sql = " SELECT * FROM OfflineHasApplicationData \n" +
"    WHERE customer_name LIKE '%' || ? || '%'\n" +
"    OR country LIKE '%' || ? || '%'\n" +
"    OR customer_company_name LIKE '%' || ? || '%'\n" +
"    OR orderAdsJson LIKE '%' || ? || '%'\n" +
"    OR goodsListJson LIKE '%' || ? || '%'\n" +
"    OR sampleListJson LIKE '%' || ? || '%'\n" +
"    OR order_sn LIKE '%' || ? || '%'\n" +
"    OR country_name LIKE '%' || ? || '%'\n" +
"    OR customerInfo LIKE '%' || ? || '%'\n" +
"    OR listJson LIKE '%' || ? || '%'";
    // Ten parameters because the keyword appears once per OR clause; this count must match the
    // number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // If the keyword is null, each '%' || ? || '%' becomes NULL and every LIKE yields NULL, so the
    // query returns no rows and the method returns an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The tenth and last placeholder belongs to the listJson clause; all ten positions receive the
    // same keyword.
    _argIndex = 10;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the search outside any transaction, as in getAll; from here on the row mapping is the
    // same as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSn = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sn");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "order_state");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUpState = CursorUtil.getColumnIndexOrThrow(_cursor, "upState");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCustomerCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_company_name");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderAdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAdsJson");
      final int _cursorIndexOfGoodsListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsListJson");
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "listJson");
      final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerInfo");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Rows matching several columns still appear once each, because the OR conditions filter
      // rows rather than join them.
      final List<OfflineHasApplicationData> _result = new ArrayList<OfflineHasApplicationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineHasApplicationData _item;
        _item = new OfflineHasApplicationData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSn)) {
          _item.order_sn = null;
        } else {
          _item.order_sn = _cursor.getString(_cursorIndexOfOrderSn);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _item.order_state = null;
        } else {
          _item.order_state = _cursor.getString(_cursorIndexOfOrderState);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpState)) {
          _item.upState = null;
        } else {
          _item.upState = _cursor.getString(_cursorIndexOfUpState);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCompanyName)) {
          _item.customer_company_name = null;
        } else {
          _item.customer_company_name = _cursor.getString(_cursorIndexOfCustomerCompanyName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderAdsJson)) {
          _item.orderAdsJson = null;
        } else {
          _item.orderAdsJson = _cursor.getString(_cursorIndexOfOrderAdsJson);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsListJson)) {
          _item.goodsListJson = null;
        } else {
          _item.goodsListJson = _cursor.getString(_cursorIndexOfGoodsListJson);
        }
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfListJson)) {
          _item.listJson = null;
        } else {
          _item.listJson = _cursor.getString(_cursorIndexOfListJson);
        }
        if (_cursor.isNull(_cursorIndexOfCountryname)) {
          _item.country_name = null;
        } else {
          _item.country_name = _cursor.getString(_cursorIndexOfCountryname);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _item.customerInfo = null;
        } else {
          _item.customerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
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

  /**
   * Returns only the id column of every row, with no ordering, as a list of strings that may
   * contain null entries.
   */
  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT id FROM OfflineHasApplicationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects exactly one column.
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

  /**
   * Returns a list rather than one object; it is empty when no row has the id and would hold
   * several entries if several rows shared it.
   */
  @Override
  public List<OfflineHasApplicationData> getByID(final String strID) {
    final String _sql = "SELECT * FROM OfflineHasApplicationData WHERE id = ?";
    // One parameter for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strID compares with = NULL, which matches no row, so the result is an empty list.
    if (strID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderSn = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sn");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "order_state");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUpState = CursorUtil.getColumnIndexOrThrow(_cursor, "upState");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCustomerCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_company_name");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderAdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAdsJson");
      final int _cursorIndexOfGoodsListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsListJson");
      final int _cursorIndexOfSampleListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleListJson");
      final int _cursorIndexOfListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "listJson");
      final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerInfo");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<OfflineHasApplicationData> _result = new ArrayList<OfflineHasApplicationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineHasApplicationData _item;
        _item = new OfflineHasApplicationData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderSn)) {
          _item.order_sn = null;
        } else {
          _item.order_sn = _cursor.getString(_cursorIndexOfOrderSn);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customer_name = null;
        } else {
          _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _item.order_state = null;
        } else {
          _item.order_state = _cursor.getString(_cursorIndexOfOrderState);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpState)) {
          _item.upState = null;
        } else {
          _item.upState = _cursor.getString(_cursorIndexOfUpState);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCompanyName)) {
          _item.customer_company_name = null;
        } else {
          _item.customer_company_name = _cursor.getString(_cursorIndexOfCustomerCompanyName);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderAdsJson)) {
          _item.orderAdsJson = null;
        } else {
          _item.orderAdsJson = _cursor.getString(_cursorIndexOfOrderAdsJson);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsListJson)) {
          _item.goodsListJson = null;
        } else {
          _item.goodsListJson = _cursor.getString(_cursorIndexOfGoodsListJson);
        }
        if (_cursor.isNull(_cursorIndexOfSampleListJson)) {
          _item.sampleListJson = null;
        } else {
          _item.sampleListJson = _cursor.getString(_cursorIndexOfSampleListJson);
        }
        if (_cursor.isNull(_cursorIndexOfListJson)) {
          _item.listJson = null;
        } else {
          _item.listJson = _cursor.getString(_cursorIndexOfListJson);
        }
        if (_cursor.isNull(_cursorIndexOfCountryname)) {
          _item.country_name = null;
        } else {
          _item.country_name = _cursor.getString(_cursorIndexOfCountryname);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _item.customerInfo = null;
        } else {
          _item.customerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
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

  /**
   * Counts all rows in the table; this is a query on the table and separate from the cursor's
   * getCount used inside the list-building methods.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OfflineHasApplicationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even for an empty table, where it returns 0; the else
      // branch returns 0 if the cursor comes back with no row.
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
   * An empty list because every column is read and written directly as a string, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
