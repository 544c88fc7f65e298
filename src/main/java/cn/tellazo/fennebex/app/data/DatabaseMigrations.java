/*
 * All twenty-one Migration constants share ToCurrentSchema, so every version step runs the same
 * migrate. It walks the CREATE statements of AppDatabase_Impl in array order and reads each
 * table's current columns through columns(). It then creates a probe copy with a _new suffix and
 * reads the target columns the same way. When the two maps differ, rows are copied into the probe,
 * the old table is dropped and the probe takes its name; otherwise the probe is dropped and the
 * table stays as it was.
 */
package cn.tellazo.fennebex.app.data;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.tellazo.fennebex.app.data.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.Map;

/**
 * The migration chain of fennebex.db, from version 2 to 23. The table layouts of the older versions
 * are not kept, so every step brings each table to its version-23 layout
 * (AppDatabase_Impl.CREATE_TABLE_QUERIES): a missing table is created, and a table whose columns
 * differ is rebuilt with the rows copied over through the columns both layouts share. Tables that
 * already match are left alone, so the later steps of a chain change nothing.
 */
public class DatabaseMigrations {

    public static final Migration MIGRATION_2_3 = new ToCurrentSchema(2, 3);
    public static final Migration MIGRATION_3_4 = new ToCurrentSchema(3, 4);
    public static final Migration MIGRATION_4_5 = new ToCurrentSchema(4, 5);
    public static final Migration MIGRATION_5_6 = new ToCurrentSchema(5, 6);
    public static final Migration MIGRATION_6_7 = new ToCurrentSchema(6, 7);
    public static final Migration MIGRATION_7_8 = new ToCurrentSchema(7, 8);
    public static final Migration MIGRATION_8_9 = new ToCurrentSchema(8, 9);
    public static final Migration MIGRATION_9_10 = new ToCurrentSchema(9, 10);
    public static final Migration MIGRATION_10_11 = new ToCurrentSchema(10, 11);
    public static final Migration MIGRATION_11_12 = new ToCurrentSchema(11, 12);
    public static final Migration MIGRATION_12_13 = new ToCurrentSchema(12, 13);
    public static final Migration MIGRATION_13_14 = new ToCurrentSchema(13, 14);
    public static final Migration MIGRATION_14_15 = new ToCurrentSchema(14, 15);
    public static final Migration MIGRATION_15_16 = new ToCurrentSchema(15, 16);
    public static final Migration MIGRATION_16_17 = new ToCurrentSchema(16, 17);
    public static final Migration MIGRATION_17_18 = new ToCurrentSchema(17, 18);
    public static final Migration MIGRATION_18_19 = new ToCurrentSchema(18, 19);
    public static final Migration MIGRATION_19_20 = new ToCurrentSchema(19, 20);
    public static final Migration MIGRATION_20_21 = new ToCurrentSchema(20, 21);
    public static final Migration MIGRATION_21_22 = new ToCurrentSchema(21, 22);
    public static final Migration MIGRATION_22_23 = new ToCurrentSchema(22, 23);

    /**
     * Instances differ only in the version pair passed to Migration; the work done never depends
     * on it.
     */
    private static final class ToCurrentSchema extends Migration {

        ToCurrentSchema(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            for (String createQuery : AppDatabase_Impl.CREATE_TABLE_QUERIES) {
                // The name is the text between the first two backticks: "CREATE TABLE IF NOT
                // EXISTS `OfflineAdsData` (..." yields OfflineAdsData.
                String table = createQuery.substring(createQuery.indexOf('`') + 1, createQuery.indexOf('`', createQuery.indexOf('`') + 1));
                Map<String, String> oldColumns = columns(db, table);
                if (oldColumns.isEmpty()) {
                    db.execSQL(createQuery);
                    continue;
                }
                String newTable = table + "_new";
                // A _new table already present would turn the IF NOT EXISTS create below into a
                // no-op, and the comparison would then read that stale layout instead of the
                // target one.
                db.execSQL("DROP TABLE IF EXISTS `" + newTable + "`");
                db.execSQL(createQuery.replace("`" + table + "`", "`" + newTable + "`"));
                Map<String, String> newColumns = columns(db, newTable);
                // HashMap equality ignores column order, and columns() keeps only type, NOT NULL
                // and key flag, so a table that differs only in order, defaults or AUTOINCREMENT
                // is kept as it is.
                if (newColumns.equals(oldColumns)) {
                    db.execSQL("DROP TABLE `" + newTable + "`");
                    continue;
                }
                StringBuilder into = new StringBuilder();
                StringBuilder select = new StringBuilder();
                // Walks the target columns, so old columns missing from the new layout stay behind
                // in the old table and are dropped with it.
                for (Map.Entry<String, String> column : newColumns.entrySet()) {
                    String name = "`" + column.getKey() + "`";
                    // A NOT NULL integer that is not the key takes 0 where the old table had no
                    // value for it; other new columns start as NULL.
                    boolean zeroIfNull = column.getValue().equals("INTEGER|1|0");
                    if (!oldColumns.containsKey(column.getKey()) && !zeroIfNull) {
                        continue;
                    }
                    into.append(into.length() > 0 ? "," : "").append(name);
                    // Example in OfflineMyShopCarDataData: an old table without isSample gets 0
                    // for it, an existing num is read as COALESCE(`num`, 0), and a TEXT column
                    // that did not exist before is skipped and ends up NULL.
                    select.append(select.length() > 0 ? "," : "").append(!oldColumns.containsKey(column.getKey()) ? "0"
                            : zeroIfNull ? "COALESCE(" + name + ", 0)" : name);
                }
                // Empty only when no column is shared and none is a non-key NOT NULL integer; the
                // old rows are then lost with the old table.
                if (into.length() > 0) {
                    // Rows that still break a NOT NULL or key constraint of the new layout are left out.
                    db.execSQL("INSERT OR IGNORE INTO `" + newTable + "` (" + into + ") SELECT " + select + " FROM `" + table + "`");
                }
                // The rename needs the name free, so the drop has to come first.
                db.execSQL("DROP TABLE `" + table + "`");
                db.execSQL("ALTER TABLE `" + newTable + "` RENAME TO `" + table + "`");
            }
        }

        /**
         * Column name to "TYPE|notnull|pk" of a table, empty when the table does not exist.
         */
        private static Map<String, String> columns(SupportSQLiteDatabase db, String table) {
            Map<String, String> columns = new HashMap<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)");
            try {
                int name = cursor.getColumnIndexOrThrow("name");
                int type = cursor.getColumnIndexOrThrow("type");
                int notNull = cursor.getColumnIndexOrThrow("notnull");
                int pk = cursor.getColumnIndexOrThrow("pk");
                while (cursor.moveToNext()) {
                    columns.put(cursor.getString(name), cursor.getString(type).toUpperCase()
                            + "|" + cursor.getInt(notNull) + "|" + (cursor.getInt(pk) > 0 ? 1 : 0));
                }
            } finally {
                cursor.close();
            }
            return columns;
        }
    }
}
