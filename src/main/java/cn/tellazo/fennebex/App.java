/*
 * Process-wide state lives in static fields plus one instance reached through getInstance, all set
 * in onCreate. onCreate starts the base library, MMKV, the stored language, the database and the
 * pad flag. It takes the starting offline state from a one-time connectivity check and then keeps
 * that state current through a network callback, which posts AppOffLineStatusChangedEvent on real
 * changes. Every offline-download member delegates to one lazily created OffLineDownloader, so all
 * callers share its index maps and update state.
 */
package cn.tellazo.fennebex;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import cn.tellazo.base.AfBase;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.PhoneUtils;
import cn.tellazo.fennebex.app.OffLineDownloader;
import cn.tellazo.fennebex.app.cache.KeyName;
import cn.tellazo.fennebex.app.common.DownloadFinishCallBack;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;

import com.hjq.language.MultiLanguages;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The application: starts the base library, the key-value store with the stored language and the
 * offline database, keeps the app-wide state (offline mode, pad or phone, the Mine tab to open) and
 * runs the offline downloads (OffLineDownloader).
 */
public class App extends Application {

    /**
     * Set in onCreate, and null before the application has been created.
     */
    private static App instance;

    /**
     * The application context, assigned in onCreate and readable from anywhere in the process.
     */
    public static Context context;

    /**
     * True while the screens show local data because the network is gone; see
     * onNetworkConnectionChanged.
     */
    public static boolean IS_OFFLINE_MODE = false;

    /**
     * Id of the Mine page tab MainActivity should open; -1 when none was asked for.
     */
    public static int MineFragmentSelectedTabId = -1;

