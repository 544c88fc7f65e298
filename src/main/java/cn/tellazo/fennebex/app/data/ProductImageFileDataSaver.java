/*
 * Keeps download records for product image files, looked up by url. A lookup runs on a new thread,
 * and its result is posted to the main thread through a Handler. addData builds a record with
 * status "1000" and starts such a lookup. The delete of earlier rows and the insert then happen in
 * the callback on the main thread. A static lock serializes addData's setup with the background
 * queries, but not with the callback's writes or with the synchronous reads.
 */
package cn.tellazo.fennebex.app.data;

import android.os.Handler;
import android.os.Looper;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.ProductImageFileData;
import cn.tellazo.fennebex.app.data.db.ProductImageFileDataDao;

import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class ProductImageFileDataSaver {
    /**
     * Shared by addData and by the query inside getByFileUrlAsync.
     */
    private static final Object lock = new Object(); // 定义锁对象

    public static List<ProductImageFileData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().getAll();
    }

    /**
     * Pages start at 1, and the DAO's getPage takes the offset first and then the count. Page 3
     * with nMaxCount 20 reads 20 rows from offset 40.
     */
    public static List<ProductImageFileData> getPage(int nPage,int nMaxCount ) {
        return AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().getPage((nPage-1)*nMaxCount,nMaxCount);
    }


    public static List<ProductImageFileData> getAllCompleted() {
        return AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().getAllComplete();
    }

    /**
     * Returns true as soon as the lookup is started. The insert happens later in the main-thread
     * callback, so a read right after this call may not yet see the row.
     */
    public static boolean addData(String fileUrl ) {
        synchronized (lock) {

            ProductImageFileDataDao dao = AppDatabase.getInstance(App.getInstance()).productImageFileDataDao();

            ProductImageFileData productImageFileData = new ProductImageFileData();
            productImageFileData.url = fileUrl;
            productImageFileData.downloadStatue = "1000";


            // Runs on the main thread: each row in the list passed back is deleted, then the new
            // record is inserted.
            getByFileUrlAsync(fileUrl, productImageFileDatas->{
                if (productImageFileDatas != null && productImageFileDatas.size() > 0) {
                    for (ProductImageFileData tmp : productImageFileDatas) {
                        dao.delete(tmp);
                    }
                }
                dao.insert(productImageFileData);

                LogUtils.d("ProductImageFileDataSaver url:" + fileUrl);
            });
            return true;
        }
    }


    /**
     * Synchronous lookup on the calling thread without the lock. Returns the first match or null.
     */
    public static ProductImageFileData getByUrl(String localImageUrl) {


        List<ProductImageFileData> list = AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().getByFileUrl(localImageUrl);
        if  (list !=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public static void getByUrl(String localImageUrl, OnDataLoadedListener listener) {
        getByFileUrlAsync(localImageUrl, listener);
    }

    public static void update(ProductImageFileData productImageFileData) {

        AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().update(productImageFileData);
    }
    /**
     * Each call starts a new thread. A non-empty result is passed through JMUtils.getFirstAsList,
     * while a null or empty result is forwarded unchanged. The listener must be non-null because
     * it is invoked without a check.
     */
    public static void getByFileUrlAsync(String localUrl, OnDataLoadedListener listener) {
        new Thread(() -> {
            List<ProductImageFileData> productImageFileDatas = null;

            synchronized (lock) {
                productImageFileDatas = AppDatabase.getInstance(App.getInstance()).productImageFileDataDao().getByFileUrl(localUrl);
                if  (productImageFileDatas !=null && productImageFileDatas.size()>0){
                    productImageFileDatas = JMUtils.getFirstAsList(productImageFileDatas);
                }

            }
            // 切换到主线程回调
            List<ProductImageFileData> finalResult = productImageFileDatas;
            // Posting to the main looper means onLoaded runs on the UI thread, after the
            // background query has finished.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onLoaded(finalResult);
            });
        }).start();
    }

    // 异步回调接口
    public interface OnDataLoadedListener {
        /**
         * Receives null or an empty list when no row matches the url.
         */
        void onLoaded(List<ProductImageFileData> data);
    }
}
