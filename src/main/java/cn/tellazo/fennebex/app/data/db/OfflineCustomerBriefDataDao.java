/*
 * Declares the data access for the OfflineCustomerBriefData table, covering inserts that replace
 * rows with the same key, delete and update, reads of all rows, a keyword search and a row count.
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
public interface OfflineCustomerBriefDataDao {
    /**
     * An object with id 0 is inserted as a new row. An object with an existing id replaces that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineCustomerBriefData data);

    @Delete
    void delete(OfflineCustomerBriefData data);

    @Query("DELETE FROM OfflineCustomerBriefData")
    int  deleteAll();

    @Query("SELECT * FROM OfflineCustomerBriefData")
    List<OfflineCustomerBriefData> getAll();

    @Update
    void update(OfflineCustomerBriefData data);

    @Query("SELECT uid FROM OfflineCustomerBriefData")
    List<String> getAllIds();

    @Query("SELECT * FROM OfflineCustomerBriefData WHERE uid = :id")
    List<OfflineCustomerBriefData> getByID(String id);

    /**
     * A row matches when the keyword appears as a substring of customer_code, name or company. A
     * null keyword matches no row.
     */
    @Query("SELECT * FROM OfflineCustomerBriefData  WHERE " +
            "(customer_code LIKE '%' || :keyword || '%' OR name LIKE '%' || :keyword || '%' OR company LIKE '%' || :keyword || '%')")
    List<OfflineCustomerBriefData> getByKeyWord(String keyword);


    @Query("SELECT COUNT(*) FROM OfflineCustomerBriefData")
    int getCount();

}