    /**
     * Taken from PhoneUtils.isPad at start-up. setIsOnPad replaces it, and nothing here checks it
     * again afterwards.
     */
    private boolean isOnPad;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        AfBase.get().init(this);
        // Must come before any MMKV read, including the language lookup below.
        MMKV.initialize(this);
        // The stored language (as MMKVManager.getLanguage reads it, "en" until "zh" is chosen)
        // applies from the start; anything but "zh" is English, as in changeLanguage.
        String language = MMKV.defaultMMKV().decodeString(KeyName.LANGUAGE, "en");
        MultiLanguages.setAppLanguage(this, "zh".equals(language) ? Locale.CHINA : Locale.ENGLISH);
        AppDatabase.getInstance(this);
        isOnPad = PhoneUtils.isPad(this);
        // The starting state comes from a one-off check. The callback registered next only reports
        // later changes, and onNetworkConnectionChanged compares them against this value.
        IS_OFFLINE_MODE = !NetworkCheckUtils.isNetworkAvailable(this);
        registerNetworkCallback();
    }

    public boolean isOnPad() {
        return isOnPad;
    }

    public void setIsOnPad(boolean isOnPad) {
        this.isOnPad = isOnPad;
    }

    /**
     * Switches offline mode to the opposite of isConnected; a real change is posted as
     * AppOffLineStatusChangedEvent.
     */
    public void onNetworkConnectionChanged(boolean isConnected) {
        boolean offline = !isConnected;
        // Only a flip posts the event, so repeated onAvailable calls for several networks post
        // nothing more. Example: with mode true and isConnected true, offline is false and
        // differs, so the mode becomes false and one event is posted.
        if (offline != IS_OFFLINE_MODE) {
            IS_OFFLINE_MODE = offline;
            EventBusCenter.getInstance().post(new AppOffLineStatusChangedEvent(offline));
        }
    }

    /**
     * Connectivity changes arrive on a system thread and are handed to the main thread.
     */
    private void registerNetworkCallback() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service no callback is registered, and IS_OFFLINE_MODE keeps its start-up
        // value for the whole run.
        if (manager == null) {
            return;
        }
        // Posting to the main looper keeps every read and write of IS_OFFLINE_MODE, and every
        // event post, on one thread instead of the system callback thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Only networks that offer internet capability are tracked.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        manager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                main.post(() -> onNetworkConnectionChanged(true));
            }

            @Override
            public void onLost(@NonNull Network network) {
                // Losing one network does not mean being offline while another remains, so current
                // availability is checked instead of passing false.
                main.post(() -> onNetworkConnectionChanged(NetworkCheckUtils.isNetworkAvailable(App.this)));
            }
        });
    }

    /* ------------------------------ offline downloads ------------------------------ */

    private OffLineDownloader offLineDownloader;

    /**
     * The offline download engine; see OffLineDownloader for where items, images and files go.
     */
    private synchronized OffLineDownloader offLine() {
        // The method is synchronized, so concurrent first callers share one downloader instead of
        // each building its own thread pool and maps.
        if (offLineDownloader == null) {
            offLineDownloader = new OffLineDownloader();
        }
        return offLineDownloader;
    }

    /**
     * Downloads a product with its images; the end comes as OfflineDataDownloadFinishEvent(0, goods_id).
     */
    public void toDownloadProduct(OffLineProductDataEntity data) {
        offLine().toDownloadProduct(data, null);
    }

    /**
     * As toDownloadProduct, for an update of all products: the end comes to callBack (0, goods_id).
     */
    public void toDownloadProductWithFinishCallback(OffLineProductDataEntity data, DownloadFinishCallBack callBack) {
        offLine().toDownloadProduct(data, callBack);
    }

    public void toDownloadSeries(OffLineSeriesDataEntity data) {
        // Without a callback the end arrives as OfflineDataDownloadFinishEvent with type 1 and the
        // series_id.
        offLine().toDownloadSeries(data, null);
    }

    public void toDownloadSeriesWithFinishCallback(OffLineSeriesDataEntity data, DownloadFinishCallBack callBack) {
        // Passing a callback also marks the series kind as updating until this download ends or
        // fails.
        offLine().toDownloadSeries(data, callBack);
    }

    public void toDownloadSample(OffLineSampleDataEntity data) {
        // Samples are reported with finish type 1, like series, and with their sample_series_id.
        offLine().toDownloadSample(data, null);
    }

    public void toDownloadSampleWithFinishCallback(OffLineSampleDataEntity data, DownloadFinishCallBack callBack) {
        offLine().toDownloadSample(data, callBack);
    }

    public void toDownloadResource(OffLineResourceDataEntity data) {
        // A resource fetches its file rather than images, and finishes with type 0 and its
        // resource_id.
        offLine().toDownloadResource(data, null);
    }

    public void toDownloadResourceWithFinishCallback(OffLineResourceDataEntity data, DownloadFinishCallBack callBack) {
        offLine().toDownloadResource(data, callBack);
    }

    public void downloadProductImage(String url) {
        // Returns at once. Non-http urls are ignored, and a url that already has a local copy is
        // not fetched again.
        offLine().downloadProductImage(url);
    }

    /**
     * Absolute path of the downloaded copy of url, "" when there is none.
     */
    public String getProductImageLocalPath(String url) {
        return offLine().getProductImageLocalPath(url);
    }

    public boolean isProductImageDownloaded(String url) {
        // True when DownloadManager has a local path for url.
        return offLine().isProductImageDownloaded(url);
    }

    /**
     * How many of urls are downloaded or failed.
     */
    public int getProductImageDownloadedCountIncludeFailed(List<String> urls) {
        // A url counts when its record is marked failed or it has a local path. Urls with no
        // record do not count.
        return offLine().getProductImageDownloadedCountIncludeFailed(urls);
    }

    public ArrayList<String> getOffLineProductImageUrls(OffLineProductDataEntity data) {
        // The list comes back without repeats, in first-seen order, and only with urls that start
        // with http.
        return offLine().getProductImageUrls(data);
    }

    public ArrayList<String> getOffLineSeriesImageUrls(OffLineSeriesDataEntity data) {
        return offLine().getSeriesImageUrls(data);
    }

    public ArrayList<String> getOffLineSampleImageUrls(OffLineSampleDataEntity data) {
        return offLine().getSampleImageUrls(data);
    }

    /**
     * Adds a page of the offline product index; isLastPage saves the whole index of all kinds.
     */
    public void addOffLineProductData(ArrayList<OffLineProductDataEntity> list, boolean isLastPage) {
        offLine().addProductData(list, isLastPage);
    }

    public void addOffLineSeriesData(ArrayList<OffLineSeriesDataEntity> list, boolean isLastPage) {
        // Saving on the last page writes the received index of all four kinds, not only series.
        offLine().addSeriesData(list, isLastPage);
    }

    public void addOffLineResourceData(ArrayList<OffLineResourceDataEntity> list, boolean isLastPage) {
        offLine().addResourceData(list, isLastPage);
    }

    public void addOffLineSampleData(ArrayList<OffLineSampleDataEntity> list, boolean isLastPage) {
        offLine().addSampleData(list, isLastPage);
    }

    /**
     * Empties the product index before it is fetched again; downloaded products stay.
     */
    public void clearOffLineProductData() {
        offLine().clearProductData();
    }

    public void clearOffLineSeriesData() {
        // Both the in-memory series index and its table are emptied. Downloaded series are kept.
        offLine().clearSeriesData();
    }

    public void clearOffLineResourceData() {
        offLine().clearResourceData();
    }

    public void clearOffLineSampleData() {
        offLine().clearSampleData();
    }

    public OffLineSeriesDataEntity findOfflineSeries(String seriesId) {
        // Returns null for an empty id or an id found nowhere.
        return offLine().findSeries(seriesId);
    }

    public boolean isAllProductOffLineDataIsUpdating() {
        // True from the start of a download made with a callback until that download ends or
        // fails, or until setAllResourceOffLineDataIsUpdating changes it for resources.
        return offLine().isUpdating(OffLineDownloader.PRODUCT);
    }

    public boolean isAllSeriesOffLineDataIsUpdating() {
        return offLine().isUpdating(OffLineDownloader.SERIES);
    }

    public boolean isAllResourceOffLineDataIsUpdating() {
        return offLine().isUpdating(OffLineDownloader.RESOURCE);
    }

    public boolean isAllSampleOffLineDataIsUpdating() {
        return offLine().isUpdating(OffLineDownloader.SAMPLE);
    }

    public int getAllProductOffLineDataUpdateProgress() {
        // The percent of the kind's index that is downloaded, recomputed when a download of that
        // kind made with a callback succeeds.
        return offLine().getUpdateProgress(OffLineDownloader.PRODUCT);
    }

    public int getAllSeriesOffLineDataUpdateProgress() {
        return offLine().getUpdateProgress(OffLineDownloader.SERIES);
    }

    public int getAllResourceOffLineDataUpdateProgress() {
        return offLine().getUpdateProgress(OffLineDownloader.RESOURCE);
    }

    public int getAllSampleOffLineDataUpdateProgress() {
        return offLine().getUpdateProgress(OffLineDownloader.SAMPLE);
    }

    public void setAllResourceOffLineDataIsUpdating(boolean isUpdating) {
        // Resources are the only kind whose update flag and progress can also be set from outside.
        offLine().setUpdating(OffLineDownloader.RESOURCE, isUpdating);
    }

    public void setAllResourceOffLineDataUpdateProgress(int percent) {
        offLine().setUpdateProgress(OffLineDownloader.RESOURCE, percent);
    }
}
