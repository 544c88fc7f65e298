/*
 * Room data-access interface for OffLineSampleData rows. It reads them whole, by key or as bare
 * keys, and writes single rows.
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
public interface OffLineSampleDataDao {

    @Query("SELECT * FROM OffLineSampleData")
    List<OffLineSampleData> getAll();

    /**
     * With a null argument, "= NULL" is never true, so the list comes back empty.
     */
    @Query("SELECT * FROM OffLineSampleData WHERE sample_series_id = :samplesID")
    List<OffLineSampleData> getBySampleId(String samplesID);

    /**
     * REPLACE swaps out any row with the same id. sample_series_id is not unique, so repeated
     * inserts can leave several rows for one key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineSampleData offLineSampleData);

    @Delete
    void delete(OffLineSampleData offLineSampleData);

    @Update
    void update(OffLineSampleData offLineSampleData);

    @Query("DELETE FROM OffLineSampleData")
    int deleteAll();

    @Query("SELECT COUNT(*) FROM OffLineSampleData")
    int getCount();

    @Query("SELECT sample_series_id FROM OffLineSampleData")
    List<String> getAllIds();

}
