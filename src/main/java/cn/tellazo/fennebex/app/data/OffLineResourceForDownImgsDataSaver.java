/*
 * Persists download records for offline resources and rebuilds them into OffLineResourceDataEntity
 * objects. addData flattens an entity into a row: numbers, the cache flag and the status become
 * strings, and the nested info becomes fastjson text. getDataById reverses this by parsing the
 * strings back and re-reading the info with Gson. Each call fetches the shared database afresh, so
 * the class keeps no state between calls. Besides single-id reads it offers totals, the latest
 * update time, keyword search, cursor paging and offset paging.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineResourceForDownImgsDao;
import cn.tellazo.fennebex.app.data.db.OffLineResourceForDownImgsData;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataInfoEntity;
import cn.tellazo.fennebex.utils.RsLog;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OffLineResourceForDownImgsDataSaver {

    /**
     * Block size for getByPage only; getAllByPageSize takes its page size from the caller.
     */
    public static final int PAGE_SIZE = 100;

    public static List<OffLineResourceForDownImgsData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getAll();
    }

    /**
     * Returns the dao's float sum of the size column, which addData writes as text.
     */
    public static float getAllSize() {
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().sumSizesAsFloat();
    }


    public static int getAllCounts() {
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getTotalCount();
    }

    public static String getLastUpDataTime() {
        OffLineResourceForDownImgsData product =    AppDatabase.getInstance(App.getInstance()).
                OffLineResourceForDownImgsDao().getLatestRecord();
        // Yields the update_time text of the dao's latest record, or an empty string when
        // getLatestRecord finds none.
        if (product != null){
            return product.update_time;
        }
        return "";
    }

    public static List<String> getAllIds() {
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getAllIds();
    }

    public static List<OffLineResourceForDownImgsData> getAllByPageSize(long lastId,int pageSize) {
        OffLineResourceForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao();
        // lastId acts as a cursor: when the dao's last id is not above it, for example lastId 500
        // against a last id of 500, an empty list comes back without running the page query.
        if (dao.getLastId() <= lastId)
            return new ArrayList<>();
        return dao.getProductsByPage(lastId,pageSize);
    }

    public static List<OffLineResourceForDownImgsData> getByPage(int pageIndex) {
        // Pages start at 1, so pageIndex 2 gives offset 100 and reads the second block of 100
        // rows.
        int offSet = (pageIndex - 1) * PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:" + pageIndex + " offSet = " + offSet);
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getByLimitOffset(PAGE_SIZE, offSet);
    }

    public static void addData(String goodsId, OffLineResourceDataEntity objInfo) {
        OffLineResourceForDownImgsDao dao = AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao();
        OffLineResourceForDownImgsData data = new OffLineResourceForDownImgsData();

        data.resourceId = goodsId;
        // objInfo.data and its name must be non-null, since both names are read from them.
        data.goodNameEn = objInfo.data.name.en_us;
        data.goodNameZh = objInfo.data.name.zh_cn;
        // Concatenating with "" stores each value as text: a size of 2.5f becomes "2.5" and a true
        // cache flag becomes "true". getDataById parses these back.
        data.size = "" + objInfo.size;
        data.unit = "" + objInfo.unit;
        data.type = "" + objInfo.type;
        data.isCached = "" + objInfo.isCached;
        data.goods_update_time = "" + objInfo.goods_update_time;
        data.update_time = "" + objInfo.update_time;

        // Status is stored as a code: PAUSE "1", DOWNLOADING "2", FINISHED "3", NEED_UPDATE "4",
        // and "0" for any other value, null included.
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
        // The nested info object is kept whole as fastjson text so that getDataById can rebuild
        // it.
        data.jsonInfo = JSON.toJSONString(objInfo.data);

        // Removing every existing row for this id before inserting means repeated saves of one id
        // leave a single, newest row.
        List<OffLineResourceForDownImgsData> datas = dao.getByGoodsId(goodsId);
        if (datas != null && datas.size() > 0) {
            for (OffLineResourceForDownImgsData d : datas) {
                dao.delete(d);
            }
        }

        dao.insert(data);
        LogUtils.d("OffLineProductDataSaver goodsId:" + goodsId + " json:" + JSON.toJSONString(objInfo));
    }

    public static OffLineResourceForDownImgsData getByGoodsId(String goodsId) {
        List<OffLineResourceForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getByGoodsId(goodsId);
        // The log line runs an extra count query on each lookup.
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if (datas != null&&datas.size()>0)
        return datas.get(0);
        return null;
    }
    //存的时候es转义成另外一种 在取的时候要转回来
    public static OffLineResourceDataEntity getDataById(String goodsId) {
        // Rebuilds the entity from the first row stored for the id, or returns null when there is
        // none.
        List<OffLineResourceForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount());
        if (datas != null&&datas.size()>0){
            OffLineResourceForDownImgsData down = datas.get(0);
            OffLineResourceDataEntity entity = new OffLineResourceDataEntity();
            entity.resource_id = down.resourceId;
            {
                float size = 0;
                try {
                    // Unparsable size text such as "abc" prints the stack trace and leaves 0. The
                    // same fallback to 0 applies to type and to both time fields below.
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

            // The codes mirror addData. A stored "0" or any unknown code keeps the PAUSE default,
            // so an entity saved with another status reads back as paused.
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
            // The two replacements turn every en_us and zh_cn anywhere in the stored JSON into
            // en-us and zh-cn, and Gson then parses the result into a fresh info entity.
            OffLineResourceDataInfoEntity data = new Gson().fromJson(reInfoStr,OffLineResourceDataInfoEntity.class);
            entity.data = data;

            return entity;
        }
        return null;
    }

    public static List<OffLineResourceForDownImgsData> getByKeyWords(String keyWords) {
        // Returns the dao's keyword match list as it is, with no null or empty check.
        List<OffLineResourceForDownImgsData> datas = AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getByKeys(keyWords);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+keyWords+" allCounts :"+getCount());
        return datas;
    }

    public static void update(OffLineResourceForDownImgsData data) {
        AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().update(data);
    }

    public static int getCount() {
        return AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().getCount();
    }

    public static void deleteAll() {
        AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().deleteAll();
    }

    public static void deleteByID(String id) {
         // Deletes directly by id, unlike addData, which first fetches the row objects and then
         // deletes them.
         AppDatabase.getInstance(App.getInstance()).OffLineResourceForDownImgsDao().deleteByID(id);
    }

}
