/*
 * Room DAO for OffLineGoodsListV2Data. It offers single-row writes, clearing the table, reading
 * all rows and counting them.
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
public interface OffLineGoodsListV2DataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(OffLineGoodsListV2Data data);

    @Delete
    public void delete(OffLineGoodsListV2Data data);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(OffLineGoodsListV2Data data);

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM OffLineGoodsListV2Data")
    public int deleteAll();

    @Query("SELECT * FROM OffLineGoodsListV2Data")
    public List<OffLineGoodsListV2Data> getAll();

    /**
     * Reports how many rows the table holds, without loading them.
     */
    @Query("SELECT COUNT(*) FROM OffLineGoodsListV2Data")
    public int getCount();

}
