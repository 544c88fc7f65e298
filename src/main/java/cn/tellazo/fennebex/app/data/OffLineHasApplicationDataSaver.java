/*
 * Static helpers over the DAO for offline application records. They list all rows or rows matching
 * a keyword, read ids, fetch or delete by id, and update, count or clear the table. addData
 * deletes rows with the same id before inserting, so each id keeps one row. The delete-by-id
 * helpers remove every matching row and do nothing when none match.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineHasApplicationData;
import cn.tellazo.fennebex.app.data.db.OfflineHasApplicationDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineHasApplicationDataSaver {
    public static List<OfflineHasApplicationData> getAll() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().getAll();
    }

    public static List<OfflineHasApplicationData> getAllByKeys(String strKey) {
        // The log runs its own keyword query before the empty-key check.
        LogUtils.d("OfflineUnApplicationData objAdd---getAll :" + new Gson().toJson(AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().getAllByKeys(strKey)));

        OfflineHasApplicationDataDao dataDao =
                AppDatabase.getInstance(App.getInstance())
                        .OfflineHasApplicationDataDao();

        // An empty key returns the whole table instead of querying by keyword. A null key would
        // throw at isEmpty(), after the log query above has already run.
        if (strKey.isEmpty()) {
            return dataDao.getAll();
        }
        return dataDao.getAllByKeys(strKey);

    }

    public static List<String> getAllIDs() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().getAllIds();
    }

    public static void addData(OfflineHasApplicationData objAdd) {

        OfflineHasApplicationDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao();

        // The string form of id is looked up and its rows are removed, so repeated adds of one
        // record leave one row.
        List<OfflineHasApplicationData> items = dao.getByID("" + objAdd.id);

        if (items != null && items.size() > 0) {
            for (OfflineHasApplicationData item : items) {
                dao.delete(item);
            }
        }

        dao.insert(objAdd);

        LogUtils.d("OfflineHasApplicationData objAdd:" + new Gson().toJson(objAdd) + " 总数 ："
                + dao
                .getCount());

    }


    public static OfflineHasApplicationData getById(String strID) {
        List<OfflineHasApplicationData> items = AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().getByID(strID);

        // Returns the first match, or null when the id has no row.
        if (items == null || items.size() <= 0) {
            return null;
        }
        return items.get(0);
    }

    public static void update(OfflineHasApplicationData dataNew) {
        AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().update(dataNew);
    }

    public static int getCount() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao().deleteAll();
    }

    /**
     * Fetches the matching rows and deletes them one by one. Unlike the ads saver, it logs no
     * counts.
     */
    public static void deleteByID(String strID) {
        OfflineHasApplicationDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineHasApplicationDataDao();

        List<OfflineHasApplicationData> items = dao.getByID(strID);

        if (items != null && items.size() > 0) {
            for (OfflineHasApplicationData item : items) {
                dao.delete(item);
            }
        }

    }
}
