/*
 * Keeps one offline goods-list record, whose json field holds the data. getAll hands back the
 * first stored row, or a fresh empty record when the table is empty, so it never returns null. The
 * other helpers insert, update, count or clear rows through the DAO from the database singleton.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineGoodsListV2Data;
import cn.tellazo.fennebex.app.data.db.OffLineGoodsListV2DataDao;

public class OffLineGoodsListV2DataSaver {
    public static OffLineGoodsListV2Data getAll() {

        OffLineGoodsListV2DataDao dao = AppDatabase.getInstance(App.getInstance())
                .offLineGoodsListV2DataDao();
        OffLineGoodsListV2Data data = new OffLineGoodsListV2Data();
        // dao.getAll() runs up to three times here, once for the null check, once for the size and
        // once for the read, each as a separate query.
        if (dao.getAll() != null && dao.getAll().size() > 0) {
            data = dao.getAll().get(0);
        }
        return data;
    }

    /**
     * Unlike the other savers, this one inserts without deleting earlier rows first, so whether a
     * second add replaces a row depends on the DAO's insert; getAll only ever reads the first row.
     */
    public static void addData(OffLineGoodsListV2Data objInfo) {
        AppDatabase.getInstance(App.getInstance())
                .offLineGoodsListV2DataDao().insert(objInfo);

        LogUtils.d("OffLineGoodsListV2DataSaver addData:" + objInfo.json);
    }

    public static void update(OffLineGoodsListV2Data dataNew) {
        AppDatabase.getInstance(App.getInstance())
                .offLineGoodsListV2DataDao().update(dataNew);

    }

    public static int getCount() {

        return AppDatabase.getInstance(App.getInstance())
                .offLineGoodsListV2DataDao().getCount();
    }

    public static void deleteAll() {

        AppDatabase.getInstance(App.getInstance())
                .offLineGoodsListV2DataDao().deleteAll();
    }

}
