/*
 * Declares the queries for the OffLineSeriesForDownImgsData table. They cover inserts that replace
 * rows with the same key, deletes and updates, paging over rows whose status is set, substring
 * search in jsoninfo, row counts, a SUM over size, and lookups by series_id or by the highest id.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface OffLineSeriesForDownImgsDao {
    /**
     * A row with the same primary key is replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineSeriesForDownImgsData data);

    @Delete
    void delete(OffLineSeriesForDownImgsData data);

    @Query("DELETE FROM OffLineSeriesForDownImgsData")
    int  deleteAll();

    @Query("SELECT * FROM OffLineSeriesForDownImgsData")
    List<OffLineSeriesForDownImgsData> getAll();

    /**
     * status is a text column, so SQLite compares it with 0 as text. Rows whose status is NULL
     * also fail the <> test, so they never appear in these pages.
     */
    @Query("SELECT * FROM OffLineSeriesForDownImgsData WHERE status <> 0 ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OffLineSeriesForDownImgsData> getByLimitOffset(int limit, int offset);

    @Query("SELECT series_id FROM OffLineSeriesForDownImgsData")
    List<String> getAllIds();

    @Update
    void update(OffLineSeriesForDownImgsData data);

    @Query("SELECT * FROM OffLineSeriesForDownImgsData WHERE series_id = :id")
    List<OffLineSeriesForDownImgsData> getByGoodsId(String id);


    /**
     * Matches rows whose jsoninfo contains strKeys anywhere inside it. A null strKeys makes the
     * pattern NULL, so no row matches.
     */
    @Query("SELECT * FROM OffLineSeriesForDownImgsData WHERE jsoninfo LIKE '%' || :strKeys || '%'")
    List<OffLineSeriesForDownImgsData> getByKeys(String strKeys);


    @Query("SELECT COUNT(*) FROM OffLineSeriesForDownImgsData")
    int getCount();

    /**
     * Adds up the text values in the size column. SUM over an empty table returns NULL.
     */
    @Query("SELECT SUM(size) FROM OffLineSeriesForDownImgsData")
    float sumSizesAsFloat();


    @Query("SELECT * FROM OffLineSeriesForDownImgsData WHERE series_id= :goodsId")
    List<OffLineSeriesForDownImgsData> getProductsByPage(long goodsId, int num);


    @Query("SELECT series_id FROM OffLineSeriesForDownImgsData WHERE status IS '已缓存'")
    List<String> getAllIdsByFilter();


    /**
     * The row with the highest id. When the table is empty, the result is null.
     */
    @Query("SELECT * FROM OffLineSeriesForDownImgsData ORDER BY id DESC LIMIT 1")
    OffLineSeriesForDownImgsData getLatestRecord();

    @Query("DELETE FROM OffLineSeriesForDownImgsData WHERE series_id = :id")
    void deleteByID(String id);

    /**
     * Runs the same whole-table count as getCount.
     */
    @Query("SELECT COUNT(*) FROM OffLineSeriesForDownImgsData")
    int getTotalCount();

    /**
     * MAX over an empty table is NULL.
     */
    @Query("SELECT MAX(id) FROM OffLineSeriesForDownImgsData")
    long getLastId();
}
