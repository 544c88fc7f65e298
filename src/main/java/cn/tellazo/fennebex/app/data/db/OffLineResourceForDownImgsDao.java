/*
 * Room data-access interface for the OffLineResourceForDownImgs table of download records keyed by
 * resourceId. It covers single-row writes, whole-table reads, lookups, paging, counts and a size
 * total.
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
public interface OffLineResourceForDownImgsDao {

    @Query("SELECT * FROM OffLineResourceForDownImgs")
    List<OffLineResourceForDownImgsData> getAll();

    /**
     * The single String binds as one value, so "in (:goodId)" matches only rows whose resourceId
     * equals the whole string; a comma-joined list is not split.
     */
    @Query("SELECT * FROM OffLineResourceForDownImgs where resourceId in (:goodId)")
    List<OffLineResourceForDownImgsData> getByGoodsId(String goodId);

    @Query("SELECT * FROM OffLineResourceForDownImgs where id in (:uid)")
    List<OffLineResourceForDownImgsData> getByKeys(String uid);

    /**
     * IGNORE makes an insert whose primary key already exists a silent no-op.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(OffLineResourceForDownImgsData offLineResourceForDownImgsData);

    @Delete
    void delete(OffLineResourceForDownImgsData offLineResourceForDownImgsData);

    @Update
    void update(OffLineResourceForDownImgsData offLineResourceForDownImgsData);

    @Query("DELETE FROM OffLineResourceForDownImgs")
    int deleteAll();

    @Query("select count(id) from OffLineResourceForDownImgs")
    int getCount();

    @Query("SELECT id FROM OffLineResourceForDownImgs")
    List<String> getAllIdsByFilter();

    /**
     * 所有resourceId查询
     */
    @Query("SELECT resourceId FROM OffLineResourceForDownImgs")
    List<String> getAllIds();

    /**
     * Returns the row with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM OffLineResourceForDownImgs ORDER BY id DESC LIMIT 1")
    OffLineResourceForDownImgsData getLatestRecord();

    /**
     * Returns up to pageSize records whose id is greater than pageIndex.
     */
    @Query("SELECT * FROM OffLineResourceForDownImgs  WHERE id > :pageIndex LIMIT :pageSize")
    List<OffLineResourceForDownImgsData> getProductsByPage(long pageIndex, int pageSize);

    /**
     * There is no ORDER BY, so pages follow SQLite's scan order; limit 20, offset 40 gives the
     * 41st to 60th rows of that scan.
     */
    @Query("SELECT * FROM OffLineResourceForDownImgs LIMIT :limit OFFSET :offset")
    List<OffLineResourceForDownImgsData> getByLimitOffset(int limit, int offset);

    /**
     * MAX(id) is NULL on an empty table, which reads into the primitive long as 0; ids 3 and 7
     * give 7.
     */
    @Query("SELECT MAX(id) FROM OffLineResourceForDownImgs")
    long getLastId();

    /**
     * size is stored as text, so CAST turns "1.5" and "2" into numbers summing to 3.5; text that
     * is not a number casts to 0.
     */
    @Query("SELECT SUM(CAST(size AS REAL)) FROM OffLineResourceForDownImgs")
    float sumSizesAsFloat();

    @Query("SELECT COUNT(*) FROM OffLineResourceForDownImgs")
    int getTotalCount();

    /**
     * Removes every row with this resourceId, which may be several, unlike delete(), which matches
     * the primary key only.
     */
    @Query("DELETE FROM OffLineResourceForDownImgs WHERE resourceId = :id")
    void deleteByID(String id);

}
