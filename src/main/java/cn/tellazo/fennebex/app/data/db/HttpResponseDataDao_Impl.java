/*
 * Implements HttpResponseDataDao on Room's runtime classes. The constructor builds one adapter
 * each for insert, delete and update, and each write method runs its adapter inside its own
 * transaction. The two queries acquire a pooled RoomSQLiteQuery, bind arguments by position and
 * copy each cursor row into a new HttpResponseData. The cursor and the statement are released in
 * finally. Each method first calls assertNotSuspendingTransaction and then runs on the calling
 * thread.
 */
package cn.tellazo.fennebex.app.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpResponseDataDao_Impl implements HttpResponseDataDao {
  private final RoomDatabase __db;

  /**
   * Each adapter holds one SQL string and its binding logic and reuses its compiled statement
   * against __db, so the adapters are built once per DAO rather than once per call.
   */
  private final EntityInsertionAdapter<HttpResponseData> __insertionAdapterOfHttpResponseData;

  private final EntityDeletionOrUpdateAdapter<HttpResponseData> __deletionAdapterOfHttpResponseData;

  private final EntityDeletionOrUpdateAdapter<HttpResponseData> __updateAdapterOfHttpResponseData;

  public HttpResponseDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpResponseData = new EntityInsertionAdapter<HttpResponseData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and SQLite then assigns the next rowid. A new
        // object with the default id 0 gets a fresh key, while a nonzero id replaces the row that
        // already has that id.
        return "INSERT OR REPLACE INTO `HttpResponseData` (`id`,`url_path`,`param`,`body_json`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpResponseData value) {
        // Bind positions follow the column list: 1 is id, 2 is url_path, 3 is param and 4 is
        // body_json. A null string is bound with bindNull because bindString rejects null.
        stmt.bindLong(1, value.id);
        if (value.urlPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.urlPath);
        }
        if (value.param == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.param);
        }
        if (value.bodyJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bodyJson);
        }
      }
    };
    this.__deletionAdapterOfHttpResponseData = new EntityDeletionOrUpdateAdapter<HttpResponseData>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id alone, so the other fields of the passed object are ignored. An id
        // with no row deletes nothing.
        return "DELETE FROM `HttpResponseData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpResponseData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfHttpResponseData = new EntityDeletionOrUpdateAdapter<HttpResponseData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, instead of
        // replacing the conflicting row. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `HttpResponseData` SET `id` = ?,`url_path` = ?,`param` = ?,`body_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpResponseData value) {
        stmt.bindLong(1, value.id);
        if (value.urlPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.urlPath);
        }
        if (value.param == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.param);
        }
        if (value.bodyJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bodyJson);
        }
        // Position 5 feeds the WHERE clause with the same id that is written in SET, so an update
        // never moves a row to a new key.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public void insert(final HttpResponseData data) {
    __db.assertNotSuspendingTransaction();
    // The single write runs in its own transaction. If the adapter throws,
    // setTransactionSuccessful is skipped, and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpResponseData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HttpResponseData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHttpResponseData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HttpResponseData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHttpResponseData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HttpResponseData> getAll() {
    // The lowercase table name still finds HttpResponseData, because SQLite compares table names
    // case-insensitively.
    final String _sql = "SELECT * FROM httpresponsedata";
    // Taken from a shared pool, sized for the argument count (0 here). release in finally returns
    // it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. false means the cursor is not copied, so it must
    // be read fully before it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfBodyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "body_json");
      // The list is presized from the row count. An empty table gives an empty list, not null.
      final List<HttpResponseData> _result = new ArrayList<HttpResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpResponseData _item;
        _item = new HttpResponseData();
        // id is read without a null check because it is the integer primary key, which SQLite
        // never leaves NULL.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
          _item.urlPath = null;
        } else {
          _item.urlPath = _cursor.getString(_cursorIndexOfUrlPath);
        }
        if (_cursor.isNull(_cursorIndexOfParam)) {
          _item.param = null;
        } else {
          _item.param = _cursor.getString(_cursorIndexOfParam);
        }
        if (_cursor.isNull(_cursorIndexOfBodyJson)) {
          _item.bodyJson = null;
        } else {
          _item.bodyJson = _cursor.getString(_cursorIndexOfBodyJson);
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
  public List<HttpResponseData> getByPathAndParam(final String urlPath, final String param) {
    final String _sql = "SELECT * FROM HttpResponseData WHERE url_path = ? AND param = ?";
    // Two slots, filled by 1-based index below: url_path in slot 1 and param in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (urlPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlPath);
    }
    _argIndex = 2;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "url_path");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfBodyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "body_json");
      final List<HttpResponseData> _result = new ArrayList<HttpResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpResponseData _item;
        _item = new HttpResponseData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
          _item.urlPath = null;
        } else {
          _item.urlPath = _cursor.getString(_cursorIndexOfUrlPath);
        }
        if (_cursor.isNull(_cursorIndexOfParam)) {
          _item.param = null;
        } else {
          _item.param = _cursor.getString(_cursorIndexOfParam);
        }
        if (_cursor.isNull(_cursorIndexOfBodyJson)) {
          _item.bodyJson = null;
        } else {
          _item.bodyJson = _cursor.getString(_cursorIndexOfBodyJson);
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
   * Returns an empty list because no field needs a TypeConverter; each one maps directly to
   * INTEGER or TEXT.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
