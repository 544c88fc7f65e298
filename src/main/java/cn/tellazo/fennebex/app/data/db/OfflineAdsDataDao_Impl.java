/*
 * Stores and reads OfflineAdsData rows in one SQLite table through Room. It offers five writes
 * (insert, update, delete by entity, delete all, delete by id) and five reads (all rows, all ids,
 * by id, by customer id, row count). The constructor builds three entity adapters and two shared
 * statements over one RoomDatabase, and every public method then reuses them. Writes bind the 27
 * entity fields to numbered SQL parameters in the exact column order of their statements. Reads
 * look up each column index by name and copy the values back field by field, turning SQL NULL into
 * a null String. A write that throws leaves the table unchanged, because its transaction ends
 * without being marked successful.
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
 * Runs OfflineAdsDataDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineAdsDataDao_Impl implements OfflineAdsDataDao {
  // The one database handle every method works on. All adapters and shared statements below are
  // built on it, so they share its connection and its transaction state.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Only insert uses it.
  private final EntityInsertionAdapter<OfflineAdsData> __insertionAdapterOfOfflineAdsData;

  // Deletes one row chosen by the entity's id alone. Only delete uses it.
  private final EntityDeletionOrUpdateAdapter<OfflineAdsData> __deletionAdapterOfOfflineAdsData;

  // Rewrites every column of the row whose id equals the entity's id. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<OfflineAdsData> __updateAdapterOfOfflineAdsData;

  // A compiled statement reused across deleteAll calls. acquire hands it out and release gives it
  // back; if it is not returned, later calls compile fresh copies instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Follows the same acquire and release pairing as the deleteAll statement, with one parameter
  // for the id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Only builds the adapters and shared statements. No SQL runs here, because each createQuery is
  // called later, when its statement is first acquired.
  public OfflineAdsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineAdsData = new EntityInsertionAdapter<OfflineAdsData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, and a NULL written to the integer primary
        // key makes SQLite pick a fresh rowid; any other id is written as given. For example, id 0
        // adds a new row, while id 7 replaces the row with id 7 if one exists, because OR REPLACE
        // removes the conflicting row before inserting.
        return "INSERT OR REPLACE INTO `OfflineAdsData` (`id`,`AdsId`,`uid`,`customer_id`,`name`,`phone`,`country_id`,`country`,`province_id`,`province`,`city_id`,`city`,`district_id`,`district`,`street`,`code`,`zip_code`,`lon`,`lat`,`defaultTag`,`sort`,`create_time`,`update_time`,`state`,`address`,`region`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAdsData value) {
        // Parameter 1 is the id that nullif tests, and since the field is primitive it is bound
        // with no null check. The other 26 fields fill parameters 2 to 27 in the column-list order
        // above. Adding or moving a column therefore means changing both the list and these
        // indexes together.
        stmt.bindLong(1, value.id);
        // Null fields go through bindNull instead of bindString, so a null Java field is stored as
        // SQL NULL rather than as text.
        if (value.adsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adsId);
        }
        if (value.uid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uid);
        }
        if (value.customer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_id);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.country_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.country_id);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.province_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.province_id);
        }
        if (value.province == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.province);
        }
        if (value.city_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.city_id);
        }
        if (value.city == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.city);
        }
        if (value.district_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.district_id);
        }
        if (value.district == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.district);
        }
        if (value.street == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.street);
        }
        if (value.code == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.code);
        }
        if (value.zip_code == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.zip_code);
        }
        // Coordinates are bound as text, like every other non-id column; nothing here parses or
        // checks them as numbers.
        if (value.lon == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.lon);
        }
        if (value.lat == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.lat);
        }
        if (value.defaultTag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.defaultTag);
        }
        if (value.sort == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sort);
        }
        if (value.create_time == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.create_time);
        }
        if (value.update_time == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.update_time);
        }
        if (value.state == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.state);
        }
        if (value.address == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.address);
        }
        if (value.region == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.region);
        }
        // Parameter 27 is the last of the statement's 27 placeholders, and the number of bound
        // indexes must match that count.
        if (value.extra == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.extra);
        }
      }
    };
    // Room runs this adapter's statement once per entity handed to handle.
    this.__deletionAdapterOfOfflineAdsData = new EntityDeletionOrUpdateAdapter<OfflineAdsData>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so every other field of the passed entity is ignored. An id
        // with no stored row deletes nothing and raises no error.
        return "DELETE FROM `OfflineAdsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAdsData value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter uses the same column set as the insert adapter, plus a trailing WHERE
    // parameter.
    this.__updateAdapterOfOfflineAdsData = new EntityDeletionOrUpdateAdapter<OfflineAdsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and throw, and the
        // caller's transaction then rolls back. The SET list includes id itself, and the 28th
        // placeholder, after WHERE, selects the row.
        return "UPDATE OR ABORT `OfflineAdsData` SET `id` = ?,`AdsId` = ?,`uid` = ?,`customer_id` = ?,`name` = ?,`phone` = ?,`country_id` = ?,`country` = ?,`province_id` = ?,`province` = ?,`city_id` = ?,`city` = ?,`district_id` = ?,`district` = ?,`street` = ?,`code` = ?,`zip_code` = ?,`lon` = ?,`lat` = ?,`defaultTag` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`state` = ?,`address` = ?,`region` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAdsData value) {
        // The same id is bound to parameter 1 and to parameter 28. The WHERE clause finds row id
        // and SET writes that same id back, so the row keeps its key.
        stmt.bindLong(1, value.id);
        // Parameters 2 to 27 follow the same order and null handling as the insert binding, so the
        // two blocks must change together.
        if (value.adsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adsId);
        }
        if (value.uid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uid);
        }
        if (value.customer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_id);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.country_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.country_id);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.province_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.province_id);
        }
        if (value.province == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.province);
        }
        if (value.city_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.city_id);
        }
        if (value.city == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.city);
        }
        if (value.district_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.district_id);
        }
        if (value.district == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.district);
        }
        if (value.street == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.street);
        }
        if (value.code == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.code);
        }
        if (value.zip_code == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.zip_code);
        }
        if (value.lon == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.lon);
        }
        if (value.lat == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.lat);
        }
        if (value.defaultTag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.defaultTag);
        }
        if (value.sort == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sort);
        }
        if (value.create_time == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.create_time);
        }
        if (value.update_time == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.update_time);
        }
        if (value.state == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.state);
        }
        if (value.address == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.address);
        }
        if (value.region == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.region);
        }
        if (value.extra == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.extra);
        }
        // This binds the WHERE parameter. An id that matches no row updates nothing and is not an
        // error.
        stmt.bindLong(28, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table and its schema stay.
        final String _query = "DELETE FROM OfflineAdsData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound in deleteByID before each run.
        final String _query = "DELETE FROM OfflineAdsData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineAdsData data) {
    // This is Room's guard against calling a blocking method from inside a suspending
    // transaction's context. beginTransaction also refuses the main thread unless the database was
    // built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single statement so that a failure writes nothing. If the caller
    // already holds a transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, binds the entity and runs it. A constraint error
      // throws before setTransactionSuccessful, so endTransaction rolls back.
      __insertionAdapterOfOfflineAdsData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success mark rolls back. With the mark it commits, or leaves the commit
      // to an outer transaction.
      __db.endTransaction();
    }
  }

  // handle reports how many rows were removed, but the count is dropped, so callers cannot tell
  // from here whether the id existed.
  @Override
  public void delete(final OfflineAdsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineAdsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only in finally, after
    // endTransaction. It is therefore returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed: four stored rows give 4, and an empty table
      // gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row. With no ORDER BY, the order is whatever SQLite returns, so callers should not
  // rely on a particular sequence.
  @Override
  public List<OfflineAdsData> getAll() {
    final String _sql = "SELECT * FROM OfflineAdsData";
    // Takes a pooled query object sized for zero arguments. release in finally hands it back to
    // the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means no cancellation
    // signal. The cursor is read to the end before it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, instead of once per row. A
      // missing column makes getColumnIndexOrThrow throw, and the finally block still runs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "AdsId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDefaultTag = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTag");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // getCount only pre-sizes the list. An empty table yields an empty list, never null.
      final List<OfflineAdsData> _result = new ArrayList<OfflineAdsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineAdsData _item;
        _item = new OfflineAdsData();
        // id is read without a null check because the field is primitive. Every other column is
        // null-checked before getString.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column maps SQL NULL to a null field and any other value to its string. The
        // same pattern repeats for all 26 text columns.
        if (_cursor.isNull(_cursorIndexOfAdsId)) {
          _item.adsId = null;
        } else {
          _item.adsId = _cursor.getString(_cursorIndexOfAdsId);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
          _item.province_id = null;
        } else {
          _item.province_id = _cursor.getString(_cursorIndexOfProvinceId);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _item.city_id = null;
        } else {
          _item.city_id = _cursor.getString(_cursorIndexOfCityId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _item.district_id = null;
        } else {
          _item.district_id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _item.district = null;
        } else {
          _item.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _item.street = null;
        } else {
          _item.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _item.zip_code = null;
        } else {
          _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultTag)) {
          _item.defaultTag = null;
        } else {
          _item.defaultTag = _cursor.getString(_cursorIndexOfDefaultTag);
        }
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getString(_cursorIndexOfSort);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _item.region = null;
        } else {
          _item.region = _cursor.getString(_cursorIndexOfRegion);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        // Each row gets its own new entity, so no two list elements share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run whether the
      // loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The row is found by the entity's id. The change count from handle is discarded, so an id that
  // matches nothing passes silently.
  @Override
  public void update(final OfflineAdsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all 28 parameters and runs the UPDATE. A failure skips the success mark
      // and rolls back in endTransaction.
      __updateAdapterOfOfflineAdsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> getAllIds() {
    // Only the id column is selected, so the value always sits at cursor position 0.
    final String _sql = "SELECT id FROM OfflineAdsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list; otherwise the list holds one entry per row.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The null check keeps a NULL id as a null list element. Otherwise getInt's value is boxed
        // into an Integer.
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

  // The id arrives as a String and is bound as text. When comparing, SQLite applies the id
  // column's numeric affinity to the bound text, so "12" matches the row with id 12 and a
  // non-numeric string matches nothing.
  @Override
  public List<OfflineAdsData> getByID(final String id) {
    final String _sql = "SELECT * FROM OfflineAdsData WHERE id = ?";
    // Pooled query with room for one argument. Argument indexes start at 1, as SQLite parameters
    // do.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true, the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The same live-cursor query as getAll, now filtered by the bound argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "AdsId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDefaultTag = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTag");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Since id is the primary key the list holds at most one row, but the method still returns
      // the list shape.
      final List<OfflineAdsData> _result = new ArrayList<OfflineAdsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineAdsData _item;
        _item = new OfflineAdsData();
        // Rows are copied exactly as in getAll: the primitive id is read directly and each text
        // column is null-checked first.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAdsId)) {
          _item.adsId = null;
        } else {
          _item.adsId = _cursor.getString(_cursorIndexOfAdsId);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
          _item.province_id = null;
        } else {
          _item.province_id = _cursor.getString(_cursorIndexOfProvinceId);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _item.city_id = null;
        } else {
          _item.city_id = _cursor.getString(_cursorIndexOfCityId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _item.district_id = null;
        } else {
          _item.district_id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _item.district = null;
        } else {
          _item.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _item.street = null;
        } else {
          _item.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _item.zip_code = null;
        } else {
          _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultTag)) {
          _item.defaultTag = null;
        } else {
          _item.defaultTag = _cursor.getString(_cursorIndexOfDefaultTag);
        }
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getString(_cursorIndexOfSort);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _item.region = null;
        } else {
          _item.region = _cursor.getString(_cursorIndexOfRegion);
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

  // Takes an int, unlike getByID's String, and binds it as a long. A missing row removes nothing,
  // and the caller is not told, because the update count is not returned.
  @Override
  public void deleteByID(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Release stays in finally
    // so an exception during the delete still returns the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is not kept, unlike in deleteAll.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) always yields exactly one row, so the fallback to 0 below only covers a cursor that
    // unexpectedly has no rows.
    final String _sql = "SELECT COUNT(*) FROM OfflineAdsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // For example, three stored rows give 3, and an empty table still returns one row holding
        // 0.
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

  // Matches customer_id exactly as text, and many rows can share one customer id. A null argument
  // binds NULL, which matches no rows at all, not the rows whose customer_id is NULL.
  @Override
  public List<OfflineAdsData> getByCustomerID(final String customerID) {
    final String _sql = "SELECT * FROM OfflineAdsData WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerID);
    }
    __db.assertNotSuspendingTransaction();
    // With no ORDER BY, matching rows come back in whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "AdsId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDefaultTag = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTag");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Rows are mapped exactly as in getAll and getByID, so a change to the column set must be
      // made in all three mapping loops.
      final List<OfflineAdsData> _result = new ArrayList<OfflineAdsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineAdsData _item;
        _item = new OfflineAdsData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAdsId)) {
          _item.adsId = null;
        } else {
          _item.adsId = _cursor.getString(_cursorIndexOfAdsId);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customer_id = null;
        } else {
          _item.customer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.country_id = null;
        } else {
          _item.country_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
          _item.province_id = null;
        } else {
          _item.province_id = _cursor.getString(_cursorIndexOfProvinceId);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _item.city_id = null;
        } else {
          _item.city_id = _cursor.getString(_cursorIndexOfCityId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _item.district_id = null;
        } else {
          _item.district_id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _item.district = null;
        } else {
          _item.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _item.street = null;
        } else {
          _item.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _item.zip_code = null;
        } else {
          _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultTag)) {
          _item.defaultTag = null;
        } else {
          _item.defaultTag = _cursor.getString(_cursorIndexOfDefaultTag);
        }
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getString(_cursorIndexOfSort);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.update_time = null;
        } else {
          _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _item.region = null;
        } else {
          _item.region = _cursor.getString(_cursorIndexOfRegion);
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
      // Cleanup happens in finally here as well, so a mapping error still closes the cursor and
      // returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every entity field here is an int or a String that SQLite
  // stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
