/*
 * Declares the queries for the OffLineBookInfoData table. They cover replace-on-insert, delete,
 * update, reads of all rows or series_ids, lookup by someID, an optional multi-field filter, a
 * keyword search over three columns, and a row count.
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
public interface OfflineBookInfoDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineBookInfoData data);

    @Delete
    void delete(OffLineBookInfoData data);

    @Query("DELETE FROM OffLineBookInfoData")
    int  deleteAll();

    @Query("SELECT * FROM OffLineBookInfoData")
    List<OffLineBookInfoData> getAll();

    @Update
    void update(OffLineBookInfoData data);

    @Query("SELECT series_id FROM OffLineBookInfoData")
    List<String> getAllIds();

    @Query("SELECT * FROM OffLineBookInfoData WHERE someID = :id")
    List<OffLineBookInfoData> getByID(String id);

    /**
     * Each condition is dropped when its argument is null. For example, passing null for all three
     * arguments returns every row. The two tag filters match substrings, and SQLite's LIKE ignores
     * case for ASCII letters.
     */
    @Query("SELECT * FROM OffLineBookInfoData WHERE " +
            "(:countryID IS null OR :countryID = 0 OR someID = :countryID) " +
            "AND (:filterTag1 IS null OR customer_code LIKE '%' || :filterTag1 || '%') " +
            "AND (:filterTag2 IS null OR customer_company_name LIKE '%' || :filterTag2 || '%')")
    List<OffLineBookInfoData> getByFilter(String countryID, String filterTag1, String filterTag2);




    /**
     * A row matches when the keyword appears in its code, its company name or its keywords column.
     * A null keyword matches nothing.
     */
    @Query("SELECT * FROM OffLineBookInfoData  WHERE " +
            "(customer_code LIKE '%' || :keyword || '%' OR customer_company_name LIKE '%' || :keyword || '%' OR keywords LIKE '%' || :keyword || '%')")
    List<OffLineBookInfoData> getByKeyWord(String keyword);


    @Query("SELECT COUNT(*) FROM OffLineBookInfoData")
    int getCount();

}
