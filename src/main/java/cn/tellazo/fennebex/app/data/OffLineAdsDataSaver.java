/*
 * Static helpers over the offline-ads DAO of the app database. They read all rows, all ids, one
 * row by id, or rows by customer id. addData replaces any rows that share the new row's ads id,
 * and there are also update, count and delete helpers. Every method looks up the database
 * singleton through App.getInstance() on each call, and none keeps state of its own.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineAdsDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineAdsDataSaver {
    public static List<OfflineAdsData> getAll() {
        // The log line runs its own getAll query just to print the table as JSON; the list that is
        // returned comes from the second getAll call below.
        LogUtils.d("OfflineAdsData objAdd---getAll :" + new Gson().toJson(AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getAll()));
        return AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getAll();
    }

    public static List<Integer> getAllIDs() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getAllIds();
    }

    public static void addData(OfflineAdsData objAdd) {

        OfflineAdsDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao();

        // Concatenation turns adsId into the String form that getByID takes.
        List<OfflineAdsData> items = dao.getByID("" + objAdd.adsId);

        // Removing every row with the same id before inserting makes addData replace-or-add:
        // saving one ad twice leaves a single row.
        if (items != null && items.size() > 0) {
            for (OfflineAdsData item : items) {
                dao.delete(item);
            }
        }

        dao.insert(objAdd);

        // Logs the saved row with the row count after the insert, and then the whole table.
        LogUtils.d("OfflineAdsData objAdd:" + new Gson().toJson(objAdd) + " 总数 ："
                + dao
                .getCount());
        LogUtils.d("OfflineAdsData objAdd---getAll :" + new Gson().toJson(dao.getAll()));

    }

    public static OfflineAdsData getById(String strID) {
        List<OfflineAdsData> items = AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getByID(strID);

        // Returns the first match, or null when no row has this id.
        if (items == null || items.size() <= 0) {
            return null;
        }
        return items.get(0);
    }

    public static List<OfflineAdsData> getBycsId(String strID) {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getByCustomerID(strID);
    }

    public static void update(OfflineAdsData dataNew) {
        AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().update(dataNew);
    }

    public static int getCount() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao().deleteAll();
    }

    /**
     * The id here is an int, while getById takes a String.
     */
    public static void deleteByID(int id) {
        OfflineAdsDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineAdsDataDao();

        // The count is logged before and after the delete, so a removed row shows as a drop, for
        // example 5 then 4; equal counts mean no row had the id.
        LogUtils.d("OfflineAdsData deleteByID 删除前: 总数 ："
                + dao
                .getCount());

        dao.deleteByID(id);

        LogUtils.d("OfflineAdsData deleteByID  删除后 : 总数 ："
                + dao
                .getCount());

    }
}
