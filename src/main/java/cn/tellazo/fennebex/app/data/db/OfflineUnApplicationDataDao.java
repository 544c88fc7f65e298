/*
 * Declares the Room operations on the OfflineUnApplicationData table: whole-entity insert, delete
 * and update, deletes by id or of every row, reads by id, by user and customer, of all rows or all
 * ids, a count, and a bulk clear of currentUserId.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface OfflineUnApplicationDataDao {

    /**
     * With no conflict strategy, inserting an entity whose non-zero id already exists fails with a
     * constraint error instead of replacing the row.
     */
    @Insert
    void insert(OfflineUnApplicationData entity);

    @Delete
    void delete(OfflineUnApplicationData entity);

    @Update
    void update(OfflineUnApplicationData nation);

    /**
     * Sets currentUserId to NULL on every row holding the given value; the rows are kept, but
     * getAllByKeys no longer returns them for that user.
     */
    @Query("UPDATE OfflineUnApplicationData SET currentUserId = null WHERE currentUserId = :currentUserId")
    void updateCurrentUserIdNull(String currentUserId);

    @Query("DELETE FROM OfflineUnApplicationData WHERE id = :id")
    void deleteByID(int id);

    @Query("DELETE FROM OfflineUnApplicationData")
    int deleteAll();

    @Query("SELECT * FROM OfflineUnApplicationData WHERE id = :id")
    List<OfflineUnApplicationData> getByID(String id);

    @Query("SELECT * FROM OfflineUnApplicationData")
    List<OfflineUnApplicationData> getAll();

    @Query("SELECT * FROM OfflineUnApplicationData WHERE currentUserId = :currentUserId AND customer_id = :customer_id")
    List<OfflineUnApplicationData> getAllByKeys(String currentUserId,String customer_id);

    /**
     * 获取所有数据的本地ID
     */
    @Query("SELECT id FROM OfflineUnApplicationData")
    List<Integer> getAllIds();

    //获取数据总条数
    @Query("SELECT COUNT(*) FROM OfflineUnApplicationData")
    int getCount();


}
