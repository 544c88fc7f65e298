/*
 * Static helpers that read and write offline series records through the series DAO of the app
 * database singleton. Each call fetches the database from the application instance and runs the
 * DAO method on the calling thread. The class keeps no state of its own. addData replaces the
 * stored rows for a series id with one new row holding the given JSON. The paging, keyword, count
 * and delete methods pass straight through to the DAO.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesDataDao;
import cn.tellazo.fennebex.utils.RsLog;

import java.util.List;

public class OffLineSeriesDataSaver {
    /**
     * Fixed number of rows per page used by getByPage.
     */
    public static final int PAGE_SIZE = 100;

    public static List<OffLineSeriesData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getAll();
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getAllIds();
    }


    /**
     * Pages start at 1, so page 1 reads offset 0 and page 3 reads offset 200. Page 0 would give
     * offset -100.
     */
    public static List<OffLineSeriesData> getByPage(int nPage) {
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + nPage+" offSet = " + ((nPage-1)*PAGE_SIZE));
        return AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getByLimitOffset(PAGE_SIZE,(nPage-1)*PAGE_SIZE);
    }


    /**
     * Every row already stored under this series id is deleted before the insert. A repeated save
     * for the same id therefore leaves only the newest JSON from this method.
     */
    public static void addData(String smapleSeriesId, String  json) {
        OffLineSeriesDataDao dao = AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao();

        OffLineSeriesData  obj = new OffLineSeriesData();
        obj.seriesId = smapleSeriesId;
        obj.json = json;
        List<OffLineSeriesData> userInfoData = dao.getBySeriesId(smapleSeriesId);
        if (userInfoData != null && userInfoData.size() > 0) {
            for (OffLineSeriesData tmp : userInfoData) {
                dao.delete(tmp);
            }
        }
        dao.insert(obj);

        LogUtils.d("OffLineProductDataSaver sampleSeriesId:" + smapleSeriesId + " json:" + json);
    }
    /**
     * Returns the first row the DAO gives for the id, or null when the list is null or empty.
     */
    public static OffLineSeriesData getBySeriesId(String strSeriesId){
        OffLineSeriesData offLineSeriesData = null;
        List<OffLineSeriesData> list = AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getBySeriesId(strSeriesId);
        RsLog.d("xxlfc","getBySeriesId----seriesId:"+strSeriesId);
        if(list != null&& list.size()>0){
            offLineSeriesData = list.get(0);
        }
        return offLineSeriesData;
    }




    public static List<OffLineSeriesData> getByKeyWords(String strKeysWords) {

        List<OffLineSeriesData> list = AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getByKeys(strKeysWords);
        // The log calls getCount, so each keyword search also runs a count query.
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+strKeysWords+" allCounts :"+getCount());
        return list;
    }

    public static void update(OffLineSeriesData item) {

        AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().update(item);
    }


    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().getCount();
    }

    /**
     * Removes every row of the series table, not only those of one series.
     */
    public static void deleteAll(){
        AppDatabase.getInstance(App.getInstance()).offLineSeriesDataDao().deleteAll();
    }
}
