/*
 * Stores, changes and reads flat customer records in the OfflineCustomerBriefData table of a Room
 * database, with one int key, `id`, and eighteen text columns. Each write method (insert, delete,
 * update, deleteAll) runs its statement inside its own transaction, which is committed only if the
 * statement finishes without throwing. The read methods bind their argument, run a query through
 * DBUtil and copy each cursor row into a new OfflineCustomerBriefData. The three
 * prepared-statement adapters and the shared delete-all statement are built once in the
 * constructor and reused on every call. All methods block the calling thread.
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
 * Implements the OfflineCustomerBriefDataDao interface against one RoomDatabase. Writes key rows
 * by `id`, while lookups filter by `strID` or `company`, so a maintainer must keep both identities
 * consistent when storing a record.
 */
public final class OfflineCustomerBriefDataDao_Impl implements OfflineCustomerBriefDataDao {
  /**
   * Database every statement and transaction here runs against. It is passed in once and shared by
   * all adapters built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into an INSERT OR REPLACE. The statement text comes from createQuery and the
   * values from bind.
   */
  private final EntityInsertionAdapter<OfflineCustomerBriefData> __insertionAdapterOfOfflineCustomerBriefData;

  /**
   * Deletes one row matched only on `id`. The other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineCustomerBriefData> __deletionAdapterOfOfflineCustomerBriefData;

  /**
   * Rewrites all nineteen columns of the row whose `id` matches the entity's `id`.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineCustomerBriefData> __updateAdapterOfOfflineCustomerBriefData;

  /**
   * One reusable DELETE statement with no arguments, acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all write statements up front so the DAO methods only have to bind values and run them.
   * The column order in each SQL string must match the bind indexes below, or values land in the
   * wrong columns.
   */
  public OfflineCustomerBriefDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineCustomerBriefData = new EntityInsertionAdapter<OfflineCustomerBriefData>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a fresh entity whose id was never set does
        // not go in as key 0. For example, id 0 writes NULL to `id`, while id 42 writes 42.
        // Because of OR REPLACE, id 42 also replaces any existing row that clashes on a unique
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `OfflineCustomerBriefData` (`id`,`strID`,`character`,`name`,`avatar`,`showDeleteBtn`,`isLetter`,`zh_cn`,`en_us`,`company`,`letterPosition`,`letter`,`country_id`,`phone`,`customer_level`,`customer_code`,`email`,`basicInfo`,`addressInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCustomerBriefData value) {
        // Index 1 is the `id` placeholder inside nullif. The remaining indexes 2 to 19 follow the
        // column list of the INSERT in order.
        stmt.bindLong(1, value.id);
        // Each text field is checked for null before binding, because bindString is not used for
        // null. A null field is stored as SQL NULL and comes back as null from the read methods.
        if (value.strID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strID);
        }
        if (value.character == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.character);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar);
        }
        if (value.showDeleteBtn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.showDeleteBtn);
        }
        if (value.isLetter == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isLetter);
        }
        if (value.zh_cn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.zh_cn);
        }
        if (value.en_us == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.en_us);
        }
        if (value.company == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.company);
        }
        if (value.letterPosition == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.letterPosition);
        }
        if (value.letter == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.letter);
        }
        if (value.country_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.country_id);
        }
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.customer_level == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.customer_level);
        }
        if (value.customer_code == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.customer_code);
        }
        if (value.email == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.email);
        }
        if (value.basicInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.basicInfo);
        }
        if (value.addressInfo == null) {
          stmt.bindNull(19);
        } else {
          // Index 19 is the last column, `addressInfo`. Adding a column means extending both the
          // SQL string and this sequence.
          stmt.bindString(19, value.addressInfo);
        }
      }
    };
    // Deletion matches only by `id`. An entity built with only its id set is enough to remove the
    // stored row.
    this.__deletionAdapterOfOfflineCustomerBriefData = new EntityDeletionOrUpdateAdapter<OfflineCustomerBriefData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineCustomerBriefData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCustomerBriefData value) {
        // Only the key is bound. If no row has this id, the statement deletes nothing and no error
        // is raised.
        stmt.bindLong(1, value.id);
      }
    };
    // OR ABORT makes a constraint violation fail the statement and throw, which undoes the change.
    // An update that matches no row changes nothing and does not throw.
    this.__updateAdapterOfOfflineCustomerBriefData = new EntityDeletionOrUpdateAdapter<OfflineCustomerBriefData>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in SET (placeholder 1) and in WHERE (placeholder 20). The row is found
        // by the entity's current id, and that key is then rewritten to the same value.
        return "UPDATE OR ABORT `OfflineCustomerBriefData` SET `id` = ?,`strID` = ?,`character` = ?,`name` = ?,`avatar` = ?,`showDeleteBtn` = ?,`isLetter` = ?,`zh_cn` = ?,`en_us` = ?,`company` = ?,`letterPosition` = ?,`letter` = ?,`country_id` = ?,`phone` = ?,`customer_level` = ?,`customer_code` = ?,`email` = ?,`basicInfo` = ?,`addressInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCustomerBriefData value) {
        // Placeholders 1 to 19 fill the SET list in column order, the same order as the insert
        // binding.
        stmt.bindLong(1, value.id);
        if (value.strID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strID);
        }
        if (value.character == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.character);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar);
        }
        if (value.showDeleteBtn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.showDeleteBtn);
        }
        if (value.isLetter == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isLetter);
        }
        if (value.zh_cn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.zh_cn);
        }
        if (value.en_us == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.en_us);
        }
        if (value.company == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.company);
        }
        if (value.letterPosition == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.letterPosition);
        }
        if (value.letter == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.letter);
        }
        if (value.country_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.country_id);
        }
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.customer_level == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.customer_level);
        }
        if (value.customer_code == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.customer_code);
        }
        if (value.email == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.email);
        }
        if (value.basicInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.basicInfo);
        }
        if (value.addressInfo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.addressInfo);
        }
        // Placeholder 20 is the WHERE key. It is bound separately from placeholder 1 even though
        // both carry value.id.
        stmt.bindLong(20, value.id);
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out through
    // acquire. It must be released after each use so a later call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineCustomerBriefData";
        return _query;
      }
    };
  }

  /**
   * Writes one entity. Because of OR REPLACE, a second insert with the same nonzero id overwrites
   * the first row rather than adding a duplicate.
   */
  @Override
  public void insert(final OfflineCustomerBriefData briefData) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If the adapter throws, endTransaction runs without
    // setTransactionSuccessful and nothing is committed.
    __db.beginTransaction();
    try {
      // The adapter binds the entity's fields and executes the prepared INSERT. The new row id it
      // could report is discarded here.
      __insertionAdapterOfOfflineCustomerBriefData.insert(briefData);
      // Marks the work for commit. Only the endTransaction in finally actually commits or rolls
      // back, so this line must come after the statement runs.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the database is never left with an open transaction
      // from this call.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose `id` equals briefData.id. A missing row is silently ignored.
   */
  @Override
  public void delete(final OfflineCustomerBriefData briefData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. The count of removed rows it returns is not
      // passed to the caller.
      __deletionAdapterOfOfflineCustomerBriefData.handle(briefData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose key equals briefData.id. Null fields in the entity
   * clear the matching columns to NULL rather than leaving them unchanged.
   */
  @Override
  public void update(final OfflineCustomerBriefData briefData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, zero rows change and the call still completes normally. Callers
      // that need an upsert should use insert instead.
      __updateAdapterOfOfflineCustomerBriefData.handle(briefData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table and returns how many rows were removed. For example, it returns 3 when
   * three records were stored and 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after the
    // transaction ends, so no other caller can rebind it mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the shared statement to its owner even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Loads every stored record into new entity objects. An empty table gives an empty list, never
   * null.
   */
  @Override
  public List<OfflineCustomerBriefData> getAll() {
    final String _sql = "SELECT * FROM OfflineCustomerBriefData";
    // Zero is the number of bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy of the cursor, and null passes no cancellation
    // signal. Rows are read straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than per row. A
      // missing column throws here instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrID = CursorUtil.getColumnIndexOrThrow(_cursor, "strID");
      final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
      final int _cursorIndexOfIsLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "isLetter");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLetterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "letterPosition");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBasicInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "basicInfo");
      final int _cursorIndexOfAddressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "addressInfo");
      // The list is presized to the cursor's row count to avoid regrowth while rows are copied in.
      final List<OfflineCustomerBriefData> _result = new ArrayList<OfflineCustomerBriefData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineCustomerBriefData _item;
        _item = new OfflineCustomerBriefData();
        final int _tmpId;
        // `id` is read as an int even though the binders write it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // isNull is checked before getString so that SQL NULL maps back to Java null, mirroring
        // the null binding used on write.
        if (_cursor.isNull(_cursorIndexOfStrID)) {
          _item.strID = null;
        } else {
          _item.strID = _cursor.getString(_cursorIndexOfStrID);
        }
        if (_cursor.isNull(_cursorIndexOfCharacter)) {
          _item.character = null;
        } else {
          _item.character = _cursor.getString(_cursorIndexOfCharacter);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
          _item.showDeleteBtn = null;
        } else {
          _item.showDeleteBtn = _cursor.getString(_cursorIndexOfShowDeleteBtn);
        }
        if (_cursor.isNull(_cursorIndexOfIsLetter)) {
          _item.isLetter = null;
        } else {
          _item.isLetter = _cursor.getString(_cursorIndexOfIsLetter);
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
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.company = null;
        } else {
          _item.company = _cursor.getString(_cursorIndexOfCompany);
        }
        if (_cursor.isNull(_cursorIndexOfLetterPosition)) {
          _item.letterPosition = null;
        } else {
          _item.letterPosition = _cursor.getString(_cursorIndexOfLetterPosition);
        }
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _item.letter = null;
        } else {
          _item.letter = _cursor.getString(_cursorIndexOfLetter);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerLevel)) {
          _item.customer_level = null;
        } else {
          _item.customer_level = _cursor.getString(_cursorIndexOfCustomerLevel);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _item.customer_code = null;
        } else {
          _item.customer_code = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBasicInfo)) {
          _item.basicInfo = null;
        } else {
          _item.basicInfo = _cursor.getString(_cursorIndexOfBasicInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAddressInfo)) {
          _item.addressInfo = null;
        } else {
          _item.addressInfo = _cursor.getString(_cursorIndexOfAddressInfo);
        }
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so no
        // particular order is promised.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released back to its pool, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the `strID` of every row, one entry per row. Duplicate strIDs appear more than once,
   * and rows with a NULL strID give null entries.
   */
  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT strID FROM OfflineCustomerBriefData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is strID and no name lookup is needed.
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
   * Filters on strID rather than the `id` key. The result is a list because nothing shown makes
   * strID unique, so zero, one or several rows may match.
   */
  @Override
  public List<OfflineCustomerBriefData> getByID(final String strID) {
    final String _sql = "SELECT * FROM OfflineCustomerBriefData WHERE strID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQL, `strID = NULL` is never true, so a null strID
    // always yields an empty list, even if rows with a NULL strID exist.
    if (strID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrID = CursorUtil.getColumnIndexOrThrow(_cursor, "strID");
      final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
      final int _cursorIndexOfIsLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "isLetter");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLetterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "letterPosition");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBasicInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "basicInfo");
      final int _cursorIndexOfAddressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "addressInfo");
      // The mapping below is the same column-by-column copy used by getAll, applied only to the
      // matching rows.
      final List<OfflineCustomerBriefData> _result = new ArrayList<OfflineCustomerBriefData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineCustomerBriefData _item;
        _item = new OfflineCustomerBriefData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfStrID)) {
          _item.strID = null;
        } else {
          _item.strID = _cursor.getString(_cursorIndexOfStrID);
        }
        if (_cursor.isNull(_cursorIndexOfCharacter)) {
          _item.character = null;
        } else {
          _item.character = _cursor.getString(_cursorIndexOfCharacter);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
          _item.showDeleteBtn = null;
        } else {
          _item.showDeleteBtn = _cursor.getString(_cursorIndexOfShowDeleteBtn);
        }
        if (_cursor.isNull(_cursorIndexOfIsLetter)) {
          _item.isLetter = null;
        } else {
          _item.isLetter = _cursor.getString(_cursorIndexOfIsLetter);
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
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.company = null;
        } else {
          _item.company = _cursor.getString(_cursorIndexOfCompany);
        }
        if (_cursor.isNull(_cursorIndexOfLetterPosition)) {
          _item.letterPosition = null;
        } else {
          _item.letterPosition = _cursor.getString(_cursorIndexOfLetterPosition);
        }
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _item.letter = null;
        } else {
          _item.letter = _cursor.getString(_cursorIndexOfLetter);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerLevel)) {
          _item.customer_level = null;
        } else {
          _item.customer_level = _cursor.getString(_cursorIndexOfCustomerLevel);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _item.customer_code = null;
        } else {
          _item.customer_code = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBasicInfo)) {
          _item.basicInfo = null;
        } else {
          _item.basicInfo = _cursor.getString(_cursorIndexOfBasicInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAddressInfo)) {
          _item.addressInfo = null;
        } else {
          _item.addressInfo = _cursor.getString(_cursorIndexOfAddressInfo);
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
   * Finds records whose `company` contains strkey anywhere. For example, the key "ab" matches the
   * companies "ab", "xaby" and "cab".
   */
  @Override
  public List<OfflineCustomerBriefData> getByKeyWord(final String strkey) {
    // The percent signs are joined to the bound value in SQL, so the key itself is never spliced
    // into the query text. Any % or _ inside strkey still acts as a LIKE wildcard, and SQLite's
    // LIKE ignores case only for ASCII letters by default.
    final String _sql = "SELECT * FROM OfflineCustomerBriefData WHERE company LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key, `'%' || NULL || '%'` evaluates to NULL, so LIKE matches nothing and the
    // result is empty. An empty string key gives '%%', which matches every non-NULL company.
    if (strkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strkey);
    }
    __db.assertNotSuspendingTransaction();
    // Rows whose company is NULL never satisfy LIKE, so they are left out regardless of the key.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrID = CursorUtil.getColumnIndexOrThrow(_cursor, "strID");
      final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
      final int _cursorIndexOfIsLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "isLetter");
      final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
      final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLetterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "letterPosition");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBasicInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "basicInfo");
      final int _cursorIndexOfAddressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "addressInfo");
      final List<OfflineCustomerBriefData> _result = new ArrayList<OfflineCustomerBriefData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineCustomerBriefData _item;
        _item = new OfflineCustomerBriefData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfStrID)) {
          _item.strID = null;
        } else {
          _item.strID = _cursor.getString(_cursorIndexOfStrID);
        }
        if (_cursor.isNull(_cursorIndexOfCharacter)) {
          _item.character = null;
        } else {
          _item.character = _cursor.getString(_cursorIndexOfCharacter);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
          _item.showDeleteBtn = null;
        } else {
          _item.showDeleteBtn = _cursor.getString(_cursorIndexOfShowDeleteBtn);
        }
        if (_cursor.isNull(_cursorIndexOfIsLetter)) {
          _item.isLetter = null;
        } else {
          _item.isLetter = _cursor.getString(_cursorIndexOfIsLetter);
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
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.company = null;
        } else {
          _item.company = _cursor.getString(_cursorIndexOfCompany);
        }
        if (_cursor.isNull(_cursorIndexOfLetterPosition)) {
          _item.letterPosition = null;
        } else {
          _item.letterPosition = _cursor.getString(_cursorIndexOfLetterPosition);
        }
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _item.letter = null;
        } else {
          _item.letter = _cursor.getString(_cursorIndexOfLetter);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerLevel)) {
          _item.customer_level = null;
        } else {
          _item.customer_level = _cursor.getString(_cursorIndexOfCustomerLevel);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _item.customer_code = null;
        } else {
          _item.customer_code = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBasicInfo)) {
          _item.basicInfo = null;
        } else {
          _item.basicInfo = _cursor.getString(_cursorIndexOfBasicInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAddressInfo)) {
          _item.addressInfo = null;
        } else {
          _item.addressInfo = _cursor.getString(_cursorIndexOfAddressInfo);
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
   * Returns the number of stored rows, using the database to count so that no records are loaded
   * into memory.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OfflineCustomerBriefData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table, where its value is 0. The
      // fallback to 0 applies only if the cursor has no first row at all.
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
   * Reports an empty list of type converters, since every column maps directly to a String or int
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
