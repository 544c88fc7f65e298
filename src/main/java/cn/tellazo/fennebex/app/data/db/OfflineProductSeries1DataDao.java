/*
 * Declares the queries Room runs against the OfflineProductSeries1Data table: whole-entity insert,
 * delete and update, a full wipe, full and paged reads, proid lookups, filters on series, year,
 * type and extra, and counts. All are blocking calls that return plain lists or counts.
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
public interface OfflineProductSeries1DataDao {

    /**
     * REPLACE makes inserting an entity whose id already exists overwrite that row, since id is
     * the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineProductSeries1Data entity);

    /**
     * Delete and update locate the row by id alone.
     */
    @Delete
    void delete(OfflineProductSeries1Data entity);

    @Update
    void update(OfflineProductSeries1Data nation);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM OfflineProductSeries1Data")
    int deleteAll();

    @Query("SELECT * FROM OfflineProductSeries1Data")
    List<OfflineProductSeries1Data> getAll();

    /**
     * One entry per row with no DISTINCT, so repeated or null proid values appear as stored.
     */
    @Query("SELECT proid FROM OfflineProductSeries1Data")
    List<String> getAllIds();

    // 分页查询
    @Query("SELECT * FROM OfflineProductSeries1Data ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<OfflineProductSeries1Data> getByLimitOffset(int limit, int offset);

    //通过指定goods的ID获取所有数据
    @Query("SELECT * FROM OfflineProductSeries1Data WHERE proid = :proid")
    List<OfflineProductSeries1Data> getByGoodsId(String proid) ;

    //通过指定goods的ID获取所有数据
    @Query("SELECT * FROM OfflineProductSeries1Data WHERE proid = :proid AND  series_id = :typeValue AND  yearValue = :yearValue")
    List<OfflineProductSeries1Data> getByGoodsIdAndType(String proid , String typeValue , String yearValue) ;

    // 获取指定视频类型的数据
    @Query("SELECT * FROM OfflineProductSeries1Data WHERE typeValue = :typeValue")
    List<OfflineProductSeries1Data> getAllByType(String typeValue) ;

    // 获取指定扩展字段的数据
    @Query("SELECT * FROM OfflineProductSeries1Data WHERE extra = :extra")
    List<OfflineProductSeries1Data> getAllByExtra(String extra) ;

    //获取数据总条数
    @Query("SELECT COUNT(*) FROM OfflineProductSeries1Data")
    int getCount();

    //获取指定视频类型的数据条数
    @Query("SELECT COUNT(*) FROM OfflineProductSeries1Data WHERE typeValue = :typeValue")
    int getCountByType(String typeValue);

}
