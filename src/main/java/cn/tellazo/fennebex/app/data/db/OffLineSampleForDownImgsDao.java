/*
 * Room data-access interface for the OffLineSampleForDownImgs table of download records keyed by
 * sampleSeriesId. It offers single-row writes, lookups by key or id, id-based and offset paging,
 * counts, a numeric size total and removal by sampleSeriesId. All members act on that one table.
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
public interface OffLineSampleForDownImgsDao {

    @Query("SELECT * FROM OffLineSampleForDownImgs")
    List<OffLineSampleForDownImgsData> getAll();

    /**
     * One String binds as one value, so the row's sampleSeriesId must equal the whole argument.
     */
    @Query("SELECT * FROM OffLineSampleForDownImgs where sampleSeriesId in (:goodId)")
    List<OffLineSampleForDownImgsData> getByGoodsId(String goodId);

    @Query("SELECT * FROM OffLineSampleForDownImgs where id in (:uid)")
    List<OffLineSampleForDownImgsData> getByKeys(String uid);

    /**
     * IGNORE skips an insert whose id already exists and raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(OffLineSampleForDownImgsData offLineSampleForDownImgsData);

    @Delete
    void delete(OffLineSampleForDownImgsData offLineSampleForDownImgsData);

    @Update
    void update(OffLineSampleForDownImgsData offLineSampleForDownImgsData);

    @Query("DELETE FROM OffLineSampleForDownImgs")
    int deleteAll();

    @Query("select count(id) from OffLineSampleForDownImgs")
    int getCount();

    /**
     * Integer ids are read as text, so 7 comes back as "7".
     */
    @Query("SELECT id FROM OffLineSampleForDownImgs")
    List<String> getAllIdsByFilter();

    /**
     * 增加所有sampleID查询
     */
    @Query("SELECT sampleSeriesId FROM OffLineSampleForDownImgs")
    List<String> getAllIds();

    /**
     * Null on an empty table; otherwise the row with the largest id.
     */
    @Query("SELECT * FROM OffLineSampleForDownImgs ORDER BY id DESC LIMIT 1")
    OffLineSampleForDownImgsData getLatestRecord();

    /**
     * Returns up to pageSize records whose id is greater than pageIndex.
     */
    @Query("SELECT * FROM OffLineSampleForDownImgs  WHERE id > :pageIndex LIMIT :pageSize")
    List<OffLineSampleForDownImgsData> getProductsByPage(long pageIndex, int pageSize);

    /**
     * Without ORDER BY, pages follow SQLite's scan order; limit 10, offset 0 gives the first ten
     * rows scanned.
     */
    @Query("SELECT * FROM OffLineSampleForDownImgs LIMIT :limit OFFSET :offset")
    List<OffLineSampleForDownImgsData> getByLimitOffset(int limit, int offset);

    /**
     * An empty table gives NULL, which becomes 0 in the long.
     */
    @Query("SELECT MAX(id) FROM OffLineSampleForDownImgs")
    long getLastId();

    /**
     * Text sizes "0.5" and "1.25" cast to REAL and sum to 1.75, and an empty table yields 0.
     */
    @Query("SELECT SUM(CAST(size AS REAL)) FROM OffLineSampleForDownImgs")
    float sumSizesAsFloat();

    @Query("SELECT COUNT(*) FROM OffLineSampleForDownImgs")
    int getTotalCount();

    /**
     * Deletes every row with this sampleSeriesId, however many there are.
     */
    @Query("DELETE FROM OffLineSampleForDownImgs WHERE sampleSeriesId = :id")
    void deleteByID(String id);

}
