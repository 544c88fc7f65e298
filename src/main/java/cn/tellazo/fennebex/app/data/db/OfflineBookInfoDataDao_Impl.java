/*
 * Stores, changes, removes and looks up OffLineBookInfoData rows in one SQLite table through Room,
 * mapping each of its 38 columns to the field of the same name. The constructor builds four
 * reusable statement holders: insert-or-replace, delete by id, full-row update by id, and
 * delete-everything. Each write method runs one of them in its own transaction on the shared
 * RoomDatabase, which commits only when the step returns normally. Each read method takes a pooled
 * query, binds its arguments, copies every cursor row into a new entity, and always closes the
 * cursor and releases the query. Bind positions, SQL column lists and the read mappings must stay
 * in step, so adding or renaming a column means editing the insert, the update and all four
 * entity-reading queries together.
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
 * Implements OfflineBookInfoDataDao on top of one RoomDatabase held in __db. Every method reaches
 * the database only through that object. Every public DAO method first calls
 * assertNotSuspendingTransaction, so a call made from inside a suspending Room transaction fails
 * before any SQL runs. The class keeps no other state between calls beyond the prepared statement
 * holders built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineBookInfoDataDao_Impl implements OfflineBookInfoDataDao {
    // The single database that every adapter, shared statement and query here is bound to. The
    // transactions begun and ended by the write methods are on this object, so the adapter
    // statements executed between begin and end run inside them.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE text and the routine that copies an entity into its 38
    // placeholders. insert() is its only caller in this class.
    private final EntityInsertionAdapter<OffLineBookInfoData> __insertionAdapterOfOffLineBookInfoData;

    // Deletes by id alone. Its bind fills the single placeholder from the entity's id field, so
    // none of the object's other fields has any effect on which row is removed.
    private final EntityDeletionOrUpdateAdapter<OffLineBookInfoData> __deletionAdapterOfOffLineBookInfoData;

    // Rewrites all 38 columns of the row whose id matches the entity's id. update() is its only
    // caller here.
    private final EntityDeletionOrUpdateAdapter<OffLineBookInfoData> __updateAdapterOfOffLineBookInfoData;

    // One argument-free DELETE statement shared across calls. deleteAll() borrows it with
    // acquire() and must hand it back with release() when it is done.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Stores the database and builds the four statement holders. No SQL is executed here, so
    // constructing this object has no effect on the table.
    public OfflineBookInfoDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL text and bind copies one entity into it. The adapter's
        // insert call runs bind on the given entity and then executes the statement.
        this.__insertionAdapterOfOffLineBookInfoData = new EntityInsertionAdapter<OffLineBookInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing key or unique value
                // replaces the old row instead of failing: inserting an entity with id 5 while row
                // 5 exists overwrites row 5 completely, including columns the new object leaves
                // null. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never
                // set gets a key assigned by the database, while any other id is written as given.
                // The 38 names in the column list pair one-to-one with the 38 placeholders.
                return "INSERT OR REPLACE INTO `OffLineBookInfoData` (`id`,`SId`,`create_time`,`update_time`,`booking_id`,`booking_name`,`company`,`real_name`,`country_id`,`country`,`country_name`,`customer_level`,`customer_code`,`email`,`staff_uid`,`staff_name`,`start_time`,`end_time`,`is_speaking`,`is_join_speaking`,`speaking_start_time`,`speaking_end_time`,`extra_data_json`,`remark`,`state`,`sign_time`,`sign_user_id`,`sign_user_name`,`en_us`,`zh_cn`,`cn_name`,`type`,`speaking_time`,`booking_time`,`customer_num`,`create_time_txt`,`is_show_email`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 38 in the order of the column list in createQuery. Each
            // position here must match its column's place in that list. If they drift apart,
            // values are stored in the wrong columns with no error, because every column except id
            // is written as text.
            @Override
            public void bind(SupportSQLiteStatement stmt, OffLineBookInfoData value) {
                // id is a primitive field bound with bindLong and has no null branch. A value of 0
                // here is what nullif in the SQL turns into NULL.
                stmt.bindLong(1, value.id);
                // Every String field gets this null check, so a null Java value is stored as SQL
                // NULL. The same pattern repeats for each text column up to position 38.
                if (value.SId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.SId);
                }
                if (value.create_time == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.create_time);
                }
                if (value.update_time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.update_time);
                }
                if (value.booking_id == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.booking_id);
                }
                if (value.booking_name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.booking_name);
                }
                if (value.company == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.company);
                }
                if (value.real_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.real_name);
                }
                if (value.country_id == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.country_id);
                }
                if (value.country == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.country);
                }
                if (value.country_name == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.country_name);
                }
                if (value.customer_level == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.customer_level);
                }
                if (value.customer_code == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.customer_code);
                }
                if (value.email == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.email);
                }
                if (value.staff_uid == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.staff_uid);
                }
                if (value.staff_name == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.staff_name);
                }
                if (value.start_time == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.start_time);
                }
                if (value.end_time == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.end_time);
                }
                if (value.is_speaking == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.is_speaking);
                }
                if (value.is_join_speaking == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.is_join_speaking);
                }
                if (value.speaking_start_time == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.speaking_start_time);
                }
                if (value.speaking_end_time == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.speaking_end_time);
                }
                // extra_data_json is stored as the raw string. Nothing checks or parses it on the
                // way in, and getByFilter later matches keywords against this text directly.
                if (value.extra_data_json == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.extra_data_json);
                }
                if (value.remark == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.remark);
                }
                // state is written as plain text. It is the column that getByFilter requires to
                // equal its state argument exactly, so a difference in case or spacing makes a row
                // drop out of that filter.
                if (value.state == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.state);
                }
                if (value.sign_time == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.sign_time);
                }
                if (value.sign_user_id == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.sign_user_id);
                }
                if (value.sign_user_name == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.sign_user_name);
                }
                if (value.en_us == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.en_us);
                }
                if (value.zh_cn == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.zh_cn);
                }
                if (value.cn_name == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.cn_name);
                }
                if (value.type == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.type);
                }
                if (value.speaking_time == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.speaking_time);
                }
                // Position 34 is booking_time, which getByFilter matches by substring against
                // bookingTimeKeyword rather than by equality.
                if (value.booking_time == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.booking_time);
                }
                if (value.customer_num == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.customer_num);
                }
                if (value.create_time_txt == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.create_time_txt);
                }
                if (value.is_show_email == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.is_show_email);
                }
                // Position 38 is the last placeholder of the insert. A column added to the SQL
                // would need its own position 39 here, and the update statement's WHERE bind would
                // move to 40.
                if (value.extra == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.extra);
                }
            }
        };
        // handle() on this adapter binds one entity and executes the statement. The match is on id
        // only.
        this.__deletionAdapterOfOffLineBookInfoData = new EntityDeletionOrUpdateAdapter<OffLineBookInfoData>(__db) {
            @Override
            public String createQuery() {
                // Removes a row only when its id equals the entity's id exactly. When no stored id
                // equals it, nothing is deleted and no error is raised.
                return "DELETE FROM `OffLineBookInfoData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OffLineBookInfoData value) {
                stmt.bindLong(1, value.id);
            }
        };
        // Binds the same 38 values as the insert, plus one more placeholder for the WHERE clause,
        // and runs a full-row overwrite.
        this.__updateAdapterOfOffLineBookInfoData = new EntityDeletionOrUpdateAdapter<OffLineBookInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: if the new values break a constraint, this statement's changes are
                // undone and an exception is raised, rather than other rows being replaced as OR
                // REPLACE would do. The SET list writes every column, including id, so any field
                // left null on the passed object clears that column in the stored row. The WHERE
                // placeholder is number 39.
                return "UPDATE OR ABORT `OffLineBookInfoData` SET `id` = ?,`SId` = ?,`create_time` = ?,`update_time` = ?,`booking_id` = ?,`booking_name` = ?,`company` = ?,`real_name` = ?,`country_id` = ?,`country` = ?,`country_name` = ?,`customer_level` = ?,`customer_code` = ?,`email` = ?,`staff_uid` = ?,`staff_name` = ?,`start_time` = ?,`end_time` = ?,`is_speaking` = ?,`is_join_speaking` = ?,`speaking_start_time` = ?,`speaking_end_time` = ?,`extra_data_json` = ?,`remark` = ?,`state` = ?,`sign_time` = ?,`sign_user_id` = ?,`sign_user_name` = ?,`en_us` = ?,`zh_cn` = ?,`cn_name` = ?,`type` = ?,`speaking_time` = ?,`booking_time` = ?,`customer_num` = ?,`create_time_txt` = ?,`is_show_email` = ?,`extra` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OffLineBookInfoData value) {
                // Position 1 sets id to the object's own id, and position 39 repeats the same
                // value for the WHERE clause, so the key never changes. An entity with id 7
                // rewrites row 7 and it stays row 7.
                stmt.bindLong(1, value.id);
                if (value.SId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.SId);
                }
                if (value.create_time == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.create_time);
                }
                if (value.update_time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.update_time);
                }
                if (value.booking_id == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.booking_id);
                }
                if (value.booking_name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.booking_name);
                }
                if (value.company == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.company);
                }
                if (value.real_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.real_name);
                }
                if (value.country_id == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.country_id);
                }
                if (value.country == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.country);
                }
                if (value.country_name == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.country_name);
                }
                if (value.customer_level == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.customer_level);
                }
                if (value.customer_code == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.customer_code);
                }
                if (value.email == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.email);
                }
                if (value.staff_uid == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.staff_uid);
                }
                if (value.staff_name == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.staff_name);
                }
                if (value.start_time == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.start_time);
                }
                if (value.end_time == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.end_time);
                }
                if (value.is_speaking == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.is_speaking);
                }
                if (value.is_join_speaking == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.is_join_speaking);
                }
                if (value.speaking_start_time == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.speaking_start_time);
                }
                if (value.speaking_end_time == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.speaking_end_time);
                }
                if (value.extra_data_json == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.extra_data_json);
                }
                if (value.remark == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.remark);
                }
                if (value.state == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.state);
                }
                if (value.sign_time == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.sign_time);
                }
                if (value.sign_user_id == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.sign_user_id);
                }
                if (value.sign_user_name == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.sign_user_name);
                }
                if (value.en_us == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.en_us);
                }
                if (value.zh_cn == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.zh_cn);
                }
                if (value.cn_name == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.cn_name);
                }
                if (value.type == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.type);
                }
                if (value.speaking_time == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.speaking_time);
                }
                if (value.booking_time == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.booking_time);
                }
                if (value.customer_num == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.customer_num);
                }
                if (value.create_time_txt == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.create_time_txt);
                }
                if (value.is_show_email == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.is_show_email);
                }
                if (value.extra == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.extra);
                }
                // Position 39 feeds WHERE `id` = ?. If no row has this id, the UPDATE changes
                // nothing and raises no error.
                stmt.bindLong(39, value.id);
            }
        };
        // The DELETE text has no placeholders, so the shared statement runs without any binding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row in the table is removed.
                return "DELETE FROM OffLineBookInfoData";
            }
        };
    }

    // Writes one entity in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the write back before the exception
    // reaches the caller. Because the SQL uses OR REPLACE, a duplicate key replaces the old row
    // instead of failing. The method returns nothing, so a caller that needs the key chosen for an
    // id-0 entity has to read the row back, for example through getByID on its SId.
    @Override
    public void insert(final OffLineBookInfoData productImageFileData) {
        // Checked before the transaction starts, so a call from inside a suspending transaction
        // fails before any SQL is executed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOffLineBookInfoData.insert(productImageFileData);
            // Marks the transaction for commit. It is reached only when the adapter's insert
            // returned normally.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs. It commits when success was marked and rolls back otherwise. Without
            // it, the transaction would stay open on this thread.
            __db.endTransaction();
        }
    }

    // Removes the row whose id equals the entity's id, in its own transaction with the same
    // commit-or-roll-back rule as insert(). Only the id is read from the object. Deleting an
    // entity whose id matches no row is a silent no-op, and the method reports no count.
    @Override
    public void delete(final OffLineBookInfoData productImageFileData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds the entity's id and executes the DELETE. The number of rows it
            // affected is discarded here.
            __deletionAdapterOfOffLineBookInfoData.handle(productImageFileData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites every column of the row with the entity's id, in its own transaction. A
    // constraint failure under OR ABORT throws, skips setTransactionSuccessful, and the finally
    // block rolls back. Reading a row through getByID, changing one field and passing the object
    // here keeps the other columns, because they were read back into the object. A freshly built
    // object with only some fields set would null out all the rest.
    @Override
    public void update(final OffLineBookInfoData productImageFileData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As in delete(), the count of changed rows from handle() is dropped, so an id that
            // matches nothing is not reported to the caller.
            __updateAdapterOfOffLineBookInfoData.handle(productImageFileData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table in one transaction and returns how many rows were removed: 0 on a table
    // that is already empty, 12 when 12 rows existed.
    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released in the
        // finally block, so it is handed back even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed. The value is
            // captured before the commit and returned once the finally block has run.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Returns the statement to __preparedStmtOfDeleteAll so the next deleteAll() can reuse
            // it. Every acquire must be matched by this release.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads the whole table into a new list, one entity per row. There is no ORDER BY, so rows
    // come back in whatever order SQLite produces. An empty table gives an empty list, not null.
    // No transaction is opened, so writes running at the same time on other connections are not
    // coordinated with this read.
    @Override
    public List<OffLineBookInfoData> getAll() {
        final String _sql = "SELECT * FROM OffLineBookInfoData";
        // acquire(_sql, 0) takes a pooled query object sized for zero arguments. It must be handed
        // back with release() in the finally block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on __db and returns a cursor over the result. false asks for the cursor
        // as returned, without copying it, and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the order SELECT * lists columns. getColumnIndexOrThrow throws when a
            // named column is absent from the result, which stops the read instead of silently
            // leaving a field unset.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "SId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfBookingName = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_name");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_uid");
            final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfIsSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_speaking");
            final int _cursorIndexOfIsJoinSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_speaking");
            final int _cursorIndexOfSpeakingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_start_time");
            final int _cursorIndexOfSpeakingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_end_time");
            final int _cursorIndexOfExtraDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data_json");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
            final int _cursorIndexOfSignUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_id");
            final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_name");
            final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
            final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSpeakingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_time");
            final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_time");
            final int _cursorIndexOfCustomerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_num");
            final int _cursorIndexOfCreateTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_txt");
            final int _cursorIndexOfIsShowEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_email");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // getCount() on the cursor presizes the list to the row count, so adding entities
            // never grows the backing array.
            final List<OffLineBookInfoData> _result = new ArrayList<OffLineBookInfoData>(_cursor.getCount());
            // The cursor starts before the first row, and moveToNext returns false after the last
            // row, so each row is visited once and an empty result skips the loop.
            while (_cursor.moveToNext()) {
                final OffLineBookInfoData _item;
                _item = new OffLineBookInfoData();
                // id is copied with getInt into the primitive field, with no isNull check, unlike
                // the text columns that follow.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Each text column is tested with isNull first, so SQL NULL becomes a Java null
                // instead of depending on what getString returns for a NULL value.
                if (_cursor.isNull(_cursorIndexOfSId)) {
                    _item.SId = null;
                } else {
                    _item.SId = _cursor.getString(_cursorIndexOfSId);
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
                if (_cursor.isNull(_cursorIndexOfBookingId)) {
                    _item.booking_id = null;
                } else {
                    _item.booking_id = _cursor.getString(_cursorIndexOfBookingId);
                }
                if (_cursor.isNull(_cursorIndexOfBookingName)) {
                    _item.booking_name = null;
                } else {
                    _item.booking_name = _cursor.getString(_cursorIndexOfBookingName);
                }
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfRealName)) {
                    _item.real_name = null;
                } else {
                    _item.real_name = _cursor.getString(_cursorIndexOfRealName);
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
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.country_name = null;
                } else {
                    _item.country_name = _cursor.getString(_cursorIndexOfCountryName);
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
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _item.staff_uid = null;
                } else {
                    _item.staff_uid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _item.staff_name = null;
                } else {
                    _item.staff_name = _cursor.getString(_cursorIndexOfStaffName);
                }
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _item.start_time = null;
                } else {
                    _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _item.end_time = null;
                } else {
                    _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfIsSpeaking)) {
                    _item.is_speaking = null;
                } else {
                    _item.is_speaking = _cursor.getString(_cursorIndexOfIsSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfIsJoinSpeaking)) {
                    _item.is_join_speaking = null;
                } else {
                    _item.is_join_speaking = _cursor.getString(_cursorIndexOfIsJoinSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingStartTime)) {
                    _item.speaking_start_time = null;
                } else {
                    _item.speaking_start_time = _cursor.getString(_cursorIndexOfSpeakingStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingEndTime)) {
                    _item.speaking_end_time = null;
                } else {
                    _item.speaking_end_time = _cursor.getString(_cursorIndexOfSpeakingEndTime);
                }
                // extra_data_json comes back as the stored string exactly. No JSON parsing happens
                // here, so malformed text reaches the caller unchanged.
                if (_cursor.isNull(_cursorIndexOfExtraDataJson)) {
                    _item.extra_data_json = null;
                } else {
                    _item.extra_data_json = _cursor.getString(_cursorIndexOfExtraDataJson);
                }
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfSignTime)) {
                    _item.sign_time = null;
                } else {
                    _item.sign_time = _cursor.getString(_cursorIndexOfSignTime);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserId)) {
                    _item.sign_user_id = null;
                } else {
                    _item.sign_user_id = _cursor.getString(_cursorIndexOfSignUserId);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserName)) {
                    _item.sign_user_name = null;
                } else {
                    _item.sign_user_name = _cursor.getString(_cursorIndexOfSignUserName);
                }
                if (_cursor.isNull(_cursorIndexOfEnUs)) {
                    _item.en_us = null;
                } else {
                    _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
                }
                if (_cursor.isNull(_cursorIndexOfZhCn)) {
                    _item.zh_cn = null;
                } else {
                    _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
                }
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    _item.cn_name = null;
                } else {
                    _item.cn_name = _cursor.getString(_cursorIndexOfCnName);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingTime)) {
                    _item.speaking_time = null;
                } else {
                    _item.speaking_time = _cursor.getString(_cursorIndexOfSpeakingTime);
                }
                if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                    _item.booking_time = null;
                } else {
                    _item.booking_time = _cursor.getString(_cursorIndexOfBookingTime);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerNum)) {
                    _item.customer_num = null;
                } else {
                    _item.customer_num = _cursor.getString(_cursorIndexOfCustomerNum);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTimeTxt)) {
                    _item.create_time_txt = null;
                } else {
                    _item.create_time_txt = _cursor.getString(_cursorIndexOfCreateTimeTxt);
                }
                if (_cursor.isNull(_cursorIndexOfIsShowEmail)) {
                    _item.is_show_email = null;
                } else {
                    _item.is_show_email = _cursor.getString(_cursorIndexOfIsShowEmail);
                }
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _item.extra = null;
                } else {
                    _item.extra = _cursor.getString(_cursorIndexOfExtra);
                }
                // Each row gets its own new object, so changing one returned entity affects
                // neither the others nor the table until it is passed back to a write method.
                _result.add(_item);
            }
            // Returned from inside try, but the finally block still closes the cursor and releases
            // the query before the caller receives the list.
            return _result;
        } finally {
            // Closing the cursor frees the resources behind it, and release() returns the query
            // object to the pool. Both run even when reading a column throws midway.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the SId value of every row without loading the other 37 columns. There is no DISTINCT,
    // so two rows that share an SId yield it twice, and a row whose SId is NULL adds a null
    // element. The list length therefore always equals the row count.
    @Override
    public List<String> getAllIds() {
        final String _sql = "SELECT SId FROM OffLineBookInfoData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only column the query selects, so no name lookup is needed.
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

    // Finds rows by SId, not by the id key that update() and delete() match on. Nothing here makes
    // SId unique, so the result is a list: empty when nothing matches, and more than one entity
    // when several rows share the value.
    @Override
    public List<OffLineBookInfoData> getByID(final String strID) {
        final String _sql = "SELECT * FROM OffLineBookInfoData WHERE SId = ?";
        // The pooled query is sized for exactly one argument, matching the single placeholder in
        // the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null strID binds SQL NULL, and SId = NULL is never true in SQL. A null argument
        // therefore always yields an empty list, even when some rows have a NULL SId.
        if (strID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, strID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same name-based column lookup and row-to-entity copy as getAll(). A column
            // added to the entity must be added to this mapping as well, or the field stays at its
            // default for rows read here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "SId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfBookingName = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_name");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_uid");
            final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfIsSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_speaking");
            final int _cursorIndexOfIsJoinSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_speaking");
            final int _cursorIndexOfSpeakingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_start_time");
            final int _cursorIndexOfSpeakingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_end_time");
            final int _cursorIndexOfExtraDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data_json");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
            final int _cursorIndexOfSignUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_id");
            final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_name");
            final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
            final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSpeakingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_time");
            final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_time");
            final int _cursorIndexOfCustomerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_num");
            final int _cursorIndexOfCreateTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_txt");
            final int _cursorIndexOfIsShowEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_email");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<OffLineBookInfoData> _result = new ArrayList<OffLineBookInfoData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OffLineBookInfoData _item;
                _item = new OffLineBookInfoData();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSId)) {
                    _item.SId = null;
                } else {
                    _item.SId = _cursor.getString(_cursorIndexOfSId);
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
                if (_cursor.isNull(_cursorIndexOfBookingId)) {
                    _item.booking_id = null;
                } else {
                    _item.booking_id = _cursor.getString(_cursorIndexOfBookingId);
                }
                if (_cursor.isNull(_cursorIndexOfBookingName)) {
                    _item.booking_name = null;
                } else {
                    _item.booking_name = _cursor.getString(_cursorIndexOfBookingName);
                }
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfRealName)) {
                    _item.real_name = null;
                } else {
                    _item.real_name = _cursor.getString(_cursorIndexOfRealName);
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
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.country_name = null;
                } else {
                    _item.country_name = _cursor.getString(_cursorIndexOfCountryName);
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
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _item.staff_uid = null;
                } else {
                    _item.staff_uid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _item.staff_name = null;
                } else {
                    _item.staff_name = _cursor.getString(_cursorIndexOfStaffName);
                }
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _item.start_time = null;
                } else {
                    _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _item.end_time = null;
                } else {
                    _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfIsSpeaking)) {
                    _item.is_speaking = null;
                } else {
                    _item.is_speaking = _cursor.getString(_cursorIndexOfIsSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfIsJoinSpeaking)) {
                    _item.is_join_speaking = null;
                } else {
                    _item.is_join_speaking = _cursor.getString(_cursorIndexOfIsJoinSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingStartTime)) {
                    _item.speaking_start_time = null;
                } else {
                    _item.speaking_start_time = _cursor.getString(_cursorIndexOfSpeakingStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingEndTime)) {
                    _item.speaking_end_time = null;
                } else {
                    _item.speaking_end_time = _cursor.getString(_cursorIndexOfSpeakingEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfExtraDataJson)) {
                    _item.extra_data_json = null;
                } else {
                    _item.extra_data_json = _cursor.getString(_cursorIndexOfExtraDataJson);
                }
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfSignTime)) {
                    _item.sign_time = null;
                } else {
                    _item.sign_time = _cursor.getString(_cursorIndexOfSignTime);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserId)) {
                    _item.sign_user_id = null;
                } else {
                    _item.sign_user_id = _cursor.getString(_cursorIndexOfSignUserId);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserName)) {
                    _item.sign_user_name = null;
                } else {
                    _item.sign_user_name = _cursor.getString(_cursorIndexOfSignUserName);
                }
                if (_cursor.isNull(_cursorIndexOfEnUs)) {
                    _item.en_us = null;
                } else {
                    _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
                }
                if (_cursor.isNull(_cursorIndexOfZhCn)) {
                    _item.zh_cn = null;
                } else {
                    _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
                }
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    _item.cn_name = null;
                } else {
                    _item.cn_name = _cursor.getString(_cursorIndexOfCnName);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingTime)) {
                    _item.speaking_time = null;
                } else {
                    _item.speaking_time = _cursor.getString(_cursorIndexOfSpeakingTime);
                }
                if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                    _item.booking_time = null;
                } else {
                    _item.booking_time = _cursor.getString(_cursorIndexOfBookingTime);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerNum)) {
                    _item.customer_num = null;
                } else {
                    _item.customer_num = _cursor.getString(_cursorIndexOfCustomerNum);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTimeTxt)) {
                    _item.create_time_txt = null;
                } else {
                    _item.create_time_txt = _cursor.getString(_cursorIndexOfCreateTimeTxt);
                }
                if (_cursor.isNull(_cursorIndexOfIsShowEmail)) {
                    _item.is_show_email = null;
                } else {
                    _item.is_show_email = _cursor.getString(_cursorIndexOfIsShowEmail);
                }
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _item.extra = null;
                } else {
                    _item.extra = _cursor.getString(_cursorIndexOfExtra);
                }
                // Several rows can share one SId, so each matching row is added as its own entity.
                // Their order is not defined, so a caller expecting a single match should not rely
                // on which duplicate comes first.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path out of the try, including a throw from getColumnIndexOrThrow, so
            // the cursor and the pooled query are never leaked.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows whose state equals state exactly, whose booking_time contains
    // bookingTimeKeyword, and where at least one of twelve text columns contains keyword. The
    // three conditions are joined by AND, and only the keyword tests are ORed together inside the
    // parentheses.
    @Override
    public List<OffLineBookInfoData> getByFilter(final String bookingTimeKeyword,
            final String keyword, final String state) {
        // '%' || ? || '%' wraps the argument in wildcards, so LIKE becomes a substring test:
        // keyword "ab" matches company "Xaby". SQLite's LIKE ignores ASCII letter case by default,
        // and any % or _ inside the argument acts as a wildcard rather than a literal character.
        final String _sql = "SELECT * FROM OffLineBookInfoData\n"
                + "WHERE \n"
                + "    state = ? AND\n"
                + "    booking_time LIKE '%' || ? || '%' AND\n"
                + "    (\n"
                + "        company LIKE '%' || ? || '%' OR\n"
                + "        real_name LIKE '%' || ? || '%' OR\n"
                + "        country LIKE '%' || ? || '%' OR\n"
                + "        country_name LIKE '%' || ? || '%' OR\n"
                + "        email LIKE '%' || ? || '%' OR\n"
                + "        staff_name LIKE '%' || ? || '%' OR\n"
                + "        customer_code LIKE '%' || ? || '%' OR\n"
                + "        extra_data_json LIKE '%' || ? || '%' OR\n"
                + "        customer_level LIKE '%' || ? || '%' OR\n"
                + "        zh_cn LIKE '%' || ? || '%' OR\n"
                + "        en_us LIKE '%' || ? || '%' OR\n"
                + "        cn_name LIKE '%' || ? || '%'\n"
                + "    )";
        // 14 placeholders in total: 1 for state, 1 for bookingTimeKeyword, then 12 for keyword,
        // one for each ORed column.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
        // Arguments are bound in the order they appear in the SQL, not in parameter order. state
        // takes position 1 even though it is the method's last parameter, and bookingTimeKeyword
        // takes position 2. Swapping these would compare state against the booking-time pattern.
        int _argIndex = 1;
        // A null state binds NULL, and state = NULL is never true, so the whole query then returns
        // an empty list.
        if (state == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, state);
        }
        _argIndex = 2;
        // A null bookingTimeKeyword makes the pattern '%' || NULL || '%' evaluate to NULL, and
        // LIKE NULL is never true, so no row passes. For the same reason, a row whose booking_time
        // is NULL never matches any keyword.
        if (bookingTimeKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingTimeKeyword);
        }
        _argIndex = 3;
        // Positions 3 to 14 all receive the same keyword, one for each column in the OR group, in
        // the SQL's order: company, real_name, country, country_name, email, staff_name,
        // customer_code, extra_data_json, customer_level, zh_cn, en_us, cn_name.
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
        // Position 8 is staff_name. A keyword can therefore find rows through the stored staff
        // name as well as through customer fields.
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
        // Position 10 is extra_data_json. The keyword is matched against any part of that stored
        // text, not against parsed values.
        _argIndex = 10;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 11;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 12;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 13;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Position 14, the last, is cn_name. With a null keyword every one of the twelve OR terms
        // is NULL, so no row matches even when state and booking time do.
        _argIndex = 14;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based lookup and row copy as getAll(). The WHERE clause narrows the rows
            // but does not change their columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "SId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfBookingName = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_name");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_uid");
            final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfIsSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_speaking");
            final int _cursorIndexOfIsJoinSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_speaking");
            final int _cursorIndexOfSpeakingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_start_time");
            final int _cursorIndexOfSpeakingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_end_time");
            final int _cursorIndexOfExtraDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data_json");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
            final int _cursorIndexOfSignUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_id");
            final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_name");
            final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
            final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSpeakingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_time");
            final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_time");
            final int _cursorIndexOfCustomerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_num");
            final int _cursorIndexOfCreateTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_txt");
            final int _cursorIndexOfIsShowEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_email");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<OffLineBookInfoData> _result = new ArrayList<OffLineBookInfoData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OffLineBookInfoData _item;
                _item = new OffLineBookInfoData();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSId)) {
                    _item.SId = null;
                } else {
                    _item.SId = _cursor.getString(_cursorIndexOfSId);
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
                if (_cursor.isNull(_cursorIndexOfBookingId)) {
                    _item.booking_id = null;
                } else {
                    _item.booking_id = _cursor.getString(_cursorIndexOfBookingId);
                }
                if (_cursor.isNull(_cursorIndexOfBookingName)) {
                    _item.booking_name = null;
                } else {
                    _item.booking_name = _cursor.getString(_cursorIndexOfBookingName);
                }
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfRealName)) {
                    _item.real_name = null;
                } else {
                    _item.real_name = _cursor.getString(_cursorIndexOfRealName);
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
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.country_name = null;
                } else {
                    _item.country_name = _cursor.getString(_cursorIndexOfCountryName);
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
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _item.staff_uid = null;
                } else {
                    _item.staff_uid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _item.staff_name = null;
                } else {
                    _item.staff_name = _cursor.getString(_cursorIndexOfStaffName);
                }
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _item.start_time = null;
                } else {
                    _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _item.end_time = null;
                } else {
                    _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfIsSpeaking)) {
                    _item.is_speaking = null;
                } else {
                    _item.is_speaking = _cursor.getString(_cursorIndexOfIsSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfIsJoinSpeaking)) {
                    _item.is_join_speaking = null;
                } else {
                    _item.is_join_speaking = _cursor.getString(_cursorIndexOfIsJoinSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingStartTime)) {
                    _item.speaking_start_time = null;
                } else {
                    _item.speaking_start_time = _cursor.getString(_cursorIndexOfSpeakingStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingEndTime)) {
                    _item.speaking_end_time = null;
                } else {
                    _item.speaking_end_time = _cursor.getString(_cursorIndexOfSpeakingEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfExtraDataJson)) {
                    _item.extra_data_json = null;
                } else {
                    _item.extra_data_json = _cursor.getString(_cursorIndexOfExtraDataJson);
                }
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfSignTime)) {
                    _item.sign_time = null;
                } else {
                    _item.sign_time = _cursor.getString(_cursorIndexOfSignTime);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserId)) {
                    _item.sign_user_id = null;
                } else {
                    _item.sign_user_id = _cursor.getString(_cursorIndexOfSignUserId);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserName)) {
                    _item.sign_user_name = null;
                } else {
                    _item.sign_user_name = _cursor.getString(_cursorIndexOfSignUserName);
                }
                if (_cursor.isNull(_cursorIndexOfEnUs)) {
                    _item.en_us = null;
                } else {
                    _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
                }
                if (_cursor.isNull(_cursorIndexOfZhCn)) {
                    _item.zh_cn = null;
                } else {
                    _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
                }
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    _item.cn_name = null;
                } else {
                    _item.cn_name = _cursor.getString(_cursorIndexOfCnName);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingTime)) {
                    _item.speaking_time = null;
                } else {
                    _item.speaking_time = _cursor.getString(_cursorIndexOfSpeakingTime);
                }
                if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                    _item.booking_time = null;
                } else {
                    _item.booking_time = _cursor.getString(_cursorIndexOfBookingTime);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerNum)) {
                    _item.customer_num = null;
                } else {
                    _item.customer_num = _cursor.getString(_cursorIndexOfCustomerNum);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTimeTxt)) {
                    _item.create_time_txt = null;
                } else {
                    _item.create_time_txt = _cursor.getString(_cursorIndexOfCreateTimeTxt);
                }
                if (_cursor.isNull(_cursorIndexOfIsShowEmail)) {
                    _item.is_show_email = null;
                } else {
                    _item.is_show_email = _cursor.getString(_cursorIndexOfIsShowEmail);
                }
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _item.extra = null;
                } else {
                    _item.extra = _cursor.getString(_cursorIndexOfExtra);
                }
                _result.add(_item);
            }
            // An empty list, never null, when no row meets all three conditions.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Substring search on company only: strkey "ab" matches companies "ab", "Cabin" and "LAB",
    // since LIKE ignores ASCII case. Unlike getByFilter, there is no state or booking_time
    // condition. A null strkey makes the pattern NULL and returns an empty list, and rows with a
    // NULL company never match.
    @Override
    public List<OffLineBookInfoData> getByKeyWord(final String strkey) {
        final String _sql = "SELECT * FROM OffLineBookInfoData WHERE company LIKE '%' || ? || '%'";
        // One argument for the single placeholder inside the LIKE pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (strkey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, strkey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same column mapping as the other entity-reading queries. Keep these mappings in step
            // when the entity's columns change.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "SId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfBookingName = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_name");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_uid");
            final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfIsSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_speaking");
            final int _cursorIndexOfIsJoinSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_speaking");
            final int _cursorIndexOfSpeakingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_start_time");
            final int _cursorIndexOfSpeakingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_end_time");
            final int _cursorIndexOfExtraDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data_json");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
            final int _cursorIndexOfSignUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_id");
            final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_user_name");
            final int _cursorIndexOfEnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "en_us");
            final int _cursorIndexOfZhCn = CursorUtil.getColumnIndexOrThrow(_cursor, "zh_cn");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSpeakingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking_time");
            final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_time");
            final int _cursorIndexOfCustomerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_num");
            final int _cursorIndexOfCreateTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_txt");
            final int _cursorIndexOfIsShowEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_email");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<OffLineBookInfoData> _result = new ArrayList<OffLineBookInfoData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OffLineBookInfoData _item;
                _item = new OffLineBookInfoData();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSId)) {
                    _item.SId = null;
                } else {
                    _item.SId = _cursor.getString(_cursorIndexOfSId);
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
                if (_cursor.isNull(_cursorIndexOfBookingId)) {
                    _item.booking_id = null;
                } else {
                    _item.booking_id = _cursor.getString(_cursorIndexOfBookingId);
                }
                if (_cursor.isNull(_cursorIndexOfBookingName)) {
                    _item.booking_name = null;
                } else {
                    _item.booking_name = _cursor.getString(_cursorIndexOfBookingName);
                }
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfRealName)) {
                    _item.real_name = null;
                } else {
                    _item.real_name = _cursor.getString(_cursorIndexOfRealName);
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
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.country_name = null;
                } else {
                    _item.country_name = _cursor.getString(_cursorIndexOfCountryName);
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
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _item.staff_uid = null;
                } else {
                    _item.staff_uid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _item.staff_name = null;
                } else {
                    _item.staff_name = _cursor.getString(_cursorIndexOfStaffName);
                }
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _item.start_time = null;
                } else {
                    _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _item.end_time = null;
                } else {
                    _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfIsSpeaking)) {
                    _item.is_speaking = null;
                } else {
                    _item.is_speaking = _cursor.getString(_cursorIndexOfIsSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfIsJoinSpeaking)) {
                    _item.is_join_speaking = null;
                } else {
                    _item.is_join_speaking = _cursor.getString(_cursorIndexOfIsJoinSpeaking);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingStartTime)) {
                    _item.speaking_start_time = null;
                } else {
                    _item.speaking_start_time = _cursor.getString(_cursorIndexOfSpeakingStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingEndTime)) {
                    _item.speaking_end_time = null;
                } else {
                    _item.speaking_end_time = _cursor.getString(_cursorIndexOfSpeakingEndTime);
                }
                if (_cursor.isNull(_cursorIndexOfExtraDataJson)) {
                    _item.extra_data_json = null;
                } else {
                    _item.extra_data_json = _cursor.getString(_cursorIndexOfExtraDataJson);
                }
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.remark = null;
                } else {
                    _item.remark = _cursor.getString(_cursorIndexOfRemark);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfSignTime)) {
                    _item.sign_time = null;
                } else {
                    _item.sign_time = _cursor.getString(_cursorIndexOfSignTime);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserId)) {
                    _item.sign_user_id = null;
                } else {
                    _item.sign_user_id = _cursor.getString(_cursorIndexOfSignUserId);
                }
                if (_cursor.isNull(_cursorIndexOfSignUserName)) {
                    _item.sign_user_name = null;
                } else {
                    _item.sign_user_name = _cursor.getString(_cursorIndexOfSignUserName);
                }
                if (_cursor.isNull(_cursorIndexOfEnUs)) {
                    _item.en_us = null;
                } else {
                    _item.en_us = _cursor.getString(_cursorIndexOfEnUs);
                }
                if (_cursor.isNull(_cursorIndexOfZhCn)) {
                    _item.zh_cn = null;
                } else {
                    _item.zh_cn = _cursor.getString(_cursorIndexOfZhCn);
                }
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    _item.cn_name = null;
                } else {
                    _item.cn_name = _cursor.getString(_cursorIndexOfCnName);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfSpeakingTime)) {
                    _item.speaking_time = null;
                } else {
                    _item.speaking_time = _cursor.getString(_cursorIndexOfSpeakingTime);
                }
                if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                    _item.booking_time = null;
                } else {
                    _item.booking_time = _cursor.getString(_cursorIndexOfBookingTime);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerNum)) {
                    _item.customer_num = null;
                } else {
                    _item.customer_num = _cursor.getString(_cursorIndexOfCustomerNum);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTimeTxt)) {
                    _item.create_time_txt = null;
                } else {
                    _item.create_time_txt = _cursor.getString(_cursorIndexOfCreateTimeTxt);
                }
                if (_cursor.isNull(_cursorIndexOfIsShowEmail)) {
                    _item.is_show_email = null;
                } else {
                    _item.is_show_email = _cursor.getString(_cursorIndexOfIsShowEmail);
                }
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _item.extra = null;
                } else {
                    _item.extra = _cursor.getString(_cursorIndexOfExtra);
                }
                _result.add(_item);
            }
            // All matching rows, unordered, or an empty list when no company contains strkey.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows with COUNT(*), which yields exactly one row even for an empty table. A result of
    // 0 means the table is empty. No transaction is opened, so the count can be outdated by the
    // time the caller uses it if writes run at the same time.
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM OffLineBookInfoData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The 0 fallback applies only when the cursor has no row at all.
            if (_cursor.moveToFirst()) {
                // COUNT(*) is the only column and is read as an int from position 0.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query object to the pool on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converters this DAO relies on. The list is empty because every column is read
    // and written directly as text or an integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
