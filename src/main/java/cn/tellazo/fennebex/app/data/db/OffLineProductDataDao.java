/*
 * Room DAO for OffLineProductData. It offers single-row writes, clearing the table, and reads by
 * product_id, by count or by page.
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
public interface OffLineProductDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(OffLineProductData data);

    @Delete
    public void delete(OffLineProductData data);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(OffLineProductData data);

    @Query("DELETE FROM OffLineProductData")
    public int deleteAll();

    @Query("SELECT * FROM OffLineProductData")
    public List<OffLineProductData> getAll();

    /**
     * Returns only the product_id column, one entry per row. The entity declares no unique index
     * on that column, so a product stored twice appears twice.
     */
    @Query("SELECT product_id FROM OffLineProductData")
    public List<String> getAllIds();

    @Query("SELECT * FROM OffLineProductData WHERE product_id IN (:goodsId)")
    public List<OffLineProductData> getByGoodsId(String goodsId);

    @Query("select * from OffLineProductData where product_id in (:keys)")
    public List<OffLineProductData> getByKeys(String keys);

    @Query("SELECT COUNT(*) FROM OffLineProductData")
    public int getCount();

    /**
     * Pages through the rows. For example, limit 20 with offset 40 returns rows 41 to 60. There is
     * no ORDER BY, so the rows come in SQLite's scan order.
     */
    @Query("SELECT * FROM OffLineProductData LIMIT :limit OFFSET :offset")
    public List<OffLineProductData> getByLimitOffset(int limit, int offset);

}
