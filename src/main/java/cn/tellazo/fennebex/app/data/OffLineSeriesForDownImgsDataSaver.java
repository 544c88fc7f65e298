/*
 * Keeps download records for offline series image packages. addData flattens an
 * OffLineSeriesDataEntity into one row: names, size, unit, type, times and progress in their own
 * columns, the status as a numeric code in text, and the entity's data object as fastjson text.
 * getDataById turns a stored row back into an entity through MMKVManager. Rows for the same id are
 * replaced rather than duplicated by addData. The remaining methods hand totals, the latest
 * record, pages, keyword searches and deletes to the DAO.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsDao;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.utils.RsLog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class OffLineSeriesForDownImgsDataSaver {
    public static final int PAGE_SIZE = 100;

    public static List<OffLineSeriesForDownImgsData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getAll();
    }

    /**
     * Total of the stored sizes as the DAO sums them into a float.
     */
    public static float getAllSize() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().sumSizesAsFloat();
    }


    public static int getAllCounts() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getTotalCount();
    }


    /**
     * Uses the update_time of the row the DAO reports as latest. Returns an empty string when
     * there is no row.
     */
    public static String getLastUpDataTime() {
        OffLineSeriesForDownImgsData obj =  AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getLatestRecord();
        if (obj!=null)
            return obj.update_time;
        return "";
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getAllIds();
    }

    /**
     * Up to nSize rows whose id is above nStartID, in id order. When the highest id is not above
     * nStartID, it returns a new empty list without reading the rows. A caller paging by start id
     * can therefore stop on an empty result.
     */
    public static List<OffLineSeriesForDownImgsData> getAllByPageSize(long nStartID,int nSize) {
        OffLineSeriesForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao();



        // The cheap last-id check lets a caller that has reached the end stop without the full
        // table read below.
        if (dao.getLastId() <= nStartID) {
            return new ArrayList<>();
        }
        List<OffLineSeriesForDownImgsData> page = new ArrayList<>();
        // Reads the whole table and filters in memory, so the promised id order depends on the
        // order getAll returns. With ids 1 to 5, nStartID 2 and nSize 2 the page is [3, 4]. An
        // nSize of 0 gives an empty list.
        for (OffLineSeriesForDownImgsData row : dao.getAll()) {
            if (row.id > nStartID && page.size() < nSize) {
                page.add(row);
            }
        }
        return page;
    }

    /**
     * Same 1-based paging as in the series saver: page 2 reads 100 rows from offset 100.
     */
    public static List<OffLineSeriesForDownImgsData> getByPage(int nPage) {
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + nPage+" offSet = " + ((nPage-1)*PAGE_SIZE));
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getByLimitOffset(PAGE_SIZE,(nPage-1)*PAGE_SIZE);
    }


    /**
     * strGoodsID is stored as seriesId, and getByGoodsId later finds the row by it.
     */
    public static void addData(String strGoodsID, OffLineSeriesDataEntity objInfo) {
        OffLineSeriesForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao();

        OffLineSeriesForDownImgsData  obj = new OffLineSeriesForDownImgsData();
        obj.seriesId = strGoodsID;

        // objInfo.data and its name must be non-null, or these reads throw a NullPointerException.
        obj.goodNameEn = objInfo.data.name.en_us;
        obj.goodNameZh = objInfo.data.name.zh_cn;

        // Concatenation with an empty string stores these fields as text columns.
        obj.size = objInfo.size+"";
        obj.unit = objInfo.unit+"";
        obj.type = objInfo.type+"";
        obj.isCached = objInfo.isCached+"";
        obj.goods_update_time = objInfo.goods_update_time+"";
        obj.update_time = objInfo.update_time+"";
        // PAUSE maps to "1", DOWNLOADING to "2", FINISHED to "3" and NEED_UPDATE to "4". Any other
        // status, including null, becomes "0".
        obj.status = objInfo.status == DownloadEntity.Status.PAUSE ? "1" :
                objInfo.status == DownloadEntity.Status.DOWNLOADING ? "2" :
                        objInfo.status == DownloadEntity.Status.FINISHED ? "3" :
                                objInfo.status == DownloadEntity.Status.NEED_UPDATE ? "4" :
                                "0";
        obj.progress = objInfo.progress;
        obj.max4Pause = objInfo.max4Pause;
        obj.progress4Pause = objInfo.progress4Pause;

        // Only objInfo.data is serialized here. The status, size and progress fields live in their
        // own columns.
        obj.jsonInfo = JSON.toJSONString(objInfo.data);

        // Deletes every earlier row for this id before inserting, so one id keeps only the latest
        // record written here.
        List<OffLineSeriesForDownImgsData> userInfoData = dao.getByGoodsId(strGoodsID);
        if (userInfoData != null && userInfoData.size() > 0) {
            for (OffLineSeriesForDownImgsData tmp : userInfoData) {
                dao.delete(tmp);
            }
        }
        dao.insert(obj);

        // Serializes the whole entity a second time just for this debug log.
        LogUtils.d("OffLineProductDataSaver goodsId:" + strGoodsID + " json:" + JSON.toJSONString(objInfo));
    }
    /**
     * Returns the first matching row or null. The log line also runs a count query.
     */
    public static OffLineSeriesForDownImgsData getByGoodsId(String goodsId){
        OffLineSeriesForDownImgsData offlineProductInfo = null;
        List<OffLineSeriesForDownImgsData> list = AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if(list != null&& list.size()>0){
            offlineProductInfo = list.get(0);
        }
        return offlineProductInfo;
    }

    /**
     * Converts the first matching row back into an entity with
     * MMKVManager.OfflineDBSeriesImgs2SeriesData. Returns null when no row matches.
     */
    public static OffLineSeriesDataEntity getDataById(String goodsId){
        OffLineSeriesDataEntity offlineProductInfo = null;
        List<OffLineSeriesForDownImgsData> list = AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if(list != null&& list.size()>0){
            offlineProductInfo = MMKVManager.OfflineDBSeriesImgs2SeriesData(list.get(0));
        }
        return offlineProductInfo;
    }



    /**
     * The goodsId argument is passed to getByKeys as the search keys.
     */
    public static List<OffLineSeriesForDownImgsData> getByKeyWords(String goodsId){

        List<OffLineSeriesForDownImgsData> list = AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getByKeys(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        return list;
    }

    public static void update(OffLineSeriesForDownImgsData item) {

        AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().update(item);
    }


    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().getCount();
    }

    public static void deleteAll(){
        AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().deleteAll();
    }

    /**
     * Deletes by a string id through the DAO's deleteByID.
     */
    public static void deleteByID(String strId){
        AppDatabase.getInstance(App.getInstance()).OffLineSeriesForDownImgsDao().deleteByID(strId);
    }
}
