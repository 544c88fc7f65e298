/*
 * Declares the Room queries for ResourceFileData rows. It inserts, updates and deletes single
 * entities, deletes every row for a resource id, and reads all rows, the rows whose
 * download_status is 1, or the rows that match a resource id or a file URL.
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
public interface ResourceFileDataDao {
    /**
     * If a row with the same primary key already exists, it is replaced instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ResourceFileData resourceFileData);

    @Delete
    void delete(ResourceFileData resourceFileData);

    @Update
    void update(ResourceFileData resourceFileData);

    @Query("DELETE FROM ResourceFileData WHERE resource_id = :resId")
    void deleteByResId(String resId);

    @Query("SELECT * FROM ResourceFileData")
    List<ResourceFileData> getAll();

    @Query("SELECT * FROM ResourceFileData WHERE download_status = 1")
    List<ResourceFileData> getAllComplete();

    @Query("SELECT * FROM ResourceFileData WHERE resource_id = :resId")
    List<ResourceFileData> getByResId(String resId);

    @Query("SELECT * FROM ResourceFileData WHERE file_url = :url")
    List<ResourceFileData> getByFileUrl(String url);
}
