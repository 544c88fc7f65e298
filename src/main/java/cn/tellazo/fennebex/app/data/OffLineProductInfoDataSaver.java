/*
 * Caches product detail records for offline use and exposes them through static lookups, paging,
 * updates and deletes. Each method gets the DAO from AppDatabase.getInstance with the application
 * instance. addData keys records on their proid and removes the rows found for it before
 * inserting, so a new save replaces the earlier entry.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineProductInfoData;
import cn.tellazo.fennebex.app.data.db.OfflineProductInfoDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineProductInfoDataSaver {
    public static final int PAGE_SIZE = 100;

    public static List<OfflineProductInfoData> getAll(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().getAll();
    }

    public static List<String> getAllIds(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().getAllIds();

    }

    /**
     * Pages count from 1: page 3 starts at offset 200, and each page holds at most PAGE_SIZE rows.
     */
    public static List<OfflineProductInfoData> getByPage(int pageIndex){
        int offSet = (pageIndex-1)*PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:"+pageIndex+" offSet = "+offSet);
        return AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().getByLimitOffset(PAGE_SIZE,offSet);
    }

    /**
     * objInfo.proid serves as the goods id for the lookup, so the record must carry it. Example:
     * saving product "p1" twice leaves only the second version to be found.
     */
    public static void addData(OfflineProductInfoData objInfo){
        OfflineProductInfoDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao();
        List<OfflineProductInfoData> byGoodsId = dao.getByGoodsId(objInfo.proid);
        if (byGoodsId != null && byGoodsId.size()>0){
            for (OfflineProductInfoData offlineProductInfoData : byGoodsId) {
                dao.delete(offlineProductInfoData);
            }
        }
        dao.insert(objInfo);
        LogUtils.d("OffLineMyShopCarDataSaver 产品筛选 objInfo:"+new Gson().toJson(objInfo));
    }

    /**
     * Returns the first row for goodsId, or null when the DAO gives null or nothing.
     */
    public static OfflineProductInfoData getByGoodsId(String goodsId){
        List<OfflineProductInfoData> byGoodsId = AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().getByGoodsId(goodsId);
        if (byGoodsId == null || byGoodsId.size()<=0){
            return null;
        }else {
            return byGoodsId.get(0);
        }
    }


    public static void update(OfflineProductInfoData objInfo) {
        AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().update(objInfo);
    }

    public static int getCount(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().getCount();
    }


    public static void deleteAll(){
        OfflineProductInfoDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao();
        dao.deleteAll();
    }


    /**
     * Forwards the string id unchanged, with no empty check.
     */
    public static void deleteByID(String strID){
        AppDatabase.getInstance(App.getInstance()).OfflineProductInfoDataDao().deleteByID(strID);
    }



}
