package cn.tellazo.fennebex.app;

import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.DownloadFinishCallBack;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineProductToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineResourceToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineSampleToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineSeriesToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileProgressEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileResultEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadSeriesProcessEvent;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.ResourceFileDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineResourceForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData;
import cn.tellazo.fennebex.app.data.db.ProductImageFileData;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleGoodsEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineUpdateProgressInfoEntity;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadManager;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.IntConsumer;

/**
 * The offline download engine behind App's offline members. The catalogue index of each kind
 * (products, series, resources, samples) goes into the OffLine*DataSaver tables; a downloaded item
 * goes into its OffLine*ForDownImgsDataSaver table and its images and file into the files folder
 * (see DownloadManager). Items download on a small pool of background threads, their images one
 * after the other; the end is reported on the main thread.
 */
public class OffLineDownloader {

    /**
     * Kinds, in the order of NeedUpdateOffLineDataEvent.type and of the download centre's tabs.
     */
    public static final int PRODUCT = 0;
    /**
     * These values index updates directly, so any kind given to the update getters and setters has
     * to be 0 to 3.
     */
    public static final int SERIES = 1;
    public static final int RESOURCE = 2;
    public static final int SAMPLE = 3;

    /**
     * The type a finished item is reported with (DownloadFinishCallBack, OfflineDataDownloadFinishEvent),
     * as the download lists read it: single items (products, resources) 0, series (series, sample
     * series) 1.
     */
    public static final int FINISH_TYPE_ITEM = 0;
    public static final int FINISH_TYPE_SERIES = 1;

