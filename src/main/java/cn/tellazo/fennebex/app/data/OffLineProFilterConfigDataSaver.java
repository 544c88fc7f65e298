/*
 * Gives static access to the offline product filter configuration table: read all rows or one
 * type, page through them, look up, insert, update and delete. Each method obtains the DAO from
 * AppDatabase.getInstance with the application instance and forwards the call. The only additions
 * are small conversions, such as turning an int type into text.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineProFilterConfigData;
import cn.tellazo.fennebex.app.data.db.OfflineProFilterConfigDataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineProFilterConfigDataSaver {
    public static final int PAGE_SIZE = 100;

    public static List<OfflineProFilterConfigData> getAll(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getAll();
    }

    /**
     * The DAO matches the type as text, so type 3 is queried as "3".
     */
    public static List<OfflineProFilterConfigData> getAllByType(int type){
        return AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getAllByType(""+type);
    }

    public static List<String> getAllIds(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getAllIds();

    }

    /**
     * Pages count from 1: page 2 covers rows 100 to 199, with a limit of PAGE_SIZE.
     */
    public static List<OfflineProFilterConfigData> getByPage(int pageIndex){
        int offSet = (pageIndex-1)*PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:"+pageIndex+" offSet = "+offSet);
        return AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getByLimitOffset(PAGE_SIZE,offSet);
    }

    /**
     * Inserts without first looking for an existing row, so what happens on a repeated record is
     * left to the DAO's insert.
     */
    public static void addData(OfflineProFilterConfigData objInfo){
        AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().insert(objInfo);
        LogUtils.d("OffLineMyShopCarDataSaver 产品筛选 objInfo:"+new Gson().toJson(objInfo));
    }

    /**
     * Returns the first match for goodsId, or null when the DAO returns null or no rows.
     */
    public static OfflineProFilterConfigData getByGoodsId(String goodsId){
        List<OfflineProFilterConfigData> byGoodsId = AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getByGoodsId(goodsId);
        if (byGoodsId == null || byGoodsId.size()<=0){
            return null;
        }else {
            return byGoodsId.get(0);
        }
    }


    public static void update(OfflineProFilterConfigData objInfo) {
        AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().update(objInfo);
    }

    public static int getCount(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().getCount();
    }


    public static void deleteAll(){
        OfflineProFilterConfigDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao();
        dao.deleteAll();
    }


    /**
     * Unlike the cart saver, this passes the id on as a string, with no empty check or parsing.
     */
    public static void deleteByID(String strID){
        AppDatabase.getInstance(App.getInstance()).OfflineProFilterConfigDataDao().deleteByID(strID);
    }



}
