/*
 * Declares the reads and writes for the OffLineProductForDownImgs table, which the matching
 * implementation class maps field by field. Reads return whole rows, single columns or aggregates;
 * writes are single-row insert, update and delete, or the bulk DELETE queries.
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
public interface OffLineProductForDownImgsDao {

    @Query("SELECT * FROM OffLineProductForDownImgs")
    List<OffLineProductForDownImgsData> getAll();

    @Query("SELECT * FROM OffLineProductForDownImgs WHERE goodsId = :goodId")
    List<OffLineProductForDownImgsData> getByGoodsId(String goodId);

    /**
     * Substring search in the stored product json.
     */
    @Query("SELECT * FROM OffLineProductForDownImgs WHERE json LIKE '%' || :keys || '%'")
    List<OffLineProductForDownImgsData> getByKeys(String keys);

    /**
     * IGNORE skips, without error or change, any row that breaks a constraint, such as one whose
     * id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(OffLineProductForDownImgsData data);

    @Delete
    void delete(OffLineProductForDownImgsData data);

    @Update
    void update(OffLineProductForDownImgsData data);

    @Query("DELETE FROM OffLineProductForDownImgs")
    int deleteAll();

    @Query("SELECT COUNT(*) FROM OffLineProductForDownImgs")
    int getCount();

    /**
     * The goods ids of all downloaded products; callers match them against product ids.
     */
    @Query("SELECT goodsId FROM OffLineProductForDownImgs")
    List<String> getAllIdsByFilter();

    @Query("SELECT * FROM OffLineProductForDownImgs ORDER BY id DESC LIMIT 1")
    OffLineProductForDownImgsData getLatestRecord();

    /**
     * Returns up to pageSize records whose id is greater than pageIndex, in id order.
     */
    @Query("SELECT * FROM OffLineProductForDownImgs WHERE id > :pageIndex ORDER BY id ASC LIMIT :pageSize")
    List<OffLineProductForDownImgsData> getProductsByPage(long pageIndex, int pageSize);

    @Query("SELECT * FROM OffLineProductForDownImgs ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OffLineProductForDownImgsData> getByLimitOffset(int limit, int offset);

    /**
     * On an empty table, MAX(id) returns one row holding NULL rather than no row at all.
     */
    @Query("SELECT MAX(id) FROM OffLineProductForDownImgs")
    long getLastId();

    /**
     * CAST takes the leading number of each size text, so "12.5" adds 12.5 and text without a
     * number adds 0; SUM over no rows is NULL.
     */
    @Query("SELECT SUM(CAST(size AS REAL)) FROM OffLineProductForDownImgs")
    float sumSizesAsFloat();

    @Query("SELECT COUNT(*) FROM OffLineProductForDownImgs")
    int getTotalCount();

    /**
     * Matches on goodsId, not id, so every row for that product is removed at once.
     */
    @Query("DELETE FROM OffLineProductForDownImgs WHERE goodsId = :id")
    void deleteByID(String id);

}
