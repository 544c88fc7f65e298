/*
 * Room DAO over OffLineResourceData. OffLineResourceDataDao_Impl carries out each of these calls.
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
public interface OffLineResourceDataDao {

    @Query("SELECT * FROM OffLineResourceData")
    List<OffLineResourceData> getAll();

    /**
     * Returns a list because resource_id has no unique constraint. A null argument matches no row,
     * since NULL never equals anything in SQL.
     */
    @Query("SELECT * FROM OffLineResourceData WHERE resource_id = :resourceId")
    List<OffLineResourceData> getByResourceId(String resourceId);

    /**
     * The id is the only key, so REPLACE rewrites a row only when data.id matches an existing row.
     * An id of 0 inserts a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineResourceData data);

    @Delete
    void delete(OffLineResourceData data);

    @Update
    void update(OffLineResourceData data);

    @Query("DELETE FROM OffLineResourceData")
    int deleteAll();

    @Query("SELECT COUNT(*) FROM OffLineResourceData")
    int getCount();

    @Query("SELECT resource_id FROM OffLineResourceData")
    List<String> getAllIds();

    /**
     * Rows come in id order. For example, limit 20 and offset 40 return the 41st to 60th rows.
     */
    @Query("SELECT * FROM OffLineResourceData ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OffLineResourceData> getByLimitOffset(int limit, int offset);

}
