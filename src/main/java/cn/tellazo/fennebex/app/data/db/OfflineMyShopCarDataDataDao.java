/*
 * Declares the data access for the OfflineMyShopCarDataData table. It covers replace-on-insert,
 * delete and update, reads by carId or by four attributes combined, deletes by id or by material
 * type and carId, a count and id-ordered paging.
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
public interface OfflineMyShopCarDataDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineMyShopCarDataData data);

    @Delete
    void delete(OfflineMyShopCarDataData data);

    @Update
    void update(OfflineMyShopCarDataData data);

    @Query("DELETE FROM OfflineMyShopCarDataData")
    int  deleteAll();

    @Query("SELECT * FROM OfflineMyShopCarDataData")
    List<OfflineMyShopCarDataData> getAll();

    @Query("SELECT carId FROM OfflineMyShopCarDataData")
    List<String> getAllIds();

    @Query("SELECT * FROM OfflineMyShopCarDataData WHERE carId = :id")
    List<OfflineMyShopCarDataData> getByGoodsId(String id);

    /**
     * All four values must match exactly. A null argument makes its comparison NULL, so no row is
     * returned.
     */
    @Query("SELECT * FROM OfflineMyShopCarDataData " +
            "WHERE ring_material_type =:id and carId =:id2 and thickness=:id3 and size =:id4")
    List<OfflineMyShopCarDataData> getByMulitIDs(String id, String id2, String id3,String id4);

    @Query("SELECT COUNT(*) FROM OfflineMyShopCarDataData")
    int getCount();

    /**
     * Deletes at most one row, because id is the primary key.
     */
    @Query("DELETE FROM OfflineMyShopCarDataData WHERE id = :id")
    void deleteByID(int id);

    /**
     * Removes every row that has both this material type and this carId, which may be several
     * rows.
     */
    @Query("DELETE FROM OfflineMyShopCarDataData WHERE ring_material_type =:id and carId =:id2")
    void deleteByID(String id,String id2);

    /**
     * Runs the same delete-by-id statement as deleteByID(int).
     */
    @Query("DELETE FROM OfflineMyShopCarDataData WHERE id = :id")
    void deleteOnlyService(int id);


    /**
     * Ordering by id keeps pages stable. For example, limit 10 with offset 0 returns the first 10
     * rows in id order.
     */
    @Query("SELECT * FROM OfflineMyShopCarDataData ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OfflineMyShopCarDataData> getByLimitOffset(int limit, int offset);
}
