/*
 * Room DAO for the HttpResponseData cache table. It offers single-row writes, a full scan and a
 * lookup by path and parameter.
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
public interface HttpResponseDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(HttpResponseData data);

    @Delete
    public void delete(HttpResponseData data);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(HttpResponseData data);

    @Query("SELECT * FROM httpresponsedata")
    public List<HttpResponseData> getAll();

    /**
     * Both values must match exactly. SQL "=" never matches NULL, so passing null for either
     * argument returns an empty list.
     */
    @Query("SELECT * FROM HttpResponseData WHERE url_path = :urlPath AND param = :param")
    public List<HttpResponseData> getByPathAndParam(String urlPath, String param);

}
