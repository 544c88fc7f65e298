/*
 * Stores OfflineMyShopCarDataData objects in the SQLite table of the same name through Room,
 * mapping the 25 entity fields to 25 columns in one fixed order. The constructor builds three
 * entity adapters (insert, delete and update) and four reusable delete statements, all bound to
 * the one RoomDatabase. The public methods only bind parameters and run those adapters, statements
 * or ad-hoc queries. Every write runs inside a transaction that commits only if the statement
 * finishes without throwing, and every pooled statement or query object is released in a finally
 * block. Reads run a query, look up column indexes once, and copy each cursor row into a new
 * entity, turning SQL NULL into Java null and the stored integer flag back into a boolean.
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
 * Implements the DAO interface with blocking calls that run on the caller's thread. Callers must
 * not use it from a coroutine-based Room transaction, because each method starts with Room's check
 * that rejects blocking calls there. Instances hold no per-call state beyond the pooled
 * statements, so one instance can be shared as long as the underlying RoomDatabase is open.
 */
public final class OfflineMyShopCarDataDataDao_Impl implements OfflineMyShopCarDataDataDao {
  /**
   * The database that every adapter and statement below is tied to. It also supplies the
   * transaction calls and the query entry point, so all reads and writes here go through the same
   * connection handling.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity in one INSERT OR REPLACE. If a row with the same primary key already
   * exists it is replaced rather than raising a constraint error, so insert doubles as an upsert.
   */
  private final EntityInsertionAdapter<OfflineMyShopCarDataData> __insertionAdapterOfOfflineMyShopCarDataData;

