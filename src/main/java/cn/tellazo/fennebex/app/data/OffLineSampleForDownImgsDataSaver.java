/*
 * Saves and restores download records for offline sample series, converting between
 * OffLineSampleDataEntity objects and flat database rows. Writes turn numbers, the cache flag and
 * the status into strings and the nested info into fastjson text, while getDataById parses them
 * back and re-reads the info with Gson. Both addData and the two-argument update remove existing
 * rows for an id before inserting, and the update carries over the old row id. Each call fetches
 * the shared database and its dao, so no state is held. Totals, the latest update time, keyword
 * search and two paging styles complete the set.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsDao;
import cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsData;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataInfoEntity;
import cn.tellazo.fennebex.utils.RsLog;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OffLineSampleForDownImgsDataSaver {

    /**
     * Fixed block size for getByPage; getAllByPageSize takes its own size from the caller.
     */
    public static final int PAGE_SIZE = 100;

    public static List<OffLineSampleForDownImgsData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getAll();
    }

    /**
     * Sums the size column through the dao as a float, although rows keep size as text.
     */
    public static float getAllSize() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().sumSizesAsFloat();
    }


    public static int getAllCounts() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getTotalCount();
    }

    public static String getLastUpDataTime() {
        OffLineSampleForDownImgsData product =    AppDatabase.getInstance(App.getInstance()).
                OffLineSampleForDownImgsDao().getLatestRecord();
        // Returns the latest record's update_time text, or "" when getLatestRecord yields nothing.
        if (product != null){
            return product.update_time;
        }
        return "";
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getAllIds();
    }

    public static List<OffLineSampleForDownImgsData> getAllByPageSize(long lastId,int pageSize) {
        OffLineSampleForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao();
        // Cursor check: with lastId 300 and a dao last id of 300 or less, there is nothing beyond
        // the cursor, so an empty list is returned and the page query is skipped.
        if (dao.getLastId() <= lastId)
            return new ArrayList<>();
        return dao.getProductsByPage(lastId,pageSize);
    }

    public static List<OffLineSampleForDownImgsData> getByPage(int pageIndex) {
        // Pages are 1-based: pageIndex 1 reads from offset 0 and pageIndex 4 from offset 300.
        int offSet = (pageIndex - 1) * PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + pageIndex + " offSet = " + offSet);
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getByLimitOffset(PAGE_SIZE, offSet);
    }

    public static void addData(String goodsId, OffLineSampleDataEntity objInfo) {
        OffLineSampleForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao();
        OffLineSampleForDownImgsData data = new OffLineSampleForDownImgsData();

        data.sampleSeriesId = goodsId;
        // objInfo.data.name must be present, because both names are copied from it.
        data.goodNameEn = objInfo.data.name.en_us;
        data.goodNameZh = objInfo.data.name.zh_cn;
        // Concatenating with "" stores numbers and the flag as text: size 3.0f becomes "3.0", type
        // 2 becomes "2" and a true flag becomes "true".
        data.size = "" + objInfo.size;
        data.unit = "" + objInfo.unit;
        data.type = "" + objInfo.type;
        data.isCached = "" + objInfo.isCached;
        data.goods_update_time = "" + objInfo.goods_update_time;
        data.update_time = "" + objInfo.update_time;

        // Status codes are PAUSE "1", DOWNLOADING "2", FINISHED "3" and NEED_UPDATE "4"; anything
        // else, null included, becomes "0".
        if (objInfo.status == DownloadEntity.Status.PAUSE){
            data.status = "1";
        }else if (objInfo.status == DownloadEntity.Status.DOWNLOADING){
            data.status = "2";
        }else if (objInfo.status == DownloadEntity.Status.FINISHED){
            data.status = "3";
        }else if (objInfo.status == DownloadEntity.Status.NEED_UPDATE){
            data.status = "4";
        }else{
            data.status = "0";
        }

        data.progress = objInfo.progress;
        data.max4Pause = objInfo.max4Pause;
        data.progress4Pause = objInfo.progress4Pause;
        data.jsonInfo = JSON.toJSONString(objInfo.data);

        // Deleting all rows for the id before inserting keeps one current row per sample series
        // id.
        List<OffLineSampleForDownImgsData> datas = dao.getByGoodsId(goodsId);
        if (datas != null && datas.size() > 0) {
            for (OffLineSampleForDownImgsData d : datas) {
                dao.delete(d);
            }
        }

        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver goodsId:" + goodsId + " json:" + JSON.toJSONString(objInfo));
    }

    public static OffLineSampleForDownImgsData getByGoodsId(String goodsId) {
        List<OffLineSampleForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getByGoodsId(goodsId);
        // Logging here costs an extra count query on each lookup.
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if (datas != null&&datas.size()>0)
        return datas.get(0);
        return null;
    }
    //存的时候es转义成另外一种 在取的时候要转回来
    public static OffLineSampleDataEntity getDataById(String goodsId) {
        // Returns null when no row has this id; otherwise only the first row is converted.
        List<OffLineSampleForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if (datas != null&&datas.size()>0){
            OffLineSampleForDownImgsData down = datas.get(0);
            OffLineSampleDataEntity entity = new OffLineSampleDataEntity();
            entity.sample_series_id = down.sampleSeriesId;
            {
                float size = 0;
                try {
                    // A parse failure prints the trace and falls back to 0, so size text "n/a"
                    // yields 0f. Type and both time fields below do the same.
                    size = Float.parseFloat(down.size);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                entity.size = size;
            }
            entity.unit = down.unit;
            {
                int type = 0;
                try {
                    type = Integer.parseInt(down.type);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                entity.type = type;
            }
            {
                long goods_update_time = 0;
                try {
                    goods_update_time = Long.parseLong(down.goods_update_time);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                entity.goods_update_time = goods_update_time;
            }
            {
                long update_time = 0;
                try {
                    update_time = Long.parseLong(down.update_time);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                entity.update_time = update_time;
            }

            // Reverses addData's codes; a stored "0" or any code outside 1 to 4 keeps the PAUSE
            // default.
            DownloadEntity.Status status =  DownloadEntity.Status.PAUSE;
            if (down.status.equals("1")){
                status =  DownloadEntity.Status.PAUSE;
            }else if (down.status.equals("2")){
                status =  DownloadEntity.Status.DOWNLOADING;
            }else if (down.status.equals("3")){
                status =  DownloadEntity.Status.FINISHED;
            }else if (down.status.equals("4")){
                status =  DownloadEntity.Status.NEED_UPDATE;
            }
            entity.status = status;

            // addData stores the boolean as "true"/"false"
            entity.isCached = down.isCached.equals("1") || down.isCached.equals("true");
            entity.progress = down.progress;
            entity.max4Pause = down.max4Pause;
            entity.progress4Pause = down.progress4Pause;
            //用 jsonInfo 重新生成 data
            String reInfoStr = down.jsonInfo.replaceAll("en_us","en-us")
                    .replaceAll("zh_cn","zh-cn");
            // The replacements rewrite every en_us and zh_cn in the fastjson text to en-us and
            // zh-cn, and Gson then builds a new info entity from the result.
            OffLineSampleDataInfoEntity data = new Gson().fromJson(reInfoStr,OffLineSampleDataInfoEntity.class);
            entity.data = data;

            return entity;
        }
        return null;
    }

    public static List<OffLineSampleForDownImgsData> getByKeyWords(String keyWords) {
        // Passes the dao's result straight back, with no null or empty handling.
        List<OffLineSampleForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getByKeys(keyWords);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+keyWords+" allCounts :"+getCount());
        return datas;
    }

    /**
     * Writes the given row object through the dao's update, unlike the overload below, which
     * rebuilds the row from an entity.
     */
    public static void update(OffLineSampleForDownImgsData data) {
        AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().update(data);
    }

    public static void update(String goodsId, OffLineSampleDataEntity objInfo) {
        OffLineSampleForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao();
        OffLineSampleForDownImgsData data = new OffLineSampleForDownImgsData();

        // The old row is looked up before the deletion below so that its id can be kept; if there
        // is no old row, data.id keeps its default value.
        OffLineSampleForDownImgsData oldData = getByGoodsId(goodsId);
        if (oldData != null){
            data.id =oldData.id ;
        }

        // From here the row is filled exactly as addData fills it, so both writers produce the
        // same string forms and status codes.
        data.sampleSeriesId = goodsId;
        data.goodNameEn = objInfo.data.name.en_us;
        data.goodNameZh = objInfo.data.name.zh_cn;
        data.size = "" + objInfo.size;
        data.unit = "" + objInfo.unit;
        data.type = "" + objInfo.type;
        data.isCached = "" + objInfo.isCached;
        data.goods_update_time = "" + objInfo.goods_update_time;
        data.update_time = "" + objInfo.update_time;

        if (objInfo.status == DownloadEntity.Status.PAUSE){
            data.status = "1";
        }else if (objInfo.status == DownloadEntity.Status.DOWNLOADING){
            data.status = "2";
        }else if (objInfo.status == DownloadEntity.Status.FINISHED){
            data.status = "3";
        }else if (objInfo.status == DownloadEntity.Status.NEED_UPDATE){
            data.status = "4";
        }else{
            data.status = "0";
        }

        data.progress = objInfo.progress;
        data.max4Pause = objInfo.max4Pause;
        data.progress4Pause = objInfo.progress4Pause;
        data.jsonInfo = JSON.toJSONString(objInfo.data);

        // The deletion covers every row for the id, including the one whose id was copied above.
        List<OffLineSampleForDownImgsData> oldDatas = dao.getByGoodsId(goodsId);
        if (oldDatas != null && oldDatas.size() > 0) {
            for (OffLineSampleForDownImgsData d : oldDatas) {
                dao.delete(d);
            }
        }

        // the old rows were just deleted, so write the record back with its previous id
        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver goodsId:" + goodsId + " json:" + JSON.toJSONString(objInfo));
    }

    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().deleteAll();
    }

    public static void deleteByID(String id) {
         // Deletes through the dao by id directly, without first loading rows as addData and
         // update do.
         AppDatabase.getInstance(App.getInstance()).OffLineSampleForDownImgsDao().deleteByID(id);
    }

}
