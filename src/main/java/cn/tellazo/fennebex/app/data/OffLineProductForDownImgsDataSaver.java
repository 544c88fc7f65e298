/*
 * Keeps offline download records of products: names, size, status, progress and the serialized
 * product details, plus summary queries for a download list. addData flattens an
 * OffLineProductDataEntity into a table row, turning numbers and the status enum into strings, and
 * replaces any earlier row for the same goods id. The read side offers full, offset and keyset
 * paging, along with total size, total count and the newest update time. Every method reaches the
 * DAO through AppDatabase.getInstance with the application instance, and the class keeps no state
 * besides PAGE_SIZE.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsDao;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.utils.RsLog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class OffLineProductForDownImgsDataSaver {

    public static final int PAGE_SIZE = 100;


    public static List<OffLineProductForDownImgsData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getAll();
    }

    /**
     * The DAO sums the sizes as a float, although addData stores each size as a string.
     */
    public static float getAllSize(){
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().sumSizesAsFloat();
    }

    public static int getAllCounts(){
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getTotalCount();
    }

    /**
     * Returns the update_time of the record the DAO reports as latest, or an empty string when
     * there is none, so callers never receive null from this method.
     */
    public static String getLastUpDataTime(){
        OffLineProductForDownImgsData offLineProductForDownImgsData = AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getLatestRecord();
        if (offLineProductForDownImgsData != null){
            return offLineProductForDownImgsData.update_time;
        }
        return "";
    }

    /**
     * Unlike getAll, these ids come from the DAO's filtered query.
     */
    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getAllIdsByFilter();
    }

    /**
     * Compares the value of getLastId with the caller's lastId first. A caller already at or past
     * it gets an empty list without a page query. Example: with getLastId at 250, lastId 250 or
     * 300 returns an empty list, while lastId 200 runs getProductsByPage(200, pageSize).
     */
    public static List<OffLineProductForDownImgsData> getAllByPageSize(long lastId, int pageSize) {
        OffLineProductForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao();
        long lastsId = dao.getLastId();
        if (lastsId <= lastId){
            return new ArrayList<>();
        }
        return dao.getProductsByPage(lastId,pageSize);
    }

    /**
     * Pages count from 1, so page 2 starts at offset 100.
     */
    public static List<OffLineProductForDownImgsData> getByPage(int pageIndex) {
        int offSet = (pageIndex - 1) * PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + pageIndex + " offSet = " + offSet);
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getByLimitOffset(PAGE_SIZE, offSet);
    }

    /**
     * Both entity.data and data.name are dereferenced, so a null in either throws
     * NullPointerException before anything is written.
     */
    public static void addData(String goodsId,OffLineProductDataEntity offLineProductDataEntity) {

        OffLineProductForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao();
        OffLineProductForDownImgsData data = new OffLineProductForDownImgsData();
        data.goodsId = goodsId;
        data.goodNameEn = offLineProductDataEntity.data.name.en_us;
        data.goodNameZh = offLineProductDataEntity.data.name.zh_cn;

        // Numbers and flags are stored as text through string concatenation: a size of 12.5
        // becomes "12.5", and an object field that is null becomes the text null.
        data.size = offLineProductDataEntity.size+"";
        data.unit = offLineProductDataEntity.unit+"";
        data.type = offLineProductDataEntity.type+"";
        data.isCached = offLineProductDataEntity.isCached+"";
        data.goods_update_time = offLineProductDataEntity.goods_update_time+"";
        data.update_time = offLineProductDataEntity.update_time+"";

        // Maps the status enum to a code: PAUSE "1", DOWNLOADING "2", FINISHED "3", NEED_UPDATE
        // "4". Any other value, null included, gives "0".
        data.status = (offLineProductDataEntity.status == DownloadEntity.Status.PAUSE)?"1"
                :(offLineProductDataEntity.status == DownloadEntity.Status.DOWNLOADING)?"2"
                :(offLineProductDataEntity.status == DownloadEntity.Status.FINISHED) ? "3"
                :(offLineProductDataEntity.status == DownloadEntity.Status.NEED_UPDATE) ? "4"
                :"0";
        data.progress = offLineProductDataEntity.progress;
        data.max4Pause = offLineProductDataEntity.max4Pause;
        data.progress4Pause = offLineProductDataEntity.progress4Pause;

        // The whole data object is kept as fastjson text in jsonInfo, so the details travel with
        // the row.
        data.jsonInfo = JSON.toJSONString(offLineProductDataEntity.data);

        // Every row found for goodsId is deleted before the insert, so a repeated save replaces
        // the entry instead of duplicating it.
        List<OffLineProductForDownImgsData> byGoodsId = dao.getByGoodsId(goodsId);
        if (byGoodsId != null && byGoodsId.size()>0){
            for (OffLineProductForDownImgsData data1 : byGoodsId) {
                dao.delete(data1);
            }
        }
        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver goodsId:" + goodsId + " json:" + JSON.toJSONString(offLineProductDataEntity));
    }

    /**
     * Returns the first match or null. The log line calls getCount, which adds a query to every
     * lookup.
     */
    public static OffLineProductForDownImgsData getByGoodsId(String goodsId) {
        List<OffLineProductForDownImgsData> byGoodsId = AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc", "getByGoodsId----goodsId:" + goodsId + " allCounts :" + getCount());
        if (byGoodsId == null || byGoodsId.size() <= 0) {
            return null;
        } else {
            return byGoodsId.get(0);
        }

    }

    public static List<OffLineProductForDownImgsData> getByKeyWords(String keys) {
        List<OffLineProductForDownImgsData> byGoodsId = AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getByKeys(keys);
        RsLog.d("xxlfc", "getByGoodsId----goodsId:" + keys + " allCounts :" + getCount());
        return byGoodsId;
    }


    public static void update(OffLineProductForDownImgsData objInfo) {
        AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().update(objInfo);

    }

    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().getCount();
    }


    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().deleteAll();
    }


    /**
     * The id goes to the DAO as a string, with no empty check.
     */
    public static void deleteByID(String strID) {
        AppDatabase.getInstance(App.getInstance()).OffLineProductForDownImgsDao().deleteByID(strID);
    }


}