  /**
   * Deletes by primary key only. The remaining fields of the object passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineMyShopCarDataData> __deletionAdapterOfOfflineMyShopCarDataData;

  /**
   * Overwrites all 25 columns of the row whose id matches the entity's id. It binds 26 parameters
   * because the key appears in both the SET list and the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineMyShopCarDataData> __updateAdapterOfOfflineMyShopCarDataData;

  /**
   * A reusable delete with no parameters. Each caller must pair acquire with release so the
   * compiled statement can be handed to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A reusable delete with one parameter, compared against the fromType column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlyService;

  /**
   * A reusable delete with one parameter, compared against the primary key id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * A reusable delete with two parameters, carId then goodID. The _1 suffix keeps it apart from
   * the id-based statement used by the other deleteByID overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID_1;

  /**
   * Only builds the adapters and statements; no SQL runs here. Each SharedSQLiteStatement compiles
   * its query text on first acquire, not at construction. Every query string must list its columns
   * in the same order that the matching bind method fills placeholders.
   */
  public OfflineMyShopCarDataDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineMyShopCarDataData = new EntityInsertionAdapter<OfflineMyShopCarDataData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored. For an integer primary key,
        // SQLite then assigns a fresh key. So an entity still at id 0 lands as a new row, while
        // one with id 7 replaces the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `OfflineMyShopCarDataData` (`id`,`carId`,`goodID`,`seriesId`,`sample_series_id`,`series_nameJson`,`goods_nameJson`,`image`,`thumbnail`,`product_numbers`,`thickness`,`weight`,`project_type`,`project_nameJson`,`sample_series_nameJson`,`size`,`group_type`,`sample_type`,`ring_material_type`,`allGoodsimagesJson`,`composite_img`,`isSample`,`num`,`extra`,`fromType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          OfflineMyShopCarDataData value) {
        // Placeholder numbers follow the column order in the INSERT text: 1 is id and 25 is
        // fromType. Reordering columns there without renumbering here would put every later value
        // in the wrong column. id is a primitive, so it is bound directly and never as NULL.
        stmt.bindLong(1, value.id);
        // bindString does not take null, so each nullable text field is checked first and stored
        // as SQL NULL when it is null. The same pattern repeats for every String field through
        // fromType.
        if (value.carId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.carId);
        }
        if (value.goodID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodID);
        }
        if (value.seriesId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seriesId);
        }
        if (value.sample_series_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sample_series_id);
        }
        if (value.series_nameJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.series_nameJson);
        }
        if (value.goods_nameJson == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.goods_nameJson);
        }
        if (value.image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.image);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.thumbnail);
        }
        if (value.product_numbers == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.product_numbers);
        }
        if (value.thickness == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.thickness);
        }
        if (value.weight == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.weight);
        }
        if (value.project_type == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.project_type);
        }
        if (value.project_nameJson == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.project_nameJson);
        }
        if (value.sample_series_nameJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sample_series_nameJson);
        }
        if (value.size == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.size);
        }
        if (value.group_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.group_type);
        }
        if (value.sample_type == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sample_type);
        }
        if (value.ring_material_type == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.ring_material_type);
        }
        if (value.allGoodsimagesJson == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.allGoodsimagesJson);
        }
        if (value.composite_img == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.composite_img);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read side turns any nonzero value back into true.
        _tmp = value.isSample ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // num is a primitive int, so it is bound as a long with no null case. A Java int always
        // fits in SQLite's 64-bit integer.
        stmt.bindLong(23, value.num);
        if (value.extra == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.extra);
        }
        // fromType is placeholder 25, the last in the INSERT. It is also the column that the
        // one-parameter deleteOnlyService statement compares against.
        if (value.fromType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fromType);
        }
      }
    };
    // Room's handle() binds the entity, runs this DELETE and returns the number of rows removed.
    // The public delete method below discards that count.
    this.__deletionAdapterOfOfflineMyShopCarDataData = new EntityDeletionOrUpdateAdapter<OfflineMyShopCarDataData>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears in the WHERE clause. Two objects that share an id delete the
        // same row, whatever their other fields hold.
        return "DELETE FROM `OfflineMyShopCarDataData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          OfflineMyShopCarDataData value) {
        // The entity's id is the only value bound. An object whose id matches no row deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter runs one UPDATE per handle() call and reports the changed row count,
    // which the public update method does not return.
    this.__updateAdapterOfOfflineMyShopCarDataData = new EntityDeletionOrUpdateAdapter<OfflineMyShopCarDataData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception. The
        // exception escapes before setTransactionSuccessful, so update() rolls back. id is also in
        // the SET list, but it receives the same value as the WHERE key, so the key itself never
        // changes.
        return "UPDATE OR ABORT `OfflineMyShopCarDataData` SET `id` = ?,`carId` = ?,`goodID` = ?,`seriesId` = ?,`sample_series_id` = ?,`series_nameJson` = ?,`goods_nameJson` = ?,`image` = ?,`thumbnail` = ?,`product_numbers` = ?,`thickness` = ?,`weight` = ?,`project_type` = ?,`project_nameJson` = ?,`sample_series_nameJson` = ?,`size` = ?,`group_type` = ?,`sample_type` = ?,`ring_material_type` = ?,`allGoodsimagesJson` = ?,`composite_img` = ?,`isSample` = ?,`num` = ?,`extra` = ?,`fromType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          OfflineMyShopCarDataData value) {
        // Parameters 1 to 25 mirror the insert binding exactly, field for field. A column added to
        // one bind method has to be added to the other and to both query strings at the same
        // position.
        stmt.bindLong(1, value.id);
        if (value.carId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.carId);
        }
        if (value.goodID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodID);
        }
        if (value.seriesId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.seriesId);
        }
        if (value.sample_series_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sample_series_id);
        }
        if (value.series_nameJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.series_nameJson);
        }
        if (value.goods_nameJson == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.goods_nameJson);
        }
        if (value.image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.image);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.thumbnail);
        }
        if (value.product_numbers == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.product_numbers);
        }
        if (value.thickness == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.thickness);
        }
        if (value.weight == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.weight);
        }
        if (value.project_type == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.project_type);
        }
        if (value.project_nameJson == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.project_nameJson);
        }
        if (value.sample_series_nameJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sample_series_nameJson);
        }
        if (value.size == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.size);
        }
        if (value.group_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.group_type);
        }
        if (value.sample_type == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sample_type);
        }
        if (value.ring_material_type == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.ring_material_type);
        }
        if (value.allGoodsimagesJson == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.allGoodsimagesJson);
        }
        if (value.composite_img == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.composite_img);
        }
        // The boolean is stored as the same 1/0 integer as on insert, so rows written by either
        // path read back identically.
        final int _tmp;
        _tmp = value.isSample ? 1 : 0;
        stmt.bindLong(22, _tmp);
        stmt.bindLong(23, value.num);
        if (value.extra == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.extra);
        }
        if (value.fromType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fromType);
        }
        // Parameter 26 fills the WHERE clause with the same id as parameter 1. For id 12, the row
        // keyed 12 is rewritten and keeps key 12. If no row has that id, nothing changes and no
        // error is raised.
        stmt.bindLong(26, value.id);
      }
    };
    // Removes every row. It takes no parameters, so the statement can be reused without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query string is built in createQuery, which runs when the shared statement is first
        // compiled, not on each call.
        final String _query = "DELETE FROM OfflineMyShopCarDataData";
        return _query;
      }
    };
    // The single placeholder is compared with the fromType column. deleteOnlyService removes every
    // row that compares equal to the bound value.
    this.__preparedStmtOfDeleteOnlyService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineMyShopCarDataData WHERE fromType = ?";
        return _query;
      }
    };
    // The single placeholder is compared with the primary key id, so at most one row matches.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineMyShopCarDataData WHERE id = ?";
        return _query;
      }
    };
    // Both conditions must hold: carId equals the first bound value and goodID the second. A row
    // that matches only one of them is kept.
    this.__preparedStmtOfDeleteByID_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineMyShopCarDataData WHERE carId = ? AND goodID = ?";
        return _query;
      }
    };
  }

  /**
   * Delegates to the insertion adapter inside a transaction. The row id that the adapter's insert
   * reports is not passed back to the caller.
   */
  @Override
  public void insert(final OfflineMyShopCarDataData data) {
    // Room's guard that fails when this blocking call runs inside a suspending, coroutine-based
    // transaction. It comes first so that no transaction is opened in that case.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this call nests inside it. The outer
    // transaction then decides whether the row is finally committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineMyShopCarDataData.insert(data);
      // Marks the transaction for commit. It is reached only when the insert did not throw, so a
      // failed insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded. It commits if the transaction was marked
      // successful and rolls back otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals data.id, inside its own transaction. A missing row is not an
   * error.
   */
  @Override
  public void delete(final OfflineMyShopCarDataData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows were deleted, 0 or 1 here, but this method is void and
      // drops the value.
      __deletionAdapterOfOfflineMyShopCarDataData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all columns of the row keyed by data.id. If no row has that key, the transaction
   * still commits with no change, which differs from insert, where a row would be created.
   */
  @Override
  public void update(final OfflineMyShopCarDataData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws here under OR ABORT. setTransactionSuccessful is then skipped
      // and endTransaction rolls back.
      __updateAdapterOfOfflineMyShopCarDataData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns how many rows were removed. For example, 5 rows gives 5, and an
   * already empty table gives 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. If acquiring fails, no
    // transaction is left open, and the finally block below only ever releases a statement that
    // was actually taken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed by this statement alone. That
      // number is the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement can be reused by the next
      // deleteAll call. Skipping the release would force later calls to compile a fresh statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Binds the int argument as a long into the one placeholder, which the statement compares with
   * fromType. Every row that compares equal is deleted, and the count is not returned.
   */
  @Override
  public void deleteOnlyService(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlyService.acquire();
    int _argIndex = 1;
    // Parameter indexes start at 1 in SQLite binding. Binding happens before the transaction opens
    // because it touches only the statement, not the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws. Otherwise the pool
      // would keep handing out new statements.
      __preparedStmtOfDeleteOnlyService.release(_stmt);
    }
  }

  /**
   * Deletes the row whose primary key equals id, inside its own transaction. An id with no row
   * deletes nothing and does not throw.
   */
  @Override
  public void deleteByID(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  /**
   * Despite the parameter name, the first argument is compared with carId and the second with
   * goodID. Only rows matching both are removed.
   */
  @Override
  public void deleteByID(final String id, final String goodID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID_1.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "= NULL" is never true in SQL, passing null
    // for either argument deletes no rows at all.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The index moves to the second placeholder. The binding order must match the order of carId
    // and goodID in the WHERE clause.
    _argIndex = 2;
    if (goodID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the shared statement is released, the same order every write
      // method here uses.
      __db.endTransaction();
      __preparedStmtOfDeleteByID_1.release(_stmt);
    }
  }

  /**
   * Returns every row of the table as new entity objects. With no ORDER BY, SQLite promises no
   * particular order, so callers that need one must sort or use getByLimitOffset.
   */
  @Override
  public List<OfflineMyShopCarDataData> getAll() {
    final String _sql = "SELECT * FROM OfflineMyShopCarDataData";
    // Takes a pooled RoomSQLiteQuery sized for 0 arguments. It must be released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory first nor given a cancellation signal. Rows are
    // read straight from the open cursor, which must be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name rather than by position, so SELECT * column
      // order does not matter. If a column is missing, this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfGoodID = CursorUtil.getColumnIndexOrThrow(_cursor, "goodID");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfGoodsNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_nameJson");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "product_numbers");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfProjectNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "project_nameJson");
      final int _cursorIndexOfSampleSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_nameJson");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_type");
      final int _cursorIndexOfRingMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_material_type");
      final int _cursorIndexOfAllGoodsimagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "allGoodsimagesJson");
      final int _cursorIndexOfCompositeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_img");
      final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      // An empty table gives an empty list, never null.
      final List<OfflineMyShopCarDataData> _result = new ArrayList<OfflineMyShopCarDataData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineMyShopCarDataData _item;
        _item = new OfflineMyShopCarDataData();
        final int _tmpId;
        // id is read with getInt and no null check, because the entity field is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpCarId;
        // Every text column is tested with isNull first, so SQL NULL becomes Java null rather than
        // whatever getString would return for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfCarId)) {
          _tmpCarId = null;
        } else {
          _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        }
        _item.carId = _tmpCarId;
        final String _tmpGoodID;
        if (_cursor.isNull(_cursorIndexOfGoodID)) {
          _tmpGoodID = null;
        } else {
          _tmpGoodID = _cursor.getString(_cursorIndexOfGoodID);
        }
        _item.goodID = _tmpGoodID;
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item.seriesId = _tmpSeriesId;
        final String _tmpSample_series_id;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _tmpSample_series_id = null;
        } else {
          _tmpSample_series_id = _cursor.getString(_cursorIndexOfSampleSeriesId);
        }
        _item.sample_series_id = _tmpSample_series_id;
        final String _tmpSeries_nameJson;
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _tmpSeries_nameJson = null;
        } else {
          _tmpSeries_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        _item.series_nameJson = _tmpSeries_nameJson;
        final String _tmpGoods_nameJson;
        if (_cursor.isNull(_cursorIndexOfGoodsNameJson)) {
          _tmpGoods_nameJson = null;
        } else {
          _tmpGoods_nameJson = _cursor.getString(_cursorIndexOfGoodsNameJson);
        }
        _item.goods_nameJson = _tmpGoods_nameJson;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.image = _tmpImage;
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.thumbnail = _tmpThumbnail;
        final String _tmpProduct_numbers;
        if (_cursor.isNull(_cursorIndexOfProductNumbers)) {
          _tmpProduct_numbers = null;
        } else {
          _tmpProduct_numbers = _cursor.getString(_cursorIndexOfProductNumbers);
        }
        _item.product_numbers = _tmpProduct_numbers;
        final String _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getString(_cursorIndexOfThickness);
        }
        _item.thickness = _tmpThickness;
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpProject_type;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProject_type = null;
        } else {
          _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.project_type = _tmpProject_type;
        final String _tmpProject_nameJson;
        if (_cursor.isNull(_cursorIndexOfProjectNameJson)) {
          _tmpProject_nameJson = null;
        } else {
          _tmpProject_nameJson = _cursor.getString(_cursorIndexOfProjectNameJson);
        }
        _item.project_nameJson = _tmpProject_nameJson;
        final String _tmpSample_series_nameJson;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesNameJson)) {
          _tmpSample_series_nameJson = null;
        } else {
          _tmpSample_series_nameJson = _cursor.getString(_cursorIndexOfSampleSeriesNameJson);
        }
        _item.sample_series_nameJson = _tmpSample_series_nameJson;
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.size = _tmpSize;
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.group_type = _tmpGroup_type;
        final String _tmpSample_type;
        if (_cursor.isNull(_cursorIndexOfSampleType)) {
          _tmpSample_type = null;
        } else {
          _tmpSample_type = _cursor.getString(_cursorIndexOfSampleType);
        }
        _item.sample_type = _tmpSample_type;
        final String _tmpRing_material_type;
        if (_cursor.isNull(_cursorIndexOfRingMaterialType)) {
          _tmpRing_material_type = null;
        } else {
          _tmpRing_material_type = _cursor.getString(_cursorIndexOfRingMaterialType);
        }
        _item.ring_material_type = _tmpRing_material_type;
        final String _tmpAllGoodsimagesJson;
        if (_cursor.isNull(_cursorIndexOfAllGoodsimagesJson)) {
          _tmpAllGoodsimagesJson = null;
        } else {
          _tmpAllGoodsimagesJson = _cursor.getString(_cursorIndexOfAllGoodsimagesJson);
        }
        _item.allGoodsimagesJson = _tmpAllGoodsimagesJson;
        final String _tmpComposite_img;
        if (_cursor.isNull(_cursorIndexOfCompositeImg)) {
          _tmpComposite_img = null;
        } else {
          _tmpComposite_img = _cursor.getString(_cursorIndexOfCompositeImg);
        }
        _item.composite_img = _tmpComposite_img;
        final boolean _tmpIsSample;
        final int _tmp;
        // The integer is turned into a boolean with != 0. Stored values 1 or 2 both read as true,
        // and 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSample);
        _tmpIsSample = _tmp != 0;
        _item.isSample = _tmpIsSample;
        final int _tmpNum;
        // num is copied as a plain int with no null handling, matching how it is always bound as
        // an integer on write.
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.num = _tmpNum;
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.extra = _tmpExtra;
        final String _tmpFromType;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFromType = null;
        } else {
          _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
        }
        // fromType is the last of the 25 fields. Once it is set, the entity is complete and goes
        // into the list.
        _item.fromType = _tmpFromType;
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query before the caller gets the result.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run even if
      // building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the carId column, one entry per row. Duplicate values are kept and NULL values
   * appear as null, so the list size always equals the row count.
   */
  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT carId FROM OfflineMyShopCarDataData";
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
   * Returns one page of rows in ascending id order. For example, limit 20 and offset 40 give the
   * 41st to 60th rows by id. An offset past the end gives an empty list, and in SQLite a negative
   * limit removes the upper bound.
   */
  @Override
  public List<OfflineMyShopCarDataData> getByLimitOffset(final int limit, final int offset) {
    // ORDER BY id makes pages stable between calls, as long as no rows are inserted or deleted in
    // between.
    final String _sql = "SELECT * FROM OfflineMyShopCarDataData ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit fills the first placeholder and offset the second, matching the LIMIT ? OFFSET ? order
    // in the SQL. Swapping them would change which rows are returned.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on, rows are mapped exactly as in getAll. There are four copies of this mapping
      // (getAll, getByLimitOffset, getByGoodsId and getByMulitIDs), and a change to the entity's
      // columns must be made in all four.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfGoodID = CursorUtil.getColumnIndexOrThrow(_cursor, "goodID");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfGoodsNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_nameJson");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "product_numbers");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfProjectNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "project_nameJson");
      final int _cursorIndexOfSampleSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_nameJson");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_type");
      final int _cursorIndexOfRingMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_material_type");
      final int _cursorIndexOfAllGoodsimagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "allGoodsimagesJson");
      final int _cursorIndexOfCompositeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_img");
      final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      final List<OfflineMyShopCarDataData> _result = new ArrayList<OfflineMyShopCarDataData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineMyShopCarDataData _item;
        _item = new OfflineMyShopCarDataData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpCarId;
        if (_cursor.isNull(_cursorIndexOfCarId)) {
          _tmpCarId = null;
        } else {
          _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        }
        _item.carId = _tmpCarId;
        final String _tmpGoodID;
        if (_cursor.isNull(_cursorIndexOfGoodID)) {
          _tmpGoodID = null;
        } else {
          _tmpGoodID = _cursor.getString(_cursorIndexOfGoodID);
        }
        _item.goodID = _tmpGoodID;
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item.seriesId = _tmpSeriesId;
        final String _tmpSample_series_id;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _tmpSample_series_id = null;
        } else {
          _tmpSample_series_id = _cursor.getString(_cursorIndexOfSampleSeriesId);
        }
        _item.sample_series_id = _tmpSample_series_id;
        final String _tmpSeries_nameJson;
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _tmpSeries_nameJson = null;
        } else {
          _tmpSeries_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        _item.series_nameJson = _tmpSeries_nameJson;
        final String _tmpGoods_nameJson;
        if (_cursor.isNull(_cursorIndexOfGoodsNameJson)) {
          _tmpGoods_nameJson = null;
        } else {
          _tmpGoods_nameJson = _cursor.getString(_cursorIndexOfGoodsNameJson);
        }
        _item.goods_nameJson = _tmpGoods_nameJson;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.image = _tmpImage;
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.thumbnail = _tmpThumbnail;
        final String _tmpProduct_numbers;
        if (_cursor.isNull(_cursorIndexOfProductNumbers)) {
          _tmpProduct_numbers = null;
        } else {
          _tmpProduct_numbers = _cursor.getString(_cursorIndexOfProductNumbers);
        }
        _item.product_numbers = _tmpProduct_numbers;
        final String _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getString(_cursorIndexOfThickness);
        }
        _item.thickness = _tmpThickness;
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpProject_type;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProject_type = null;
        } else {
          _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.project_type = _tmpProject_type;
        final String _tmpProject_nameJson;
        if (_cursor.isNull(_cursorIndexOfProjectNameJson)) {
          _tmpProject_nameJson = null;
        } else {
          _tmpProject_nameJson = _cursor.getString(_cursorIndexOfProjectNameJson);
        }
        _item.project_nameJson = _tmpProject_nameJson;
        final String _tmpSample_series_nameJson;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesNameJson)) {
          _tmpSample_series_nameJson = null;
        } else {
          _tmpSample_series_nameJson = _cursor.getString(_cursorIndexOfSampleSeriesNameJson);
        }
        _item.sample_series_nameJson = _tmpSample_series_nameJson;
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.size = _tmpSize;
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.group_type = _tmpGroup_type;
        final String _tmpSample_type;
        if (_cursor.isNull(_cursorIndexOfSampleType)) {
          _tmpSample_type = null;
        } else {
          _tmpSample_type = _cursor.getString(_cursorIndexOfSampleType);
        }
        _item.sample_type = _tmpSample_type;
        final String _tmpRing_material_type;
        if (_cursor.isNull(_cursorIndexOfRingMaterialType)) {
          _tmpRing_material_type = null;
        } else {
          _tmpRing_material_type = _cursor.getString(_cursorIndexOfRingMaterialType);
        }
        _item.ring_material_type = _tmpRing_material_type;
        final String _tmpAllGoodsimagesJson;
        if (_cursor.isNull(_cursorIndexOfAllGoodsimagesJson)) {
          _tmpAllGoodsimagesJson = null;
        } else {
          _tmpAllGoodsimagesJson = _cursor.getString(_cursorIndexOfAllGoodsimagesJson);
        }
        _item.allGoodsimagesJson = _tmpAllGoodsimagesJson;
        final String _tmpComposite_img;
        if (_cursor.isNull(_cursorIndexOfCompositeImg)) {
          _tmpComposite_img = null;
        } else {
          _tmpComposite_img = _cursor.getString(_cursorIndexOfCompositeImg);
        }
        _item.composite_img = _tmpComposite_img;
        final boolean _tmpIsSample;
        final int _tmp;
        // The same nonzero-means-true rule as in getAll applies, so paged and full reads agree on
        // isSample.
        _tmp = _cursor.getInt(_cursorIndexOfIsSample);
        _tmpIsSample = _tmp != 0;
        _item.isSample = _tmpIsSample;
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.num = _tmpNum;
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.extra = _tmpExtra;
        final String _tmpFromType;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFromType = null;
        } else {
          _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
        }
        _item.fromType = _tmpFromType;
        _result.add(_item);
      }
      // Returns the page, possibly empty. The finally block still frees the cursor and the pooled
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument proid is compared with the carId column, not with goodID. All matching rows are
   * returned in no guaranteed order.
   */
  @Override
  public List<OfflineMyShopCarDataData> getByGoodsId(final String proid) {
    final String _sql = "SELECT * FROM OfflineMyShopCarDataData WHERE carId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null proid is bound as SQL NULL. Since carId = NULL is never true, the result is then an
    // empty list.
    if (proid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proid);
    }
    // The suspending-transaction check runs after binding but before the query touches the
    // database, so a rejected call does no read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfGoodID = CursorUtil.getColumnIndexOrThrow(_cursor, "goodID");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfGoodsNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_nameJson");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "product_numbers");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfProjectNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "project_nameJson");
      final int _cursorIndexOfSampleSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_nameJson");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_type");
      final int _cursorIndexOfRingMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_material_type");
      final int _cursorIndexOfAllGoodsimagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "allGoodsimagesJson");
      final int _cursorIndexOfCompositeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_img");
      final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      // The list capacity equals the number of rows matching carId, which may be zero.
      final List<OfflineMyShopCarDataData> _result = new ArrayList<OfflineMyShopCarDataData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineMyShopCarDataData _item;
        _item = new OfflineMyShopCarDataData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpCarId;
        if (_cursor.isNull(_cursorIndexOfCarId)) {
          _tmpCarId = null;
        } else {
          _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        }
        _item.carId = _tmpCarId;
        final String _tmpGoodID;
        if (_cursor.isNull(_cursorIndexOfGoodID)) {
          _tmpGoodID = null;
        } else {
          _tmpGoodID = _cursor.getString(_cursorIndexOfGoodID);
        }
        _item.goodID = _tmpGoodID;
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item.seriesId = _tmpSeriesId;
        final String _tmpSample_series_id;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _tmpSample_series_id = null;
        } else {
          _tmpSample_series_id = _cursor.getString(_cursorIndexOfSampleSeriesId);
        }
        _item.sample_series_id = _tmpSample_series_id;
        final String _tmpSeries_nameJson;
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _tmpSeries_nameJson = null;
        } else {
          _tmpSeries_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        _item.series_nameJson = _tmpSeries_nameJson;
        final String _tmpGoods_nameJson;
        if (_cursor.isNull(_cursorIndexOfGoodsNameJson)) {
          _tmpGoods_nameJson = null;
        } else {
          _tmpGoods_nameJson = _cursor.getString(_cursorIndexOfGoodsNameJson);
        }
        _item.goods_nameJson = _tmpGoods_nameJson;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.image = _tmpImage;
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.thumbnail = _tmpThumbnail;
        final String _tmpProduct_numbers;
        if (_cursor.isNull(_cursorIndexOfProductNumbers)) {
          _tmpProduct_numbers = null;
        } else {
          _tmpProduct_numbers = _cursor.getString(_cursorIndexOfProductNumbers);
        }
        _item.product_numbers = _tmpProduct_numbers;
        final String _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getString(_cursorIndexOfThickness);
        }
        _item.thickness = _tmpThickness;
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpProject_type;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProject_type = null;
        } else {
          _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.project_type = _tmpProject_type;
        final String _tmpProject_nameJson;
        if (_cursor.isNull(_cursorIndexOfProjectNameJson)) {
          _tmpProject_nameJson = null;
        } else {
          _tmpProject_nameJson = _cursor.getString(_cursorIndexOfProjectNameJson);
        }
        _item.project_nameJson = _tmpProject_nameJson;
        final String _tmpSample_series_nameJson;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesNameJson)) {
          _tmpSample_series_nameJson = null;
        } else {
          _tmpSample_series_nameJson = _cursor.getString(_cursorIndexOfSampleSeriesNameJson);
        }
        _item.sample_series_nameJson = _tmpSample_series_nameJson;
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.size = _tmpSize;
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.group_type = _tmpGroup_type;
        final String _tmpSample_type;
        if (_cursor.isNull(_cursorIndexOfSampleType)) {
          _tmpSample_type = null;
        } else {
          _tmpSample_type = _cursor.getString(_cursorIndexOfSampleType);
        }
        _item.sample_type = _tmpSample_type;
        final String _tmpRing_material_type;
        if (_cursor.isNull(_cursorIndexOfRingMaterialType)) {
          _tmpRing_material_type = null;
        } else {
          _tmpRing_material_type = _cursor.getString(_cursorIndexOfRingMaterialType);
        }
        _item.ring_material_type = _tmpRing_material_type;
        final String _tmpAllGoodsimagesJson;
        if (_cursor.isNull(_cursorIndexOfAllGoodsimagesJson)) {
          _tmpAllGoodsimagesJson = null;
        } else {
          _tmpAllGoodsimagesJson = _cursor.getString(_cursorIndexOfAllGoodsimagesJson);
        }
        _item.allGoodsimagesJson = _tmpAllGoodsimagesJson;
        final String _tmpComposite_img;
        if (_cursor.isNull(_cursorIndexOfCompositeImg)) {
          _tmpComposite_img = null;
        } else {
          _tmpComposite_img = _cursor.getString(_cursorIndexOfCompositeImg);
        }
        _item.composite_img = _tmpComposite_img;
        final boolean _tmpIsSample;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSample);
        _tmpIsSample = _tmp != 0;
        _item.isSample = _tmpIsSample;
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.num = _tmpNum;
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.extra = _tmpExtra;
        final String _tmpFromType;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFromType = null;
        } else {
          _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
        }
        _item.fromType = _tmpFromType;
        _result.add(_item);
      }
      // Returns every match. Because nothing in the shown code makes carId unique, the list can
      // hold more than one entity.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows that match all four values at once: carId, goodID, seriesId and sample_series_id.
   * The first argument, proid, fills the carId condition.
   */
  @Override
  public List<OfflineMyShopCarDataData> getByMulitIDs(final String proid, final String goodID,
      final String seriesId, final String sample_series_id) {
    // The extra spaces in the WHERE text do not affect the query. The four placeholders are filled
    // in the order carId, goodID, seriesId, sample_series_id.
    final String _sql = "SELECT * FROM OfflineMyShopCarDataData WHERE carId = ? AND  goodID=? AND  seriesId=? AND sample_series_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each argument that is null is bound as SQL NULL, and that condition can never be true. A
    // single null argument therefore makes the whole result empty.
    if (proid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proid);
    }
    _argIndex = 2;
    if (goodID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodID);
    }
    _argIndex = 3;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    // The fourth placeholder takes sample_series_id. Binding it anywhere else would compare it
    // with the wrong column.
    _argIndex = 4;
    if (sample_series_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sample_series_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfGoodID = CursorUtil.getColumnIndexOrThrow(_cursor, "goodID");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSampleSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_id");
      final int _cursorIndexOfSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "series_nameJson");
      final int _cursorIndexOfGoodsNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_nameJson");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "product_numbers");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfProjectNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "project_nameJson");
      final int _cursorIndexOfSampleSeriesNameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_series_nameJson");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_type");
      final int _cursorIndexOfRingMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_material_type");
      final int _cursorIndexOfAllGoodsimagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "allGoodsimagesJson");
      final int _cursorIndexOfCompositeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_img");
      final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      // Same row mapping as getAll. An empty list means no row matched all four values.
      final List<OfflineMyShopCarDataData> _result = new ArrayList<OfflineMyShopCarDataData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineMyShopCarDataData _item;
        _item = new OfflineMyShopCarDataData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpCarId;
        if (_cursor.isNull(_cursorIndexOfCarId)) {
          _tmpCarId = null;
        } else {
          _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        }
        _item.carId = _tmpCarId;
        final String _tmpGoodID;
        if (_cursor.isNull(_cursorIndexOfGoodID)) {
          _tmpGoodID = null;
        } else {
          _tmpGoodID = _cursor.getString(_cursorIndexOfGoodID);
        }
        _item.goodID = _tmpGoodID;
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item.seriesId = _tmpSeriesId;
        final String _tmpSample_series_id;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesId)) {
          _tmpSample_series_id = null;
        } else {
          _tmpSample_series_id = _cursor.getString(_cursorIndexOfSampleSeriesId);
        }
        _item.sample_series_id = _tmpSample_series_id;
        final String _tmpSeries_nameJson;
        if (_cursor.isNull(_cursorIndexOfSeriesNameJson)) {
          _tmpSeries_nameJson = null;
        } else {
          _tmpSeries_nameJson = _cursor.getString(_cursorIndexOfSeriesNameJson);
        }
        _item.series_nameJson = _tmpSeries_nameJson;
        final String _tmpGoods_nameJson;
        if (_cursor.isNull(_cursorIndexOfGoodsNameJson)) {
          _tmpGoods_nameJson = null;
        } else {
          _tmpGoods_nameJson = _cursor.getString(_cursorIndexOfGoodsNameJson);
        }
        _item.goods_nameJson = _tmpGoods_nameJson;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.image = _tmpImage;
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.thumbnail = _tmpThumbnail;
        final String _tmpProduct_numbers;
        if (_cursor.isNull(_cursorIndexOfProductNumbers)) {
          _tmpProduct_numbers = null;
        } else {
          _tmpProduct_numbers = _cursor.getString(_cursorIndexOfProductNumbers);
        }
        _item.product_numbers = _tmpProduct_numbers;
        final String _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getString(_cursorIndexOfThickness);
        }
        _item.thickness = _tmpThickness;
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpProject_type;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProject_type = null;
        } else {
          _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.project_type = _tmpProject_type;
        final String _tmpProject_nameJson;
        if (_cursor.isNull(_cursorIndexOfProjectNameJson)) {
          _tmpProject_nameJson = null;
        } else {
          _tmpProject_nameJson = _cursor.getString(_cursorIndexOfProjectNameJson);
        }
        _item.project_nameJson = _tmpProject_nameJson;
        final String _tmpSample_series_nameJson;
        if (_cursor.isNull(_cursorIndexOfSampleSeriesNameJson)) {
          _tmpSample_series_nameJson = null;
        } else {
          _tmpSample_series_nameJson = _cursor.getString(_cursorIndexOfSampleSeriesNameJson);
        }
        _item.sample_series_nameJson = _tmpSample_series_nameJson;
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.size = _tmpSize;
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.group_type = _tmpGroup_type;
        final String _tmpSample_type;
        if (_cursor.isNull(_cursorIndexOfSampleType)) {
          _tmpSample_type = null;
        } else {
          _tmpSample_type = _cursor.getString(_cursorIndexOfSampleType);
        }
        _item.sample_type = _tmpSample_type;
        final String _tmpRing_material_type;
        if (_cursor.isNull(_cursorIndexOfRingMaterialType)) {
          _tmpRing_material_type = null;
        } else {
          _tmpRing_material_type = _cursor.getString(_cursorIndexOfRingMaterialType);
        }
        _item.ring_material_type = _tmpRing_material_type;
        final String _tmpAllGoodsimagesJson;
        if (_cursor.isNull(_cursorIndexOfAllGoodsimagesJson)) {
          _tmpAllGoodsimagesJson = null;
        } else {
          _tmpAllGoodsimagesJson = _cursor.getString(_cursorIndexOfAllGoodsimagesJson);
        }
        _item.allGoodsimagesJson = _tmpAllGoodsimagesJson;
        final String _tmpComposite_img;
        if (_cursor.isNull(_cursorIndexOfCompositeImg)) {
          _tmpComposite_img = null;
        } else {
          _tmpComposite_img = _cursor.getString(_cursorIndexOfCompositeImg);
        }
        _item.composite_img = _tmpComposite_img;
        final boolean _tmpIsSample;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSample);
        _tmpIsSample = _tmp != 0;
        _item.isSample = _tmpIsSample;
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.num = _tmpNum;
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.extra = _tmpExtra;
        final String _tmpFromType;
        if (_cursor.isNull(_cursorIndexOfFromType)) {
          _tmpFromType = null;
        } else {
          _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
        }
        _item.fromType = _tmpFromType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of rows using SQL COUNT rather than loading entities, so its cost
   * does not depend on row width.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM OfflineMyShopCarDataData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch giving 0 is reached only if the
      // cursor comes back without rows. An empty table already yields one row whose value is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // As in the other reads, the cursor is closed before the pooled query object is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps to a native SQLite type, text or integer, and
   * needs no TypeConverter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
