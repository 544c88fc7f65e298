/*
 * Declares the data access for OfflineAdsData: inserts that replace rows with the same key,
 * deletes and updates, reads of all rows or all ids, and lookups or deletes by id or customer_id.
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
public interface OfflineAdsDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineAdsData data);

    @Delete
    void delete(OfflineAdsData data);

    @Query("DELETE FROM OfflineAdsData")
    int  deleteAll();

    @Query("SELECT * FROM OfflineAdsData")
    List<OfflineAdsData> getAll();

    @Update
    void update(OfflineAdsData data);

    /**
     * Returns the key of every row in the table.
     */
    @Query("SELECT id FROM OfflineAdsData")
    List<Integer> getAllIds();

    /**
     * The id is passed as a String. Because the id column has integer affinity, SQLite converts
     * numeric text such as "5" and so matches row 5.
     */
    @Query("SELECT * FROM OfflineAdsData WHERE id = :id")
    List<OfflineAdsData> getByID(String id);

    @Query("DELETE FROM OfflineAdsData WHERE id = :id")
    void deleteByID(int id);

    @Query("SELECT COUNT(*) FROM OfflineAdsData")
    int getCount();

    /**
     * Matches customer_id exactly. A null argument matches no row.
     */
    @Query("SELECT * FROM OfflineAdsData WHERE customer_id = :customerID")
    List<OfflineAdsData> getByCustomerID(String customerID);

}
