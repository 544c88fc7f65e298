/*
 * Stores offline sample JSON in the app database keyed by sample series id, reaching the sample
 * dao through the shared database on every call. addData keeps one row per id by deleting existing
 * rows before it inserts, and getBySampleId returns the first matching row or null. The remaining
 * methods pass straight through to the dao for whole-table reads, ids, count, update and clearing.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineSampleData;
import cn.tellazo.fennebex.app.data.db.OffLineSampleDataDao;

import java.util.List;

public class OffLineSampleDataSaver {

    public static List<OffLineSampleData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().getAll();
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().getAllIds();
    }

    public static void addData(String sampleId, String json) {
        OffLineSampleDataDao dao = AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao();
        OffLineSampleData data = new OffLineSampleData();
        data.sampleSeriesId = sampleId;
        data.json = json;

        // Clearing the rows for the id first means a second save of the same id replaces the json
        // rather than adding another row.
        List<OffLineSampleData> datas = dao.getBySampleId(sampleId);
        if (datas != null && datas.size() > 0) {
            for (OffLineSampleData d : datas) {
                dao.delete(d);
            }
        }

        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver sampleSeriesId:" + sampleId + " json:" + json);
    }

    public static OffLineSampleData getBySampleId(String sampleId) {
        List<OffLineSampleData> datas = AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().getBySampleId(sampleId);
        LogUtils.d("OffLineSampleDataSaver getBySampleId:"+sampleId + " datas 数量:"+datas.size());
        // Only the first match is returned; addData normally leaves at most one row per id.
        if (datas != null && datas.size() > 0 )
            return datas.get(0);
        return null;
    }

    public static void update(OffLineSampleData data) {
        AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().update(data);
    }

    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance()).offLineSampleDataDao().deleteAll();
    }
}
