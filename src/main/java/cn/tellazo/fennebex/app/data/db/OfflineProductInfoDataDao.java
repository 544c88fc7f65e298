/*
 * Declares Room queries over OfflineProductInfoData. deleteByID, getByGoodsId and getAllIds use
 * the proid column, not the generated id, so they can touch or return several rows that share one
 * proid. Insert replaces on key conflict, delete and update match on the primary key, and paging
 * follows ascending id.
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
public interface OfflineProductInfoDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineProductInfoData data);

    @Delete
    void delete(OfflineProductInfoData data);

    @Update
    void update(OfflineProductInfoData data);

    @Query("DELETE FROM OfflineProductInfoData")
    int deleteAll();

    @Query("DELETE FROM OfflineProductInfoData WHERE proid = :id")
    void deleteByID(String id);

    @Query("SELECT * FROM OfflineProductInfoData")
    List<OfflineProductInfoData> getAll();

    @Query("SELECT proid FROM OfflineProductInfoData")
    List<String> getAllIds();

    @Query("SELECT * FROM OfflineProductInfoData ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OfflineProductInfoData> getByLimitOffset(int limit, int offset);

    @Query("SELECT * FROM OfflineProductInfoData WHERE proid = :proid")
    List<OfflineProductInfoData> getByGoodsId(String proid);

    @Query("SELECT COUNT(*) FROM OfflineProductInfoData")
    int getCount();
}
