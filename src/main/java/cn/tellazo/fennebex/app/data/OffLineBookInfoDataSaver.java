/*
 * Static helpers over the offline book-info DAO. They read all rows, rows matching a time, key and
 * state filter, or all ids, and they update, count, add and clear rows. addData first deletes any
 * rows with the same SId, so saving a record again replaces it rather than duplicating it. Each
 * call reaches the DAO through the database singleton obtained from App.getInstance().
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineBookInfoData;
import cn.tellazo.fennebex.app.data.db.OfflineBookInfoDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineBookInfoDataSaver {
    public static List<OffLineBookInfoData> getAll() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().getAll();
    }

    /**
     * The three filter strings go to the DAO unchanged; how an empty or null value is matched is
     * decided by the DAO's query, not here.
     */
    public static List<OffLineBookInfoData> getAllByFilter(String strTime, String strKey,
                                                           String strState) {


        return AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().getByFilter(strTime, strKey, strState);
    }

    public static List<String> getAllIds() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().getAllIds();
    }

    public static void update(OffLineBookInfoData dataNew) {

        AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().update(dataNew);
    }

    public static int getCount() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().getCount();
    }

    public static void addData(OffLineBookInfoData objAdd) {

        OfflineBookInfoDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao();

        // The lookup uses the string form of SId, the field this saver treats as the record's
        // identity.
        List<OffLineBookInfoData> items = dao.getByID("" + objAdd.SId);

        // Deleting the matching rows before the insert keeps at most one row per SId, as long as
        // rows are added only through this method.
        if (items != null && items.size() > 0) {
            for (OffLineBookInfoData item : items) {
                dao.delete(item);
            }
        }

        dao.insert(objAdd);

        // Logs the saved row and the new count, then dumps the whole table as JSON, which costs an
        // extra full query on every add.
        LogUtils.d("OffLineBookInfoData objAdd:" + new Gson().toJson(objAdd) + " 总数 ："
                + dao
                .getCount());
        LogUtils.d("OffLineBookInfoData objAdd---getAll :" + new Gson().toJson(dao.getAll()));


    }

    public static void deleteAll() {

        AppDatabase.getInstance(App.getInstance())
                .OfflineBookInfoDataDao().deleteAll();
    }
}
