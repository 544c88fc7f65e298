/*
 * Stores and reads ResourceFileData rows in a Room SQLite table. It maps the fields id, resId,
 * url, localPath, itemJson and downloadStatue to the columns id, resource_id, file_url,
 * local_path, item_json and download_status. The constructor builds statement holders once, tied
 * to the database. Each write method then passes an entity or key to one of these holders inside a
 * transaction. Each read method runs a query, walks the cursor and builds a new object per row.
 * Every read and write call first checks that it is not inside a suspending transaction. The
 * delete-by-resource statement and every query are released in finally blocks so they can be
 * reused.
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
 * Implements ResourceFileDataDao against one RoomDatabase; an instance holds only the database and
 * its statement holders, never row data, so one instance can serve repeated calls.
 */
@SuppressWarnings("unchecked")
public final class ResourceFileDataDao_Impl implements ResourceFileDataDao {
  /**
   * Database that every operation runs against; also used to open and close transactions and for
   * the suspending-transaction check.
   */
  private final RoomDatabase db;

  /**
   * Insert holder whose SQL overwrites a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<ResourceFileData> __insertionAdapterOfResourceFileData;

  /**
   * Deletes by primary key only; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceFileData> __deletionAdapterOfResourceFileData;

  /**
   * Update holder that locates the row by the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceFileData> __updateAdapterOfResourceFileData;

  /**
   * Shared compiled statement handed out by acquire; each caller must release it afterwards so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByResId;

  /**
   * Only builds the statement holders and supplies their SQL through createQuery; no statement is
   * executed here.
   */
  public ResourceFileDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfResourceFileData = new EntityInsertionAdapter<ResourceFileData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is not
        // stored under id 0: id 0 is written as NULL while id 7 stays 7. OR REPLACE means a row
        // clashing on a key is overwritten rather than raising an error.
        return "INSERT OR REPLACE INTO `ResourceFileData` (`id`,`resource_id`,`file_url`,`local_path`,`item_json`,`download_status`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceFileData value) {
        // Parameter indexes follow the column order in the INSERT; each nullable string field
        // binds SQL NULL explicitly instead of passing null to bindString.
        stmt.bindLong(1, value.id);
        if (value.resId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resId);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.localPath);
        }
        if (value.itemJson == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.itemJson);
        }
        if (value.downloadStatue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.downloadStatue);
        }
      }
    };
    this.__deletionAdapterOfResourceFileData = new EntityDeletionOrUpdateAdapter<ResourceFileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResourceFileData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceFileData value) {
        // Only the id is bound, so a row is removed only when its id matches the entity's id; an
        // unmatched id deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfResourceFileData = new EntityDeletionOrUpdateAdapter<ResourceFileData>(__db) {
      @Override
      public String createQuery() {
        // The id is both written in SET and used in WHERE, so the row keeps its id and cannot be
        // moved to a new one. OR ABORT makes a constraint clash undo this statement and raise an
        // error.
        return "UPDATE OR ABORT `ResourceFileData` SET `id` = ?,`resource_id` = ?,`file_url` = ?,`local_path` = ?,`item_json` = ?,`download_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceFileData value) {
        stmt.bindLong(1, value.id);
        if (value.resId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resId);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.localPath);
        }
        if (value.itemJson == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.itemJson);
        }
        if (value.downloadStatue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.downloadStatue);
        }
        // Seventh parameter is the WHERE id, taken from the same field as the first, which keeps
        // the row's identity unchanged.
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteByResId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every file row of one resource in a single statement.
        final String _query = "DELETE FROM ResourceFileData WHERE resource_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ResourceFileData resourceFileData) {
    // Guards against being called from within a suspending transaction on this database.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back when an exception skipped the success mark.
    db.beginTransaction();
    try {
      __insertionAdapterOfResourceFileData.insert(resourceFileData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ResourceFileData resourceFileData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; the row count it reports is not passed back
      // to the caller.
      __deletionAdapterOfResourceFileData.handle(resourceFileData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ResourceFileData resourceFileData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfResourceFileData.handle(resourceFileData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByResId(final String resId) {
    db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and must be released in the
    // finally block below, even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByResId.acquire();
    // A null resId binds NULL, and resource_id = NULL is never true in SQL, so passing null
    // deletes no rows.
    if (resId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, resId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing after endTransaction returns the statement for the next call to deleteByResId.
      __preparedStmtOfDeleteByResId.release(_stmt);
    }
  }

  @Override
  public List<ResourceFileData> getAll() {
    final String _sql = "SELECT * FROM ResourceFileData";
    // Taken from Room's query pool with zero arguments; it is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // a column is absent, so a schema mismatch fails here instead of filling fields with wrong
      // values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfItemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "item_json");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      // Sized to the row count up front; an empty table yields an empty list, not null.
      final List<ResourceFileData> _result = new ArrayList<ResourceFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceFileData _item;
        _item = new ResourceFileData();
        // id is read with getInt, so it must fit the int range. Each string column is tested with
        // isNull first, so a NULL value becomes a null field.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _item.resId = null;
        } else {
          _item.resId = _cursor.getString(_cursorIndexOfResId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfItemJson)) {
          _item.itemJson = null;
        } else {
          _item.itemJson = _cursor.getString(_cursorIndexOfItemJson);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadStatue)) {
          _item.downloadStatue = null;
        } else {
          _item.downloadStatue = _cursor.getString(_cursorIndexOfDownloadStatue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResourceFileData> getAllComplete() {
    // Keeps only rows whose download_status equals 1; rows are mapped exactly as in getAll.
    final String _sql = "SELECT * FROM ResourceFileData WHERE download_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfItemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "item_json");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final List<ResourceFileData> _result = new ArrayList<ResourceFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceFileData _item;
        _item = new ResourceFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _item.resId = null;
        } else {
          _item.resId = _cursor.getString(_cursorIndexOfResId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfItemJson)) {
          _item.itemJson = null;
        } else {
          _item.itemJson = _cursor.getString(_cursorIndexOfItemJson);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadStatue)) {
          _item.downloadStatue = null;
        } else {
          _item.downloadStatue = _cursor.getString(_cursorIndexOfDownloadStatue);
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
  public List<ResourceFileData> getByResId(final String resId) {
    final String _sql = "SELECT * FROM ResourceFileData WHERE resource_id = ?";
    // Reserves one argument slot, for the resource id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null resId binds NULL, which matches no row, so the result is an empty list.
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfItemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "item_json");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final List<ResourceFileData> _result = new ArrayList<ResourceFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceFileData _item;
        _item = new ResourceFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _item.resId = null;
        } else {
          _item.resId = _cursor.getString(_cursorIndexOfResId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfItemJson)) {
          _item.itemJson = null;
        } else {
          _item.itemJson = _cursor.getString(_cursorIndexOfItemJson);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadStatue)) {
          _item.downloadStatue = null;
        } else {
          _item.downloadStatue = _cursor.getString(_cursorIndexOfDownloadStatue);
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
  public List<ResourceFileData> getByFileUrl(final String url) {
    // Works like getByResId but is keyed by file_url; the result is a list, so every row with that
    // url is returned.
    final String _sql = "SELECT * FROM ResourceFileData WHERE file_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the resource id, a null url binds NULL and matches no row.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfItemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "item_json");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final List<ResourceFileData> _result = new ArrayList<ResourceFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceFileData _item;
        _item = new ResourceFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _item.resId = null;
        } else {
          _item.resId = _cursor.getString(_cursorIndexOfResId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfItemJson)) {
          _item.itemJson = null;
        } else {
          _item.itemJson = _cursor.getString(_cursorIndexOfItemJson);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadStatue)) {
          _item.downloadStatue = null;
        } else {
          _item.downloadStatue = _cursor.getString(_cursorIndexOfDownloadStatue);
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
   * Empty because every mapped field is an int or a String, which are bound and read directly
   * without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
