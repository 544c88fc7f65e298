/*
 * Declares the data access for the OfflineProFilterConfigData table, covering replace-on-insert,
 * delete, update, reads of all rows or by type, lookup and delete by cid, a count and paging
 * sorted by cid.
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
public interface OfflineProFilterConfigDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineProFilterConfigData data);

    @Delete
    void delete(OfflineProFilterConfigData data);

    @Query("DELETE FROM OfflineProFilterConfigData")
    int  deleteAll();

    @Query("SELECT * FROM OfflineProFilterConfigData")
    List<OfflineProFilterConfigData> getAll();

    /**
     * Exact match on type. A null type returns an empty list.
     */
    @Query("SELECT * FROM OfflineProFilterConfigData where type = :type")
    List<OfflineProFilterConfigData> getAllByType(String type);

    @Update
    void update(OfflineProFilterConfigData data);

    /**
     * The integer ids are read back as decimal strings.
     */
    @Query("SELECT id FROM OfflineProFilterConfigData")
    List<String> getAllIds();

    @Query("SELECT * FROM OfflineProFilterConfigData WHERE cid = :id")
    List<OfflineProFilterConfigData> getByGoodsId(String id);

    @Query("SELECT COUNT(*) FROM OfflineProFilterConfigData")
    int getCount();

    /**
     * Removes every row with this cid, not just one.
     */
    @Query("DELETE FROM OfflineProFilterConfigData WHERE cid = :id")
    void deleteByID(String id);

    /**
     * cid is a text column, so the sort is textual. For example, "10" sorts before "9", which a
     * maintainer should keep in mind when paging.
     */
    @Query("SELECT * FROM OfflineProFilterConfigData ORDER BY cid ASC LIMIT :limit OFFSET :offset")
    List<OfflineProFilterConfigData> getByLimitOffset(int limit, int offset);
}
