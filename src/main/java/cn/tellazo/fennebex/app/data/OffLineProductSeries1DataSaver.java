/*
 * Stores product series records for offline use and reads them back in full, by sample type, by
 * the extra value, by page or by goods id. addData replaces the rows that match a record's proid,
 * typeValue and extra, so one product can hold several rows that differ in type or extra. Each
 * method fetches the DAO from AppDatabase.getInstance with the application instance. The int
 * filters are handed to the DAO as strings.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OfflineProductSeries1Data;
import cn.tellazo.fennebex.app.data.db.OfflineProductSeries1DataDao;

import com.google.gson.Gson;

import java.util.List;

public class OffLineProductSeries1DataSaver {

    public static final int PAGE_SIZE = 100;


    public static List<OfflineProductSeries1Data> getAll(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getAll();
    }

    /**
     * sample_type is matched as text, so 2 is sent as "2".
     */
    public static List<OfflineProductSeries1Data> getAllByType(int sample_type){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getAllByType(sample_type+"");
    }
    /**
     * The int is turned into text and passed to the DAO's extra-based query, so 1 is sent as "1".
     */
    public static List<OfflineProductSeries1Data> getAllByISNew(int sample_type){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getAllByExtra(sample_type+"");
    }


    public static List<String> getAllIds(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getAllIds();
    }

    /**
     * Pages count from 1: page 1 reads from offset 0, with a limit of PAGE_SIZE.
     */
    public static List<OfflineProductSeries1Data> getByPage(int pageIndex){
        int offSet = (pageIndex-1)*PAGE_SIZE;
        LogUtils.e("OffLineProductDataSaver getByPage pageIndex:"+pageIndex+" offSet = "+offSet);
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getByLimitOffset(PAGE_SIZE,offSet);
    }

    /**
     * Rows the DAO finds for the same proid, typeValue and extra are deleted before the insert.
     * Saving proid "p1" with type "1" and then type "2" therefore does not remove the first row
     * through this lookup.
     */
    public static void addData(OfflineProductSeries1Data data1){
        OfflineProductSeries1DataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao();

        List<OfflineProductSeries1Data> byGoodsId = dao.getByGoodsIdAndType(data1.proid,data1.typeValue,data1.extra);
        if (byGoodsId != null && byGoodsId.size()>0){
            for (OfflineProductSeries1Data sampleSeriesData : byGoodsId) {
                dao.delete(sampleSeriesData);
            }
        }
        dao.insert(data1);
        LogUtils.d("OffLineProductDataSaver objInfo:"+new Gson().toJson(data1));
    }

    /**
     * One goods id can map to several rows of different type or extra, so this returns only the
     * first the DAO yields, or null when there is none.
     */
    public static OfflineProductSeries1Data getByGoodsId(String goodsId){
        List<OfflineProductSeries1Data> byGoodsId = AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getByGoodsId(goodsId);
        if (byGoodsId == null || byGoodsId.size()<=0){
            return null;
        }else {
            return byGoodsId.get(0);
        }

    }

    public static void update(OfflineProductSeries1Data objInfo){
        AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().update(objInfo);

    }

    public static int getCount(){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getCount();
    }


    /**
     * Counts the rows of one sample type, sending the type as text just as getAllByType does.
     */
    public static int getCountByType(int sampleType){
        return AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao().getCountByType(sampleType+"");
    }


    public static void deleteAll(){
        OfflineProductSeries1DataDao dao = AppDatabase.getInstance(App.getInstance()).OfflineProductSeries1DataDao();
        dao.deleteAll();
    }

}
