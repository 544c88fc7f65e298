/*
 * Maps ProductImageFileData objects to rows of the ProductImageFileData table, each holding an
 * image url, its local path and a download state string. The constructor builds insert-or-replace,
 * delete and update adapters, all matched on id, and the three write methods reuse them through
 * __db. The four reads share one row-copying pattern and differ only in their SQL: all rows, rows
 * in one exact download state, a page ordered by id, or the rows for one url. No method here
 * removes rows by anything other than id.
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
 * Runs ProductImageFileDataDao against the RoomDatabase, in the shape room-compiler generates.
 * Each write runs in its own transaction; each read releases its cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductImageFileDataDao_Impl implements ProductImageFileDataDao {
  // Database the adapters and queries are bound to, and owner of each write method's transaction.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE writer for a whole entity.
  private final EntityInsertionAdapter<ProductImageFileData> __insertionAdapterOfProductImageFileData;

  // Deletes by id alone; url, localPath and downloadStatue on the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<ProductImageFileData> __deletionAdapterOfProductImageFileData;

  private final EntityDeletionOrUpdateAdapter<ProductImageFileData> __updateAdapterOfProductImageFileData;

  public ProductImageFileDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductImageFileData = new EntityInsertionAdapter<ProductImageFileData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for a bound id of 0, so SQLite assigns a new key; a non-zero id
        // that already exists replaces that row in full.
        return "INSERT OR REPLACE INTO `ProductImageFileData` (`id`,`url`,`localPath`,`downloadStatue`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImageFileData value) {
        // Bind positions 1 to 4 must keep the same order as the column list in createQuery.
        stmt.bindLong(1, value.id);
        // Null strings are bound as SQL NULL; bindString only ever gets a non-null value.
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localPath);
        }
        if (value.downloadStatue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadStatue);
        }
      }
    };
    this.__deletionAdapterOfProductImageFileData = new EntityDeletionOrUpdateAdapter<ProductImageFileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductImageFileData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImageFileData value) {
        // Only the key is bound, so an entity whose id matches no row deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfProductImageFileData = new EntityDeletionOrUpdateAdapter<ProductImageFileData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this one statement and throws on a constraint failure; no matching id
        // means zero rows change and nothing throws.
        return "UPDATE OR ABORT `ProductImageFileData` SET `id` = ?,`url` = ?,`localPath` = ?,`downloadStatue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImageFileData value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localPath);
        }
        if (value.downloadStatue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadStatue);
        }
        // Position 5 is the WHERE id; it repeats position 1, so an update never moves a row to
        // another key.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public List<ProductImageFileData> getAll() {
    final String _sql = "SELECT * FROM ProductImageFileData ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the live cursor with no cancellation signal; it is closed and the pooled query
    // released in finally, even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column missing from the result throws here, before any row is copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatue");
      // Sized from the cursor's row count; no rows gives an empty list, never null.
      final List<ProductImageFileData> _result = new ArrayList<ProductImageFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductImageFileData _item;
        _item = new ProductImageFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked before getString so SQL NULL comes back as null.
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
  public List<ProductImageFileData> getAllComplete() {
    // Exact, case-sensitive match on the literal state string; rows with any other state, or NULL,
    // are left out.
    final String _sql = "SELECT * FROM ProductImageFileData WHERE downloadStatue = 'type_cache_complete'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatue");
      final List<ProductImageFileData> _result = new ArrayList<ProductImageFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductImageFileData _item;
        _item = new ProductImageFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
  public List<ProductImageFileData> getPage(final int limit, final int offset) {
    // Pages in ascending id order, so with limit 10 and offset 20 the call returns the 21st to
    // 30th rows by id; an offset past the end gives an empty list.
    final String _sql = "SELECT * FROM ProductImageFileData ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatue");
      final List<ProductImageFileData> _result = new ArrayList<ProductImageFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductImageFileData _item;
        _item = new ProductImageFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
  public List<ProductImageFileData> getByFileUrl(final String fileUrl) {
    // url is not the key, so this can return several rows for one url.
    final String _sql = "SELECT * FROM ProductImageFileData WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url = NULL is never true in SQL, so that call returns an empty
    // list.
    if (fileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfDownloadStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatue");
      final List<ProductImageFileData> _result = new ArrayList<ProductImageFileData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductImageFileData _item;
        _item = new ProductImageFileData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
  public void insert(final ProductImageFileData entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic and nests inside one the caller already holds;
    // skipping setTransactionSuccessful on a throw rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductImageFileData.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductImageFileData entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id; an entity with an unknown id leaves the table unchanged.
      __updateAdapterOfProductImageFileData.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductImageFileData entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded.
      __deletionAdapterOfProductImageFileData.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converter classes, since every field binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
