/*
 * Keeps offline records of type OfflineUnApplicationData keyed by their numeric id. Keyword reads
 * are scoped to the uid from UserManager.getMyInfo(). addData replaces any rows that share the
 * record's id. Several methods write the table contents or counts to the debug log through Gson.
 * That logging runs extra DAO queries on top of the ones whose results are returned.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineUnApplicationDataSaver {


    public static List<OfflineUnApplicationData> getAll() {
        // The table is read twice here: once to log it as JSON and once for the returned list.
        LogUtils.d("OfflineUnApplicationData objAdd---getAll :" + new Gson().toJson(AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getAll()));
        return AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getAll();
    }

    /**
     * Needs UserManager.getMyInfo() to be non-null. The logged query runs before
     * updateCurrentUserIdNull and the returned query runs after it, so the two lists can differ.
     */
    public static List<OfflineUnApplicationData> getAllByKeys(String strKeys) {
        LogUtils.d("OfflineUnApplicationData objAdd---getAll :" + new Gson().toJson(AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getAllByKeys(strKeys,UserManager.getMyInfo().uid)));
         AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().updateCurrentUserIdNull(UserManager.getMyInfo().uid);
        return AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getAllByKeys(strKeys,UserManager.getMyInfo().uid);
    }

    public static List<Integer> getAllIDs() {
        return AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getAllIds();
    }


    public static void addData(OfflineUnApplicationData data){
        OfflineUnApplicationDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao();


        // The int id is turned into a string for getByID. Every matching row is deleted before the
        // insert, leaving one row per id from this method.
        List<OfflineUnApplicationData> list = dao.getByID(""+data.id);
        if (list != null && list.size() > 0) {
            for (OfflineUnApplicationData tmp : list) {
                dao.delete(tmp);
            }
        }
        dao.insert(data);


        // After each insert these logs run a count and dump the whole table.
        LogUtils.d("OfflineUnApplicationData objAdd:" + new Gson().toJson(data) + " 总数 ：" + dao.getCount());
        LogUtils.d("OfflineUnApplicationData objAdd---getAll :" + new Gson().toJson(dao.getAll()));
    }

    /**
     * Returns the first row for the id, or null when none exists.
     */
    public static OfflineUnApplicationData getById(String strId){

        List<OfflineUnApplicationData> list = AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getByID(strId);
        if (list!= null && list.size()>0){
            return list.get(0);
        }
        return null;
    }


    public static void update(OfflineUnApplicationData data) {
        AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().update(data);
    }


    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().getCount();
    }

    public static void deleteAll(){
        AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao().deleteAll();
    }

    /**
     * Counts are logged before and after the delete, which adds two count queries to each call.
     */
    public static void deleteByID(int id){
        OfflineUnApplicationDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineUnApplicationDataDao();
        LogUtils.d("OfflineUnApplicationData deleteByID 删除前: 总数 ：" + dao.getCount() );
        dao.deleteByID(id);
        LogUtils.d("OfflineUnApplicationData deleteByID  删除后 : 总数 ：" +dao.getCount() );
    }
}
