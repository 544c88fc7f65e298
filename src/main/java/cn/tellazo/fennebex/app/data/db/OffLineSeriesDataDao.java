/*
 * Room data-access interface for OffLineSeriesData rows. It reads all rows, bare series ids or an
 * offset page, looks rows up by id or series id, writes single rows and counts or clears the
 * table.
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
public interface OffLineSeriesDataDao {

    @Query("SELECT * FROM OffLineSeriesData")
    List<OffLineSeriesData> getAll();

    /**
     * The String binds as one value, so "in (:uid)" works as id equality; "3" finds the row with
     * id 3.
     */
    @Query("SELECT * FROM OffLineSeriesData where id in (:uid)")
    List<OffLineSeriesData> getByKeys(String uid);

    /**
     * Matches rows whose series_id equals the whole argument.
     */
    @Query("SELECT * FROM OffLineSeriesData where series_id in (:seriesId)")
    List<OffLineSeriesData> getBySeriesId(String seriesId);

    @Query("SELECT series_id FROM OffLineSeriesData")
    List<String> getAllIds();


    /**
     * REPLACE overwrites a row with the same id. series_id is not unique, so inserting the same
     * series twice with id 0 gives two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineSeriesData offLineSeriesData);

    @Delete
    void delete(OffLineSeriesData offLineSeriesData);

    @Update
    void update(OffLineSeriesData offLineSeriesData);

    @Query("DELETE FROM OffLineSeriesData")
    int deleteAll();

    /**
     * count(id) equals the row count because the primary key is never NULL.
     */
    @Query("select count(id) from OffLineSeriesData")
    int getCount();

    /**
     * limit 5, offset 10 gives the 11th to 15th rows in scan order, since there is no ORDER BY.
     */
    @Query("SELECT * FROM OffLineSeriesData LIMIT :limit OFFSET :offset")
    List<OffLineSeriesData> getByLimitOffset(int limit, int offset);

}
