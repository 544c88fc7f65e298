/*
 * Static helpers that keep offline resource JSON in the app database, reaching the offline
 * resource dao through the shared database instance on every call, so the class holds no state of
 * its own. addData clears any rows for a resource id before inserting, so getBySeriesId normally
 * finds one row and returns the first match or null. Reads cover the whole table, the ids alone, a
 * count, or fixed blocks of PAGE_SIZE rows.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineResourceData;
import cn.tellazo.fennebex.app.data.db.OffLineResourceDataDao;

import java.util.List;

public class OffLineResourceDataSaver {

    /**
     * Rows per page for getByPage, so page n starts at row (n - 1) * 100.
     */
    public static final int PAGE_SIZE = 100;

    public static List<OffLineResourceData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().getAll();
    }

    public static void addData(String sampleId, String json) {
        OffLineResourceDataDao dao = AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao();
        OffLineResourceData data = new OffLineResourceData();
        data.resourceId = sampleId;
        data.json = json;

        // Deleting every row for this id before the insert keeps one row per id, so calling twice
        // with the same id leaves a single row that holds the second json.
        List<OffLineResourceData> datas = dao.getByResourceId(sampleId);
        if (datas != null && datas.size() > 0) {
            for (OffLineResourceData d : datas) {
                dao.delete(d);
            }
        }

        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver sampleSeriesId:" + sampleId + " json:" + json);
    }

    public static OffLineResourceData getBySeriesId(String sampleId) {
        List<OffLineResourceData> datas = AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().getByResourceId(sampleId);
        if (datas != null && datas.size() > 0 )
            return datas.get(0);
        return null;
    }

    public static void update(OffLineResourceData data) {
        AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().update(data);
    }

    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().deleteAll();
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().getAllIds();
    }

    public static List<OffLineResourceData> getByPage(int pageIndex){
        // Pages are 1-based: pageIndex 1 gives offset 0 and pageIndex 3 gives offset 200.
        int offSet = (pageIndex - 1) * PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + pageIndex + " offSet = " + offSet);
        return AppDatabase.getInstance(App.getInstance()).offLineResourceDataDao().getByLimitOffset(PAGE_SIZE, offSet);
    }

}
