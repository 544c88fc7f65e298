/*
 * Declares the data access for the OfflineHasApplicationData table, covering replace-on-insert,
 * delete, update, reads of all rows or ids, lookup by the string id, a reverse substring search
 * and a count.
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
public interface OfflineHasApplicationDataDao {
    /**
     * An existing row with the same string id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineHasApplicationData data);

    @Delete
    void delete(OfflineHasApplicationData data);

    @Query("DELETE FROM OfflineHasApplicationData")
    int  deleteAll();

    @Query("SELECT * FROM OfflineHasApplicationData")
    List<OfflineHasApplicationData> getAll();

    @Update
    void update(OfflineHasApplicationData data);

    @Query("SELECT id FROM OfflineHasApplicationData")
    List<String> getAllIds();

    @Query("SELECT * FROM OfflineHasApplicationData WHERE id = :id")
    List<OfflineHasApplicationData> getByID(String id);

    /**
     * The pattern is built from the column and the argument is tested against it. A row matches
     * when its company name appears inside the passed string. An empty company name matches any
     * argument, and a NULL company name matches none.
     */
    @Query("SELECT * FROM OfflineHasApplicationData WHERE :id LIKE '%' || customer_company_name || '%' ")
    List<OfflineHasApplicationData> getAllByKeys(String id);

    @Query("SELECT COUNT(*) FROM OfflineHasApplicationData")
    int getCount();

}