    /**
     * Three threads let up to three items download at once, and further tasks wait in the pool's
     * queue. Daemon threads do not keep the JVM alive.
     */
    private final Scheduler scheduler = Schedulers.from(Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "offline-download");
        thread.setDaemon(true);
        return thread;
    }));

    /**
     * The index pages received since the last clear, per kind; all four are saved to MMKV when a
     * kind's last page arrives.
     */
    private final LinkedHashMap<String, OffLineProductDataEntity> products = new LinkedHashMap<>();
    /**
     * Keyed by id, in the order the pages arrived. A repeated id replaces the earlier entry but
     * keeps its original position.
     */
    private final LinkedHashMap<String, OffLineSeriesDataEntity> series = new LinkedHashMap<>();
    private final LinkedHashMap<String, OffLineResourceDataEntity> resources = new LinkedHashMap<>();
    private final LinkedHashMap<String, OffLineSampleDataEntity> samples = new LinkedHashMap<>();

    /**
     * Whether an update of all items of a kind is running, and how far the kind is downloaded.
     */
    private final OffLineUpdateProgressInfoEntity[] updates = {new OffLineUpdateProgressInfoEntity(),
            new OffLineUpdateProgressInfoEntity(), new OffLineUpdateProgressInfoEntity(), new OffLineUpdateProgressInfoEntity()};

    /* ------------------------------ downloading items ------------------------------ */

    public void toDownloadProduct(OffLineProductDataEntity product, DownloadFinishCallBack callBack) {
        // Without an id nothing is stored or fetched and the callback is never called. The kind's
        // update flag is not set either, because run is never reached.
        if (product == null || TextUtils.isEmpty(product.goods_id)) {
            return;
        }
        String id = product.goods_id;
        // The url list is built first so that max can hold the image count. Example: 12 distinct
        // http images give max 12.
        ArrayList<String> urls = getProductImageUrls(product);
        // Checked before addData creates the row, so only the first download of a product posts
        // OnOffLineProductToDownloadEvent. A repeat simply downloads the product again.
        boolean isNew = OffLineProductForDownImgsDataSaver.getByGoodsId(id) == null;
        product.status = DownloadEntity.Status.DOWNLOADING;
        product.isCached = true;
        product.max = urls.size();
        OffLineProductForDownImgsDataSaver.addData(id, product);
        if (isNew) {
            EventBusCenter.getInstance().post(new OnOffLineProductToDownloadEvent(product));
        }
        // The finish record runs on the pool thread after every image has been tried. It reads the
        // row back and writes the finished values into it.
        run(PRODUCT, FINISH_TYPE_ITEM, id, urls, null, callBack, count -> {
            OffLineProductForDownImgsData row = OffLineProductForDownImgsDataSaver.getByGoodsId(id);
            if (row != null) {
                // "3" is the status this finish record writes for a finished product.
                row.status = "3";
                // The chained assignment gives progress and progress4Pause the same count. Failed
                // images are included, so 12 tried with 2 failures still records 12.
                row.progress = row.progress4Pause = count;
                // max4Pause uses the list size, which equals count whenever the loop in run
                // completes.
                row.max4Pause = urls.size();
                OffLineProductForDownImgsDataSaver.update(row);
            }
        });
    }

    public void toDownloadSeries(OffLineSeriesDataEntity seriesData, DownloadFinishCallBack callBack) {
        if (seriesData == null || TextUtils.isEmpty(seriesData.series_id)) {
            return;
        }
        String id = seriesData.series_id;
        ArrayList<String> urls = getSeriesImageUrls(seriesData);
        boolean isNew = OffLineSeriesForDownImgsDataSaver.getByGoodsId(id) == null;
        seriesData.status = DownloadEntity.Status.DOWNLOADING;
        seriesData.isCached = true;
        seriesData.max = urls.size();
        // The series entity is written through MMKVManager, while isNew and the finish record use
        // OffLineSeriesForDownImgsDataSaver.
        MMKVManager.saveOffLineSeriesData(seriesData);
        if (isNew) {
            EventBusCenter.getInstance().post(new OnOffLineSeriesToDownloadEvent(seriesData));
        }
        // Series finish with type 1, and inside run they also post progress after each image.
        run(SERIES, FINISH_TYPE_SERIES, id, urls, null, callBack, count -> {
            OffLineSeriesForDownImgsData row = OffLineSeriesForDownImgsDataSaver.getByGoodsId(id);
            if (row != null) {
                row.status = "3";
                row.progress = row.progress4Pause = count;
                row.max4Pause = urls.size();
                OffLineSeriesForDownImgsDataSaver.update(row);
            }
        });
    }

    public void toDownloadSample(OffLineSampleDataEntity sample, DownloadFinishCallBack callBack) {
        if (sample == null || TextUtils.isEmpty(sample.sample_series_id)) {
            return;
        }
        // Samples are keyed by sample_series_id in every table and event here.
        String id = sample.sample_series_id;
        ArrayList<String> urls = getSampleImageUrls(sample);
        boolean isNew = OffLineSampleForDownImgsDataSaver.getByGoodsId(id) == null;
        sample.status = DownloadEntity.Status.DOWNLOADING;
        sample.isCached = true;
        sample.max = urls.size();
        MMKVManager.saveOffLineSampleData(sample);
        if (isNew) {
            EventBusCenter.getInstance().post(new OnOffLineSampleToDownloadEvent(sample));
        }
        // Finish type 1, as for series, but run posts no per-image progress for the sample kind.
        run(SAMPLE, FINISH_TYPE_SERIES, id, urls, null, callBack, count -> {
            OffLineSampleForDownImgsData row = OffLineSampleForDownImgsDataSaver.getByGoodsId(id);
            if (row != null) {
                row.status = "3";
                row.progress = row.progress4Pause = count;
                row.max4Pause = urls.size();
                OffLineSampleForDownImgsDataSaver.update(row);
            }
        });
    }

    /**
     * The resource's file is its file_url in the current language; it is also recorded in
     * ResourceFileData so the database centre lists it as local.
     */
    public void toDownloadResource(OffLineResourceDataEntity resource, DownloadFinishCallBack callBack) {
        if (resource == null || TextUtils.isEmpty(resource.resource_id)) {
            return;
        }
        String id = resource.resource_id;
        // A resource without data gets an empty url, and run then fetches nothing and records a
        // count of 0.
        String url = resource.data == null ? "" : MultiNameEntity.getLocalName(resource.data.file_url);
        boolean isNew = OffLineResourceForDownImgsDataSaver.getByGoodsId(id) == null;
        resource.status = DownloadEntity.Status.DOWNLOADING;
        resource.isCached = true;
        // Resource progress is kept in percent, so max is 100 rather than a file count.
        resource.max = 100;
        MMKVManager.saveOffLineResourceData(resource);
        if (isNew) {
            EventBusCenter.getInstance().post(new OnOffLineResourceToDownloadEvent(resource));
        }
        // There are no images to fetch. The single file goes in as fileUrl, or null when the url
        // is empty.
        run(RESOURCE, FINISH_TYPE_ITEM, id, new ArrayList<>(), TextUtils.isEmpty(url) ? null : url, callBack, count -> {
            // Only a file that DownloadManager now has a local path for is recorded in
            // ResourceFileData. The row below is marked finished either way.
            String localPath = DownloadManager.getDownloadedPath(url);
            if (localPath != null) {
                // The resource's data is stored as Gson JSON beside the url and local path. The
                // entry is then read back to set downloadStatue "1".
                ResourceFileDataSaver.addData(id, url, localPath, new Gson().toJson(resource.data));
                ResourceFileData file = ResourceFileDataSaver.getResourceFileDataByResourceId(id);
                file.downloadStatue = "1";
                ResourceFileDataSaver.update(file);
            }
            OffLineResourceForDownImgsData row = OffLineResourceForDownImgsDataSaver.getByGoodsId(id);
            if (row != null) {
                row.status = "3";
                // A resource row always ends at 100 of 100, whatever happened to the file.
                row.progress = row.progress4Pause = row.max4Pause = 100;
                OffLineResourceForDownImgsDataSaver.update(row);
            }
        });
    }

    /**
     * Downloads the images (and the resource file, when given) on the pool, then records the item
     * as finished with the count of files tried, failed ones included, and reports it: to callBack when there is one (an
     * update of all items of the kind), else as OfflineDataDownloadFinishEvent.
     */
    private void run(int kind, int finishType, String id, ArrayList<String> imageUrls, String fileUrl,
                     DownloadFinishCallBack callBack, IntConsumer finishRecord) {
        // Only downloads made with a callback flag the kind, so single downloads never change
        // updates[kind].
        if (callBack != null) {
            updates[kind].isUpdating = true;
        }
        // The callable runs on the pool. A throw anywhere inside it, whether from a download, an
        // event post or finishRecord, skips the remaining steps and goes to the error handler.
        Observable.fromCallable(() -> {
            int done = 0;
            for (String url : imageUrls) {
                // Within one item the images are fetched strictly one after another. A null
                // localPath means this url failed.
                String localPath = DownloadManager.downloadImage(url);
                reportFile(url, localPath);
                // done counts attempts, not successes.
                done++;
                // Only the series kind posts progress per image. Example: the 3rd of 10 images
                // posts (id, 3, 10).
                if (kind == SERIES) {
                    EventBusCenter.getInstance().post(new UpdateDownloadSeriesProcessEvent(id, done, imageUrls.size()));
                }
            }
            if (fileUrl != null) {
                // The file is fetched after all the images. Resources pass no images, so for them
                // this is the only fetch.
                reportFile(fileUrl, DownloadManager.downloadFile(fileUrl));
                done++;
            }
            // Runs on the pool thread, before the result moves to the main thread.
            finishRecord.accept(done);
            return done;
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            // On the main thread, with a callback, the flag is cleared and the percent recomputed
            // before the callback runs, so the callback already sees the new progress.
            LogUtils.d("离线下载完成 kind=" + kind + " id=" + id + " files=" + done);
            if (callBack != null) {
                updates[kind].isUpdating = false;
                // Example: 7 of 20 indexed ids downloaded gives 35.
                updates[kind].percent = downloadedPercent(kind);
                callBack.onDownloadFinish(finishType, id);
            } else {
                // Without a callback the end goes to event subscribers instead. A caller never
                // receives both.
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(finishType, id));
            }
        }, error -> {
            LogUtils.e("离线下载失败 kind=" + kind + " id=" + id + " " + error);
            // On error the flag is cleared whether or not there is a callback, and the percent
            // keeps its old value. The callback is still told the item ended, but a download
            // without a callback posts no finish event.
            updates[kind].isUpdating = false;
            if (callBack != null) {
                callBack.onDownloadFinish(finishType, id);
            }
        });
    }

    /**
     * Tells the screens that url has been tried: its bytes (0 of 0 when it failed), then the result.
     */
    private void reportFile(String url, String localPath) {
        // localPath is relative to the app's files directory. File.length() returns 0 for a
        // missing file, so a failure reports 0 of 0.
        long length = localPath == null ? 0 : new File(App.getInstance().getFilesDir(), localPath).length();
        // The length is posted as both the current and the total bytes, so the file appears
        // complete in a single step.
        EventBusCenter.getInstance().post(new UpdateDownloadFileProgressEvent(url, length, length));
        EventBusCenter.getInstance().post(new UpdateDownloadFileResultEvent(url));
    }

    /**
     * Share of the kind's index that is downloaded, in percent; 100 for an empty index.
     */
    private int downloadedPercent(int kind) {
        List<String> index;
        List<String> downloaded;
        // Any kind other than 0, 1 or 2 falls through to the sample tables.
        switch (kind) {
            case PRODUCT:
                index = OffLineProductDataSaver.getAllIds();
                downloaded = OffLineProductForDownImgsDataSaver.getAllIds();
                break;
            case SERIES:
                index = OffLineSeriesDataSaver.getAllIds();
                downloaded = OffLineSeriesForDownImgsDataSaver.getAllIds();
                break;
            case RESOURCE:
                index = OffLineResourceDataSaver.getAllIds();
                downloaded = OffLineResourceForDownImgsDataSaver.getAllIds();
                break;
            default:
                index = OffLineSampleDataSaver.getAllIds();
                downloaded = OffLineSampleForDownImgsDataSaver.getAllIds();
                break;
        }
        // A missing or empty index counts as fully downloaded.
        if (index == null || index.isEmpty()) {
            return 100;
        }
        // Duplicate ids in the index are counted once, which keeps the result between 0 and 100.
        LinkedHashSet<String> ids = new LinkedHashSet<>(index);
        int count = 0;
        for (String id : ids) {
            if (downloaded != null && downloaded.contains(id)) {
                count++;
            }
        }
        // Integer division rounds down. Example: 2 of 3 gives 66.
        return count * 100 / ids.size();
    }

    /* ------------------------------ single images ------------------------------ */

    /**
     * Downloads an http(s) image in the background unless it is already downloaded.
     */
    public void downloadProductImage(String url) {
        // The "http" prefix also admits https. Anything else returns without scheduling work.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        // The task shares the three pool threads with item downloads, so it can wait in the queue
        // behind them.
        scheduler.scheduleDirect(() -> {
            // A url that already has a local copy is neither fetched nor reported.
            if (DownloadManager.getDownloadedPath(url) == null) {
                reportFile(url, DownloadManager.downloadImage(url));
            }
        });
    }

    /**
     * The absolute path of url's downloaded file, or "" when it has none.
     */
    public String getProductImageLocalPath(String url) {
        String localPath = DownloadManager.getDownloadedPath(url);
        // The relative path from DownloadManager is resolved against the files directory to make
        // it absolute.
        return localPath == null ? "" : new File(App.getInstance().getFilesDir(), localPath).getAbsolutePath();
    }

    public boolean isProductImageDownloaded(String url) {
        return DownloadManager.getDownloadedPath(url) != null;
    }

    /**
     * How many of urls are done: downloaded, or failed for good.
     */
    public int getProductImageDownloadedCountIncludeFailed(List<String> urls) {
        int count = 0;
        if (urls != null) {
            for (String url : urls) {
                ProductImageFileData row = DownloadManager.getRecord(url);
                // A url with no record never counts. A url with a record counts when the record is
                // marked STATUS_FAILED or a local path exists.
                if (row != null && (DownloadManager.STATUS_FAILED.equals(row.downloadStatue) || DownloadManager.getDownloadedPath(url) != null)) {
                    count++;
                }
            }
        }
        return count;
    }

    /* ------------------------------ image lists ------------------------------ */

    /**
     * The product's thumbnail, banners, SKU thumbnails and structure images and the pictures of
     * its series goods, each http(s) url once.
     */
    public ArrayList<String> getProductImageUrls(OffLineProductDataEntity product) {
        // The LinkedHashSet drops repeats but keeps first-seen order, so the thumbnail comes
        // first.
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        if (product != null && product.data != null) {
            // Null values may be added here, and httpOnly removes them at the end.
            urls.add(product.data.thumbnail);
            ProductDetailPageEntity.Goods goods = product.data.detail;
            if (goods != null) {
                if (goods.detail != null) {
                    addAll(urls, goods.detail.banner);
                }
                if (goods.skuList != null) {
                    for (ProductDetailPageEntity.SKU sku : goods.skuList) {
                        addAll(urls, sku.thumbnail);
                        addAll(urls, sku.structure_image);
                    }
                }
            }
            if (product.data.seriesGoods != null) {
                for (RelativeSkuPageEntity.Goods item : product.data.seriesGoods) {
                    // Each series good contributes up to three fields. Empty or non-http values
                    // are dropped later.
                    urls.add(item.image);
                    urls.add(item.img);
                    urls.add(item.thumbnail);
                }
            }
        }
        return httpOnly(urls);
    }

    /**
     * The series thumbnail and the images of every product in it.
     */
    public ArrayList<String> getSeriesImageUrls(OffLineSeriesDataEntity seriesData) {
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        if (seriesData != null && seriesData.data != null) {
            urls.add(seriesData.data.thumbnail);
            if (seriesData.data.goodsList != null) {
                for (OffLineProductDataEntity product : seriesData.data.goodsList) {
                    // Each product's list is already filtered. The set removes images shared by
                    // several products of the series.
                    urls.addAll(getProductImageUrls(product));
                }
            }
        }
        return httpOnly(urls);
    }

    /**
     * The sample's thumbnail, its pictures and the thumbnails of its goods.
     */
    public ArrayList<String> getSampleImageUrls(OffLineSampleDataEntity sample) {
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        if (sample != null && sample.data != null) {
            urls.add(sample.data.thumbnail);
            // The sample's image list is added as a whole, and any non-http entries are dropped by
            // httpOnly.
            addAll(urls, sample.data.images);
            if (sample.data.sampleGoodsData != null) {
                for (OffLineSampleGoodsEntity goods : sample.data.sampleGoodsData) {
                    urls.add(goods.thumbnail);
                }
            }
        }
        return httpOnly(urls);
    }

    /**
     * A null collection is skipped. Null elements inside it are left for httpOnly to remove.
     */
    private static void addAll(LinkedHashSet<String> urls, Collection<String> more) {
        if (more != null) {
            urls.addAll(more);
        }
    }

    private static ArrayList<String> httpOnly(LinkedHashSet<String> urls) {
        ArrayList<String> list = new ArrayList<>();
        for (String url : urls) {
            // Drops null, empty and relative values and keeps both http and https urls.
            if (url != null && url.startsWith("http")) {
                list.add(url);
            }
        }
        return list;
    }

    /* ------------------------------ catalogue index ------------------------------ */

    public void addProductData(ArrayList<OffLineProductDataEntity> list, boolean isLastPage) {
        if (list != null) {
            for (OffLineProductDataEntity item : list) {
                // Each item is kept in memory for the MMKV snapshot and written to the product
                // table as Gson JSON.
                products.put(item.goods_id, item);
                OffLineProductDataSaver.addData(item.goods_id, new Gson().toJson(item));
            }
        }
        // Earlier pages only add to the map and the table. The snapshot is taken only on the last
        // page.
        saveAllIf(isLastPage);
    }

    public void addSeriesData(ArrayList<OffLineSeriesDataEntity> list, boolean isLastPage) {
        if (list != null) {
            for (OffLineSeriesDataEntity item : list) {
                series.put(item.series_id, item);
                OffLineSeriesDataSaver.addData(item.series_id, new Gson().toJson(item));
            }
        }
        saveAllIf(isLastPage);
    }

    public void addResourceData(ArrayList<OffLineResourceDataEntity> list, boolean isLastPage) {
        if (list != null) {
            for (OffLineResourceDataEntity item : list) {
                resources.put(item.resource_id, item);
                OffLineResourceDataSaver.addData(item.resource_id, new Gson().toJson(item));
            }
        }
        saveAllIf(isLastPage);
    }

    public void addSampleData(ArrayList<OffLineSampleDataEntity> list, boolean isLastPage) {
        if (list != null) {
            for (OffLineSampleDataEntity item : list) {
                samples.put(item.sample_series_id, item);
                OffLineSampleDataSaver.addData(item.sample_series_id, new Gson().toJson(item));
            }
        }
        saveAllIf(isLastPage);
    }

    private void saveAllIf(boolean isLastPage) {
        if (isLastPage) {
            // All four maps are saved together. A kind whose pages have not arrived, or that was
            // just cleared, is saved as it is now, possibly empty.
            MMKVManager.saveAllOfflineData(new ArrayList<>(products.values()), new ArrayList<>(series.values()),
                    new ArrayList<>(resources.values()), new ArrayList<>(samples.values()));
        }
    }

    public void clearProductData() {
        // Empties the in-memory map and the index table. The MMKV snapshot stays until the next
        // last page rewrites it, and downloaded products are untouched.
        products.clear();
        OffLineProductDataSaver.deleteAll();
    }

    public void clearSeriesData() {
        series.clear();
        OffLineSeriesDataSaver.deleteAll();
    }

    public void clearResourceData() {
        resources.clear();
        OffLineResourceDataSaver.deleteAll();
    }

    public void clearSampleData() {
        samples.clear();
        OffLineSampleDataSaver.deleteAll();
    }

    /**
     * A series by id: from the index received in this run, else the index saved in MMKV or the
     * series table, else the downloaded series. null when none has it.
     */
    public OffLineSeriesDataEntity findSeries(String seriesId) {
        if (TextUtils.isEmpty(seriesId)) {
            return null;
        }
        // The index received in this run takes priority over anything saved.
        if (series.containsKey(seriesId)) {
            return series.get(seriesId);
        }
        // Searches the MMKV snapshot in order and returns the first entry with the same id.
        ArrayList<OffLineSeriesDataEntity> saved = MMKVManager.getAllOfflineSeriesData();
        if (saved != null) {
            for (OffLineSeriesDataEntity item : saved) {
                if (seriesId.equals(item.series_id)) {
                    return item;
                }
            }
        }
        OffLineSeriesData row = OffLineSeriesDataSaver.getBySeriesId(seriesId);
        // A row with empty JSON is skipped instead of being parsed.
        if (row != null && !TextUtils.isEmpty(row.json)) {
            return new Gson().fromJson(row.json, OffLineSeriesDataEntity.class);
        }
        // This is the last lookup, and its result, null included, is returned as it is.
        return MMKVManager.getOffLineSeriesDataById(seriesId);
    }

    /* ------------------------------ update state ------------------------------ */

    public boolean isUpdating(int kind) {
        // kind indexes updates directly, so it must be 0 to 3.
        return updates[kind].isUpdating;
    }

    public int getUpdateProgress(int kind) {
        return updates[kind].percent;
    }

    public void setUpdating(int kind, boolean isUpdating) {
        // Sets the flag directly. run sets and clears it too, so a value set from outside is
        // overwritten when a download with a callback starts or ends.
        updates[kind].isUpdating = isUpdating;
    }

    public void setUpdateProgress(int kind, int percent) {
        // percent is not range-checked. run overwrites it when a download of this kind made with a
        // callback succeeds.
        updates[kind].percent = percent;
    }
}
