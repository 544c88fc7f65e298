/*
 * Wraps the offline shopping-cart table in static helpers for paging, lookup, update and deletion,
 * plus an add that merges quantities. Each method fetches the DAO through AppDatabase.getInstance
 * with the application instance, so the class keeps no state besides the page size. addData is
 * where the logic lies: it turns missing ids into empty strings and looks for a row with the same
 * four ids. It then inserts the item or adds its quantity to the first match.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataDataDao;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class OffLineMyShopCarDataSaver {
    public static final int PAGE_SIZE = 100;


    public static List<OfflineMyShopCarDataData> getAll(){
        return AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().getAll();
    }

    public static List<String> getAllIds(){
        return AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().getAllIds();

    }

    /**
     * Pages count from 1: page 1 reads from offset 0 and page 3 from offset 200, each with a limit
     * of PAGE_SIZE.
     */
    public static List<OfflineMyShopCarDataData> getByPage(int pageIndex){
        int offSet = (pageIndex-1)*PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:"+pageIndex+" offSet = "+offSet);
        return AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().getByLimitOffset(PAGE_SIZE,offSet);
    }

    /**
     * The caller's objInfo is changed in place: null ids become empty strings and fromType is set,
     * so an inserted row carries these values too.
     */
    public static void addData(OfflineMyShopCarDataData objInfo,int fromType){
        OfflineMyShopCarDataDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao();

        String carId = objInfo.carId;
        String goodID = objInfo.goodID;
        String seriesId = objInfo.seriesId;
        String sample_series_id = objInfo.sample_series_id;
        // Null ids are stored and looked up as empty strings, since "= NULL" never matches a later
        // add of the same item. carId is passed to the lookup unchanged.
        if (goodID ==  null){
            goodID = objInfo.goodID = "";
        }
        if (seriesId ==  null){
            seriesId = objInfo.seriesId = "";
        }
        if (sample_series_id ==  null){
            sample_series_id = objInfo.sample_series_id = "";
        }

        // fromType is stored as text, so 2 is kept as "2".
        objInfo.fromType = ""+fromType;
        List<OfflineMyShopCarDataData> byMulitIDs = dao.getByMulitIDs(objInfo.carId, goodID, seriesId, sample_series_id);
        // A null or empty DAO result means the item is inserted as given. Otherwise it is merged
        // into the first match, or written nowhere when all three ids are empty.
        if (byMulitIDs == null || byMulitIDs.size()<=0){
            dao.insert(objInfo);
        }else {
            // An existing entry only gets its quantity raised when some id is set
            if (!goodID.isEmpty() || !seriesId.isEmpty()
                    || !sample_series_id.isEmpty()){
                OfflineMyShopCarDataData offlineMyShopCarDataData = byMulitIDs.get(0);
                // Example: a stored row with num 2 plus an added item with num 3 leaves the row at
                // num 5, and objInfo itself is not saved.
                offlineMyShopCarDataData.num+=objInfo.num;
                dao.update(offlineMyShopCarDataData);
            }

        }
        LogUtils.d("OffLineMyShopCarDataSaver 购物车 objInfo:"+new Gson().toJson(objInfo));
    }

    /**
     * Returns the first row the DAO finds for goodsId, or null when the result is null or empty.
     */
    public static OfflineMyShopCarDataData getByGoodsId(String goodsId){
        List<OfflineMyShopCarDataData> byGoodsId = AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().getByGoodsId(goodsId);
        if (byGoodsId == null || byGoodsId.size()<=0){
            return null;
        }else {
            return byGoodsId.get(0);
        }
    }


    public static void update(OfflineMyShopCarDataData objInfo){
        OfflineMyShopCarDataDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao();
        dao.update(objInfo);

    }

    public static int getCount(){
        return AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().getCount();
    }


    public static void deleteAll(){
        OfflineMyShopCarDataDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao();
        dao.deleteAll();
    }

    /**
     * Delegates to deleteOnlyService with the value 1; the DAO query decides which rows that
     * selects.
     */
    public static void deleteOnlyOnlineAll(){
        OfflineMyShopCarDataDataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao();
        dao.deleteOnlyService(1);
    }

    /**
     * Ids that JMUtils.judgeIsEmpty reports as empty are ignored. Any other id must be an integer
     * string, because Integer.parseInt throws NumberFormatException for text such as "a1".
     */
    public static void deleteByID(String strID){
        if (JMUtils.judgeIsEmpty(strID)){
            return;
        }
        int againstId = Integer.parseInt(strID);
        AppDatabase.getInstance(App.getInstance()).OfflineMyShopCarDataDataDao().deleteByID(againstId);
    }

}
