/*
 * Stores and reads OfflineUnApplicationData rows in a Room database table of the same name. Each
 * object's twenty fields map to twenty columns in one fixed order. Writes go through adapters or
 * shared prepared statements that the constructor builds once and later calls reuse, and each
 * write runs in its own transaction that is rolled back unless it reaches
 * setTransactionSuccessful. Reads borrow a pooled RoomSQLiteQuery, bind their arguments, copy each
 * cursor row into a new object, then close the cursor and return the query to the pool in a
 * finally block. Each overridden method first asserts it is not inside a suspending transaction,
 * so all of them are blocking calls.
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
 * Implements OfflineUnApplicationDataDao over a single RoomDatabase. An instance keeps no row data
 * of its own, only the statements and adapters below, so one instance can serve repeated calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineUnApplicationDataDao_Impl implements OfflineUnApplicationDataDao {
  // Database that supplies connections and transactions. Every adapter and shared statement below
  // is created against it, and every query method runs through it.
  private final RoomDatabase __db;

  // Writes all twenty columns of one object with INSERT OR REPLACE. Used only by insert.
  private final EntityInsertionAdapter<OfflineUnApplicationData> __insertionAdapterOfOfflineUnApplicationData;

  // Deletes one row chosen by the object's id alone. The other fields of the passed object play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<OfflineUnApplicationData> __deletionAdapterOfOfflineUnApplicationData;

  // Rewrites every column of the row whose id matches the object's id. Used only by update.
  private final EntityDeletionOrUpdateAdapter<OfflineUnApplicationData> __updateAdapterOfOfflineUnApplicationData;

  // Reusable statement that stamps a user id onto rows whose currentUserId is NULL or an empty
  // string.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUserIdNull;

  // Reusable statement that removes every row of the table, with no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that removes the row with one numeric id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Builds each adapter and shared statement once. The SQL text of each one is fixed here, so the
  // placeholder positions used by the bind methods must keep matching these strings.
  public OfflineUnApplicationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineUnApplicationData = new EntityInsertionAdapter<OfflineUnApplicationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an object that still carries the
        // default id is not written with key 0. OR REPLACE means a row that clashes on a unique
        // key, such as an existing id, is removed and replaced by the new one instead of raising
        // an error. The column list order fixes the bind positions 1 to 20 used below.
        return "INSERT OR REPLACE INTO `OfflineUnApplicationData` (`id`,`cartids`,`remark`,`customer_id`,`image_remark`,`order_images`,`brand`,`supiiee`,`is_send_remark`,`is_send_images`,`address_id`,`reception_business`,`update_time`,`imgs`,`goodsDataJson`,`extra`,`adsDataJson`,`customerDataJson`,`extra2`,`currentUserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineUnApplicationData value) {
        // Position 1 feeds the nullif above. An id of 5 is written as 5, but an id of 0 becomes
        // NULL.
        stmt.bindLong(1, value.id);
        // Each nullable String field takes one of two branches: NULL is bound when the field is
        // null, because bindString does not accept a null value; otherwise the text is bound. The
        // same pattern repeats for positions 2 to 20.
        if (value.cartids == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cartids);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        if (value.customer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_id);
        }
        if (value.image_remark == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_remark);
        }
        if (value.order_images == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.order_images);
        }
        if (value.brand == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.brand);
        }
        if (value.supiiee == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supiiee);
        }
        if (value.is_send_remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_send_remark);
        }
        if (value.is_send_images == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_send_images);
        }
        if (value.address_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address_id);
        }
        if (value.reception_business == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.reception_business);
        }
        if (value.update_time == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.update_time);
        }
        if (value.imgs == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imgs);
        }
        if (value.goodsDataJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.goodsDataJson);
        }
        if (value.extra == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra);
        }
        if (value.adsDataJson == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.adsDataJson);
        }
        if (value.customerDataJson == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerDataJson);
        }
        if (value.extra2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extra2);
        }
        // currentUserId is the last column, at position 20. This is the column that
        // updateCurrentUserIdNull fills in and getAllByKeys filters on.
        if (value.currentUserId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.currentUserId);
        }
      }
    };
    // Adapter whose handle method deletes by primary key. A row whose id matches nothing is simply
    // not found, and no error is raised.
    this.__deletionAdapterOfOfflineUnApplicationData = new EntityDeletionOrUpdateAdapter<OfflineUnApplicationData>(__db) {
      @Override
      public String createQuery() {
        // Only the id column identifies the row, so two objects with the same id delete the same
        // row.
        return "DELETE FROM `OfflineUnApplicationData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineUnApplicationData value) {
        // The single placeholder receives the object's id as a long.
        stmt.bindLong(1, value.id);
      }
    };
    // Adapter whose handle method overwrites a row in place. It binds twenty-one values: the
    // twenty SET columns and then the id again for the WHERE clause.
    this.__updateAdapterOfOfflineUnApplicationData = new EntityDeletionOrUpdateAdapter<OfflineUnApplicationData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE lets a unique-key clash caused by the new values remove the clashing
        // row instead of failing. If no row has the given id, no row changes.
        return "UPDATE OR REPLACE `OfflineUnApplicationData` SET `id` = ?,`cartids` = ?,`remark` = ?,`customer_id` = ?,`image_remark` = ?,`order_images` = ?,`brand` = ?,`supiiee` = ?,`is_send_remark` = ?,`is_send_images` = ?,`address_id` = ?,`reception_business` = ?,`update_time` = ?,`imgs` = ?,`goodsDataJson` = ?,`extra` = ?,`adsDataJson` = ?,`customerDataJson` = ?,`extra2` = ?,`currentUserId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineUnApplicationData value) {
        // The id is set to its own current value here. Position 21 below uses the same value, so
        // an update never moves a row to a different key.
        stmt.bindLong(1, value.id);
        if (value.cartids == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cartids);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        if (value.customer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_id);
        }
        if (value.image_remark == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_remark);
        }
        if (value.order_images == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.order_images);
        }
        if (value.brand == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.brand);
        }
        if (value.supiiee == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supiiee);
        }
        if (value.is_send_remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_send_remark);
        }
        if (value.is_send_images == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_send_images);
        }
        if (value.address_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address_id);
        }
        if (value.reception_business == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.reception_business);
        }
        if (value.update_time == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.update_time);
        }
        if (value.imgs == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imgs);
        }
        if (value.goodsDataJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.goodsDataJson);
        }
        if (value.extra == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra);
        }
        if (value.adsDataJson == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.adsDataJson);
        }
        if (value.customerDataJson == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerDataJson);
        }
        if (value.extra2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.extra2);
        }
        if (value.currentUserId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.currentUserId);
        }
        // Position 21 is the WHERE id. Because positions 1 and 21 both come from value.id, an
        // object with id 7 can only rewrite row 7.
        stmt.bindLong(21, value.id);
      }
    };
    // Statement for updateCurrentUserIdNull. It uses one placeholder, the new user id.
    this.__preparedStmtOfUpdateCurrentUserIdNull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects rows that have no owner yet, either NULL or an empty string. For example, rows
        // with currentUserId NULL, '' and 'u1' become 'u2', 'u2' and 'u1' when 'u2' is bound.
        final String _query = "UPDATE OfflineUnApplicationData SET currentUserId = ? WHERE currentUserId IS NULL OR currentUserId = ''";
        return _query;
      }
    };
    // Statement for deleteAll. It takes no arguments, so no binding happens before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM OfflineUnApplicationData";
        return _query;
      }
    };
    // Statement for deleteByID. The placeholder receives the numeric id.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineUnApplicationData WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one object inside its own transaction. The adapter's return value is not
  // passed back, so the caller does not learn the id the row received.
  @Override
  public void insert(final OfflineUnApplicationData productImageFileData) {
    // Room raises an error here if the call is made on a thread that is inside a suspending
    // transaction. This check comes before any database work is done.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the write, so a failure inside the adapter leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineUnApplicationData.insert(productImageFileData);
      // Marks the work as successful. It is reached only when the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the write failed. Without setTransactionSuccessful the
      // work is rolled back.
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's id inside its own transaction. The count of deleted rows
  // returned by handle is dropped.
  @Override
  public void delete(final OfflineUnApplicationData productImageFileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE once. A row count of 0 means no row had
      // that id.
      __deletionAdapterOfOfflineUnApplicationData.handle(productImageFileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the object's id inside its own transaction. The changed-row
  // count from handle is not returned.
  @Override
  public void update(final OfflineUnApplicationData productImageFileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the id, nothing is written and no exception follows, so a missing row
      // goes unnoticed by the caller.
      __updateAdapterOfOfflineUnApplicationData.handle(productImageFileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stamps currentUserId onto every row whose owner is NULL or empty. The statement is borrowed
  // from the shared pool and must be released in the finally block so that later calls can reuse
  // it.
  @Override
  public void updateCurrentUserIdNull(final String currentUserId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement. Arguments must be bound again on every call,
    // because a borrowed statement cannot be assumed to carry the values from an earlier call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUserIdNull.acquire();
    int _argIndex = 1;
    // When currentUserId is null, NULL is bound. Rows that were NULL then stay NULL, while rows
    // that held '' become NULL.
    if (currentUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentUserId);
    }
    // Binding happens before the transaction begins. Only the execution itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it returns to the pool even when
      // the update throws.
      __preparedStmtOfUpdateCurrentUserIdNull.release(_stmt);
    }
  }

  // Removes every row in one transaction and returns how many rows were deleted. On an empty table
  // the result is 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows. That count is kept as the
      // method's result, and the return inside try still runs the finally block.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is freed on both the success
      // path and the failure path.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes at most one row by id. An id with no matching row deletes nothing, and the method
  // reports nothing back.
  @Override
  public void deleteByID(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // The int argument is widened to a long for binding. For example, id 12 binds as 12L.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Returns every row as a new list of fresh objects, the highest id first. On an empty table the
  // list is empty rather than null.
  @Override
  public List<OfflineUnApplicationData> getAll() {
    // ORDER BY id DESC puts larger ids first, so ids 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM OfflineUnApplicationData  ORDER BY id DESC";
    // Takes a pooled query object with zero arguments. The finally block must release it so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of producing silently wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCartids = CursorUtil.getColumnIndexOrThrow(_cursor, "cartids");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSupiiee = CursorUtil.getColumnIndexOrThrow(_cursor, "supiiee");
      final int _cursorIndexOfIsSendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_remark");
      final int _cursorIndexOfIsSendImages = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_images");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfReceptionBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "reception_business");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _cursorIndexOfGoodsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDataJson");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfAdsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDataJson");
      final int _cursorIndexOfCustomerDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDataJson");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      // Gives the list an initial capacity equal to the row count, so it does not grow during the
      // loop.
      final List<OfflineUnApplicationData> _result = new ArrayList<OfflineUnApplicationData>(_cursor.getCount());
      // moveToNext starts before the first row, so each loop pass copies exactly one row, and a
      // cursor with no rows ends the loop at once.
      while(_cursor.moveToNext()) {
        final OfflineUnApplicationData _item;
        _item = new OfflineUnApplicationData();
        // id is read as a primitive int without a null check, unlike the String columns below.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column keeps the field null rather than turning it into an empty string. The same
        // check repeats for each String column.
        if (_cursor.isNull(_cursorIndexOfCartids)) {
          _item.cartids = null;
        } else {
          _item.cartids = _cursor.getString(_cursorIndexOfCartids);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSupiiee)) {
          _item.supiiee = null;
        } else {
          _item.supiiee = _cursor.getString(_cursorIndexOfSupiiee);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendRemark)) {
          _item.is_send_remark = null;
        } else {
          _item.is_send_remark = _cursor.getString(_cursorIndexOfIsSendRemark);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendImages)) {
          _item.is_send_images = null;
        } else {
          _item.is_send_images = _cursor.getString(_cursorIndexOfIsSendImages);
        }
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _item.address_id = null;
        } else {
          _item.address_id = _cursor.getString(_cursorIndexOfAddressId);
        }
        if (_cursor.isNull(_cursorIndexOfReceptionBusiness)) {
          _item.reception_business = null;
        } else {
          _item.reception_business = _cursor.getString(_cursorIndexOfReceptionBusiness);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfImgs)) {
          _item.imgs = null;
        } else {
          _item.imgs = _cursor.getString(_cursorIndexOfImgs);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsDataJson)) {
          _item.goodsDataJson = null;
        } else {
          _item.goodsDataJson = _cursor.getString(_cursorIndexOfGoodsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfAdsDataJson)) {
          _item.adsDataJson = null;
        } else {
          _item.adsDataJson = _cursor.getString(_cursorIndexOfAdsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerDataJson)) {
          _item.customerDataJson = null;
        } else {
          _item.customerDataJson = _cursor.getString(_cursorIndexOfCustomerDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra2)) {
          _item.extra2 = null;
        } else {
          _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
          _item.currentUserId = null;
        } else {
          _item.currentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        }
        // Each object is added in cursor order, so the list keeps the ORDER BY id DESC ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query is released. This runs on both the normal path
      // and the error path.
      _cursor.close();
      _statement.release();
    }
  }

  // Searches one user's rows for a keyword found as a substring in any of six text columns, with
  // the highest id first. No row is returned unless currentUserId equals the given value exactly.
  @Override
  public List<OfflineUnApplicationData> getAllByKeys(final String keyword, final String currentUserId) {
    // Each LIKE is built as '%' || keyword || '%', so keyword 'ab' matches 'xaby'. The parentheses
    // group the six ORs, so the user filter applies to all of them. Any % or _ inside the keyword
    // acts as a LIKE wildcard, because the keyword is not escaped.
    final String _sql = "SELECT * FROM OfflineUnApplicationData \n"
            + "    WHERE (supiiee LIKE '%' || ? || '%' \n"
            + "    OR goodsDataJson LIKE '%' || ? || '%'\n"
            + "    OR brand LIKE '%' || ? || '%'\n"
            + "    OR reception_business LIKE '%' || ? || '%'\n"
            + "    OR customerDataJson LIKE '%' || ? || '%'\n"
            + "    OR adsDataJson LIKE '%' || ? || '%'\n"
            + ")    AND currentUserId = ?    ORDER BY id DESC";
    // Seven placeholders are declared: six for the keyword and one for the user id. The number
    // given to acquire must equal the number of ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null keyword binds NULL, and '%' || NULL || '%' is NULL. No LIKE can then match, so the
    // result is empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The same keyword is bound again at each of positions 2 to 6, once for each searched column.
    // The numbering follows the order of the columns in the SQL.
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
    // Position 7 is the user filter. Binding NULL here matches no row at all, because
    // currentUserId = NULL is never true in SQL.
    _argIndex = 7;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs only after all seven values are bound. The row-copy logic that follows is the same as
    // in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCartids = CursorUtil.getColumnIndexOrThrow(_cursor, "cartids");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSupiiee = CursorUtil.getColumnIndexOrThrow(_cursor, "supiiee");
      final int _cursorIndexOfIsSendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_remark");
      final int _cursorIndexOfIsSendImages = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_images");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfReceptionBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "reception_business");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _cursorIndexOfGoodsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDataJson");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfAdsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDataJson");
      final int _cursorIndexOfCustomerDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDataJson");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      // The list is sized from the match count. For a keyword that matches no row, it stays empty.
      final List<OfflineUnApplicationData> _result = new ArrayList<OfflineUnApplicationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineUnApplicationData _item;
        _item = new OfflineUnApplicationData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCartids)) {
          _item.cartids = null;
        } else {
          _item.cartids = _cursor.getString(_cursorIndexOfCartids);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSupiiee)) {
          _item.supiiee = null;
        } else {
          _item.supiiee = _cursor.getString(_cursorIndexOfSupiiee);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendRemark)) {
          _item.is_send_remark = null;
        } else {
          _item.is_send_remark = _cursor.getString(_cursorIndexOfIsSendRemark);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendImages)) {
          _item.is_send_images = null;
        } else {
          _item.is_send_images = _cursor.getString(_cursorIndexOfIsSendImages);
        }
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _item.address_id = null;
        } else {
          _item.address_id = _cursor.getString(_cursorIndexOfAddressId);
        }
        if (_cursor.isNull(_cursorIndexOfReceptionBusiness)) {
          _item.reception_business = null;
        } else {
          _item.reception_business = _cursor.getString(_cursorIndexOfReceptionBusiness);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfImgs)) {
          _item.imgs = null;
        } else {
          _item.imgs = _cursor.getString(_cursorIndexOfImgs);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsDataJson)) {
          _item.goodsDataJson = null;
        } else {
          _item.goodsDataJson = _cursor.getString(_cursorIndexOfGoodsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfAdsDataJson)) {
          _item.adsDataJson = null;
        } else {
          _item.adsDataJson = _cursor.getString(_cursorIndexOfAdsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerDataJson)) {
          _item.customerDataJson = null;
        } else {
          _item.customerDataJson = _cursor.getString(_cursorIndexOfCustomerDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra2)) {
          _item.extra2 = null;
        } else {
          _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
          _item.currentUserId = null;
        } else {
          _item.currentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        }
        _result.add(_item);
      }
      // The list keeps the ORDER BY id DESC ordering of the filtered rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every id in the table as a list of Integer objects. No ORDER BY is given, so the order
  // of the list is not fixed by this query.
  @Override
  public List<Integer> getAllIds() {
    // Only the id column is read, so column index 0 is used directly instead of a lookup by name.
    final String _sql = "SELECT id FROM OfflineUnApplicationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null element in the list rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks rows up by id using a String argument. It returns a list that is empty when nothing
  // matches and holds the matching row otherwise.
  @Override
  public List<OfflineUnApplicationData> getByID(final String strID) {
    // The id comparison uses a bound string value. How '5' compares with a stored 5 depends on the
    // column's SQLite type affinity.
    final String _sql = "SELECT * FROM OfflineUnApplicationData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strID binds NULL, and id = NULL matches no row, so the result is empty.
    if (strID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCartids = CursorUtil.getColumnIndexOrThrow(_cursor, "cartids");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfImageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_remark");
      final int _cursorIndexOfOrderImages = CursorUtil.getColumnIndexOrThrow(_cursor, "order_images");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSupiiee = CursorUtil.getColumnIndexOrThrow(_cursor, "supiiee");
      final int _cursorIndexOfIsSendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_remark");
      final int _cursorIndexOfIsSendImages = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send_images");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfReceptionBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "reception_business");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _cursorIndexOfGoodsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDataJson");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfAdsDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDataJson");
      final int _cursorIndexOfCustomerDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDataJson");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      // The list is sized from the match count and filled with the same column mapping used by
      // getAll.
      final List<OfflineUnApplicationData> _result = new ArrayList<OfflineUnApplicationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineUnApplicationData _item;
        _item = new OfflineUnApplicationData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCartids)) {
          _item.cartids = null;
        } else {
          _item.cartids = _cursor.getString(_cursorIndexOfCartids);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfImageRemark)) {
          _item.image_remark = null;
        } else {
          _item.image_remark = _cursor.getString(_cursorIndexOfImageRemark);
        }
        if (_cursor.isNull(_cursorIndexOfOrderImages)) {
          _item.order_images = null;
        } else {
          _item.order_images = _cursor.getString(_cursorIndexOfOrderImages);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSupiiee)) {
          _item.supiiee = null;
        } else {
          _item.supiiee = _cursor.getString(_cursorIndexOfSupiiee);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendRemark)) {
          _item.is_send_remark = null;
        } else {
          _item.is_send_remark = _cursor.getString(_cursorIndexOfIsSendRemark);
        }
        if (_cursor.isNull(_cursorIndexOfIsSendImages)) {
          _item.is_send_images = null;
        } else {
          _item.is_send_images = _cursor.getString(_cursorIndexOfIsSendImages);
        }
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _item.address_id = null;
        } else {
          _item.address_id = _cursor.getString(_cursorIndexOfAddressId);
        }
        if (_cursor.isNull(_cursorIndexOfReceptionBusiness)) {
          _item.reception_business = null;
        } else {
          _item.reception_business = _cursor.getString(_cursorIndexOfReceptionBusiness);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfImgs)) {
          _item.imgs = null;
        } else {
          _item.imgs = _cursor.getString(_cursorIndexOfImgs);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsDataJson)) {
          _item.goodsDataJson = null;
        } else {
          _item.goodsDataJson = _cursor.getString(_cursorIndexOfGoodsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfAdsDataJson)) {
          _item.adsDataJson = null;
        } else {
          _item.adsDataJson = _cursor.getString(_cursorIndexOfAdsDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerDataJson)) {
          _item.customerDataJson = null;
        } else {
          _item.customerDataJson = _cursor.getString(_cursorIndexOfCustomerDataJson);
        }
        if (_cursor.isNull(_cursorIndexOfExtra2)) {
          _item.extra2 = null;
        } else {
          _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
          _item.currentUserId = null;
        } else {
          _item.currentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table through a single COUNT(*) query.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OfflineUnApplicationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, which gives 0. The else branch covers a
      // cursor with no rows and returns 0 as well.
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

  // Returns an empty list because every mapped field is read and written as a String or an int, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
