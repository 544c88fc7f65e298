/*
 * Declares Room reads and writes on the ProductImageFileData table, including lookups by url, a
 * paged read ordered by id, and a filter on one fixed download status.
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
public interface ProductImageFileDataDao {
    @Query("SELECT * FROM ProductImageFileData ")
    List<ProductImageFileData> getAll();

    /**
     * Only rows whose downloadStatue is exactly 'type_cache_complete' are returned.
     */
    @Query("SELECT * FROM ProductImageFileData WHERE downloadStatue = 'type_cache_complete'")
    List<ProductImageFileData> getAllComplete();

    @Query("SELECT * FROM ProductImageFileData ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<ProductImageFileData> getPage(int limit, int offset);

    @Query("SELECT * FROM ProductImageFileData WHERE url = :fileUrl")
    List<ProductImageFileData> getByFileUrl(String fileUrl);

    /**
     * REPLACE overwrites a row with the same id; getByFileUrl returns a list because nothing here
     * stops two rows sharing one url.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProductImageFileData entity);

    @Update
    void update(ProductImageFileData entity);

    @Delete
    void delete(ProductImageFileData entity);
}
