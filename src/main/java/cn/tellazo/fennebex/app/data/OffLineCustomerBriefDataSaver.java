/*
 * Static helpers over the offline customer-brief DAO. They list rows and ids, look up one row by
 * id, search by keyword, and update, count or clear the table. addData replaces rows with the same
 * strID. getByKeyWords turns a null result from the DAO into an empty list, so its callers can
 * iterate without a null check. getById still returns null when nothing matches.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefDataDao;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OffLineCustomerBriefDataSaver {
    public static List<OfflineCustomerBriefData> getAll() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().getAll();
    }

    public static List<String> getAllIDs() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().getAllIds();
    }

    public static void addData(OfflineCustomerBriefData objAdd) {

        OfflineCustomerBriefDataDao dao = AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao();

        // Any rows with this strID are deleted before the insert, so the new record replaces the
        // earlier copy instead of sitting beside it.
        List<OfflineCustomerBriefData> items = dao.getByID("" + objAdd.strID);

        if (items != null && items.size() > 0) {
            for (OfflineCustomerBriefData item : items) {
                dao.delete(item);
            }
        }

        dao.insert(objAdd);

        // The logged count is read after the insert, so a replaced record leaves the count
        // unchanged, while a new one raises it by one.
        LogUtils.d("OfflineCustomerBriefData objAdd:" + new Gson().toJson(objAdd) + " 总数 ："
                + dao
                .getCount());

    }

    public static OfflineCustomerBriefData getById(String strID) {
        List<OfflineCustomerBriefData> items = AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().getByID(strID);

        // A null or empty result both map to null, so callers only need one check.
        if (items == null || items.size() <= 0) {
            return null;
        }
        return items.get(0);
    }

    public static List<OfflineCustomerBriefData> getByKeyWords(String strKey) {


        List<OfflineCustomerBriefData> list = AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().getByKeyWord(strKey);

        // Only a null list is replaced; an empty list from the DAO is returned as it is.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;


    }

    public static void update(OfflineCustomerBriefData dataNew) {
        AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().update(dataNew);
    }

    public static int getCount() {

        return AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance())
                .OfflineCustomerBriefDataDao().deleteAll();
    }
}
