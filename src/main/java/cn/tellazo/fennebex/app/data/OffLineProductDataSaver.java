/*
 * Stores the raw JSON of products for offline use, keyed by goods id, and reads it back by id,
 * keyword or page. Every method fetches the DAO from AppDatabase.getInstance with the application
 * instance. addData deletes whatever the goods-id lookup returns before inserting a fresh entity,
 * so saving again replaces an entry instead of adding one. The id and keyword lookups log the
 * current row count, which runs a second query on each call.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineProductData;
import cn.tellazo.fennebex.app.data.db.OffLineProductDataDao;
import cn.tellazo.fennebex.utils.RsLog;

import java.util.List;

public class OffLineProductDataSaver {
    public static final int PAGE_SIZE = 100;


    public static List<OffLineProductData> getAll(){
        return AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getAll();
    }

    public static List<String> getAllIds(){
        return AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getAllIds();

    }

    /**
     * Pages count from 1: page 1 starts at offset 0, and each page holds at most PAGE_SIZE rows.
     */
    public static List<OffLineProductData> getByPage(int pageIndex){
        int offSet = (pageIndex-1)*PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:"+pageIndex+" offSet = "+offSet);
        return AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getByLimitOffset(PAGE_SIZE,offSet);
    }

    /**
     * Replaces rather than adds: after two calls with the same goodsId, only the second JSON is
     * reachable through getByGoodsId.
     */
    public static void addData(String goodsId,String json){
        OffLineProductDataDao dao = AppDatabase.getInstance(App.getInstance()).offLineProductDataDao();
        OffLineProductData importEntity = new OffLineProductData();
        importEntity.goodsId = goodsId;
        importEntity.json = json;

        List<OffLineProductData> byGoodsId = dao.getByGoodsId(goodsId);
        if (byGoodsId != null && byGoodsId.size()>0){
            for (OffLineProductData data : byGoodsId) {
                dao.delete(data);
            }
        }
        dao.insert(importEntity);
        LogUtils.d("OffLineProductDataSaver goodsId:"+goodsId+" json:"+json);
    }

    /**
     * Returns the first row or null. The log line calls getCount, which adds a query to every
     * lookup.
     */
    public static OffLineProductData getByGoodsId(String goodsId){
        List<OffLineProductData> byGoodsId = AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getByGoodsId(goodsId);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+goodsId+" allCounts :"+getCount() );
        if (byGoodsId == null || byGoodsId.size()<=0){
            return null;
        }else {
            return byGoodsId.get(0);
        }

    }

    /**
     * The DAO result is handed back unchanged, with no null or empty check.
     */
    public static List<OffLineProductData> getByKeyWords(String keys){
        List<OffLineProductData> byGoodsId = AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getByKeys(keys);
        RsLog.d("xxlfc","getByGoodsId----goodsId:"+keys+" allCounts :"+getCount() );
        return byGoodsId;
    }


    public static void update(OffLineProductData objInfo){
        AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().update(objInfo);

    }

    public static int getCount(){
        return AppDatabase.getInstance(App.getInstance()).offLineProductDataDao().getCount();
    }


    public static void deleteAll(){
        OffLineProductDataDao dao = AppDatabase.getInstance(App.getInstance()).offLineProductDataDao();
        dao.deleteAll();
    }






}
