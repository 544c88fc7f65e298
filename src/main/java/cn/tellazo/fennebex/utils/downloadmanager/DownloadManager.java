/*
 * Fetches urls over OkHttp into app storage and keeps a database record per url, reporting
 * progress and results as events on the main thread. addDownloadWork queues work on one background
 * thread, while downloadFile and downloadImage block the caller. All three take a per-url lock, so
 * the same url is never fetched twice at once, and a finished file is reused instead of fetched
 * again. fetch streams into a ".part" file and renames it only when complete. reservePath is
 * synchronized on the class, so two downloads running at once never pick the same new name.
 */
package cn.tellazo.fennebex.utils.downloadmanager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.ProductImageFileData;
import cn.tellazo.fennebex.app.data.db.ProductImageFileDataDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files into the app's files folder and records each one by its url in
 * ProductImageFileData: localPath relative to the files folder, downloadStatue "1" when the file is
 * there and "-1" when the download failed. A file keeps the name at the end of its url, with "(n)"
 * added before the extension when another file already has that name. Resource files go straight
 * into the files folder, product images into its "images" folder.
 */
public class DownloadManager {

    /**
     * Stored as text in the record's downloadStatue; getDownloadedPath treats only STATUS_DONE as
     * finished.
     */
    public static final String STATUS_DONE = "1";
    public static final String STATUS_FAILED = "-1";
    public static final String IMAGE_FOLDER = "images";

    /**
     * Least time between two status events of one download; the first and the last always go out.
     */
    private static final long STATUS_INTERVAL_MS = 300;

    /**
     * A single daemon thread, so queued downloads run strictly one at a time in the order added; a
     * long download delays every later one.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "download-manager");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The read timeout bounds the wait between two reads, not the whole transfer, so a large file
     * can take well over 60 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * One monitor per distinct url, kept for the life of the process, so every path that downloads
     * the same url waits on the same object.
     */
    private static final Map<String, Object> URL_LOCKS = new ConcurrentHashMap<>();

    /**
     * progress counts bytes written so far; total is the body's content length, which is -1 when
     * the server sends none.
     */
    private interface ProgressListener {
        void onProgress(String localPath, long progress, long total);
    }

    /**
     * Queues the download of url; downloads run one after the other. Progress comes as
     * DownloadStatusEvent, the end as DownloadCompleteEvent or DownloadFailureEvent. The record is
     * written and the end posted on the main thread, after what the caller queued there before.
     */
    public static void addDownloadWork(String url) {
        // A null or empty url is dropped without any event.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        QUEUE.execute(() -> {
            String localPath = fetchWithStatus(url);
            // The handler runs finish on the main thread, so the record write and the end event
            // come after the status events already queued there.
            new Handler(Looper.getMainLooper()).post(() -> finish(url, localPath));
        });
    }

    /**
     * Blocking form of addDownloadWork for background threads, with the same events. Returns the
     * path relative to the files folder, or null when the download failed.
     */
    public static String downloadFile(String url) {
        // Unlike addDownloadWork, the record is written on the caller's thread; only the events go
        // through the main thread.
        String localPath = fetchWithStatus(url);
        finish(url, localPath);
        return localPath;
    }

    /**
     * Blocking download of an image into the images folder, without events. A url already
     * downloaded is not fetched again. Returns the relative path, or null when it failed.
     */
    public static String downloadImage(String url) {
        // Shares the url's lock with fetchWithStatus, so it waits for a running download of the
        // same url and then reuses its file. That file may sit at the root of the files folder
        // rather than in images, because an existing record's path wins.
        synchronized (lockFor(url)) {
            // A record marked failed, or one whose file is gone, gives null here, so the image is
            // fetched again.
            String localPath = getDownloadedPath(url);
            if (localPath == null) {
                try {
                    localPath = fetch(url, IMAGE_FOLDER, null);
                } catch (Exception e) {
                    LogUtils.e("下载图片失败 " + url + " " + e);
                }
                // Runs on success and failure alike; on failure the record gets STATUS_FAILED and
                // null is returned.
                saveRecord(url, localPath);
            }
            return localPath;
        }
    }

    /**
     * The first record of url, or null.
     */
    public static ProductImageFileData getRecord(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<ProductImageFileData> rows = dao().getByFileUrl(url);
        // When several rows share the url, only the first is read, and saveRecord writes back to
        // that same row.
        return rows != null && !rows.isEmpty() ? rows.get(0) : null;
    }

    /**
     * The path relative to the files folder when url is downloaded and its file still exists,
     * else null.
     */
    public static String getDownloadedPath(String url) {
        ProductImageFileData row = getRecord(url);
        // All of status done, a non-empty path and a regular file at that path must hold. A done
        // record whose file was deleted returns null, and reservePath then writes the new download
        // back to the same path.
        if (row != null && STATUS_DONE.equals(row.downloadStatue) && !TextUtils.isEmpty(row.localPath)
                && new File(filesDir(), row.localPath).isFile()) {
            return row.localPath;
        }
        return null;
    }

    private static String fetchWithStatus(String url) {
        synchronized (lockFor(url)) {
            String done = getDownloadedPath(url);
            if (done != null) {
                // A url that is already downloaded still sends one status event, with progress and
                // total both equal to the file length, so listeners see it as complete.
                long length = new File(filesDir(), done).length();
                postStatus(url, done, length, length);
                return done;
            }
            // Kept in an array so the lambda can update it. It starts at 0, so the first callback
            // always posts; later ones post at most every 300 ms unless progress equals total.
            // Example: callbacks at 0, 120 and 310 ms after the start post at 0 and 310.
            long[] lastPost = {0};
            try {
                String localPath = fetch(url, "", (path, progress, total) -> {
                    long now = System.currentTimeMillis();
                    if (progress == total || now - lastPost[0] >= STATUS_INTERVAL_MS) {
                        lastPost[0] = now;
                        postStatus(url, path, progress, total);
                    }
                });
                // Recorded at once so a second queued download of url finds the file; finish
                // records it again on its own thread.
                saveRecord(url, localPath);
                return localPath;
            } catch (Exception e) {
                LogUtils.e("下载文件失败 " + url + " " + e);
                // Any failure, HTTP or I/O, becomes null, which finish turns into
                // DownloadFailureEvent.
                return null;
            }
        }
    }

    private static void finish(String url, String localPath) {
        // The record is written before the end event is posted, so a subscriber reacting to it can
        // already read the path through getDownloadedPath.
        saveRecord(url, localPath);
        postOnMain(localPath != null ? new DownloadCompleteEvent(url) : new DownloadFailureEvent(url));
    }

    private static void postStatus(String url, String localPath, long progress, long total) {
        postOnMain(new DownloadStatusEvent(new DownloadStatusEvent.DownloadInfo(url, localPath, progress, total)));
    }

    /**
     * Events go out through the main thread's queue, so a download's status events reach the
     * screens before its end.
     */
    private static void postOnMain(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> EventBusCenter.getInstance().post(event));
    }

    /**
     * Writes the result into the first record of url, or into a new one. A failure keeps the
     * localPath a record already had.
     */
    private static void saveRecord(String url, String localPath) {
        ProductImageFileData row = getRecord(url);
        if (row == null) {
            row = new ProductImageFileData();
            row.url = url;
        }
        if (localPath != null) {
            row.localPath = localPath;
        }
        // Example: a failed retry of a url downloaded before keeps the old localPath but sets
        // STATUS_FAILED, so getDownloadedPath then returns null for it.
        row.downloadStatue = localPath != null ? STATUS_DONE : STATUS_FAILED;
        // An id of 0 is taken to mean the row is not stored yet, so it is inserted; any other row
        // is updated in place.
        if (row.id == 0) {
            dao().insert(row);
        } else {
            dao().update(row);
        }
    }

    /**
     * Throws before any name is reserved when the status is outside 2xx or there is no body, so
     * such a failure leaves no file behind.
     */
    private static String fetch(String url, String folder, ProgressListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            String localPath = reservePath(url, folder);
            File target = new File(filesDir(), localPath);
            // Bytes go to a ".part" file beside the target, and the final name is only ever filled
            // by the rename below, so getDownloadedPath never finds half a download.
            File part = new File(target.getPath() + ".part");
            long total = body.contentLength();
            long progress = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                if (listener != null) {
                    // A first callback at 0, before any byte, so the first status event goes out
                    // at once.
                    listener.onProgress(localPath, 0, total);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    if (listener != null) {
                        listener.onProgress(localPath, progress, total);
                    }
                }
            } catch (IOException e) {
                // The partial file, including the empty placeholder reservePath created, is
                // removed before the error goes up.
                part.delete();
                throw e;
            }
            // renameTo does not reliably replace an existing file, so an older copy under the same
            // name is removed first, e.g. when a re-download reuses the record's path.
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                part.delete();
                throw new IOException("cannot write " + target);
            }
            // When the length was unknown (-1) or did not match, a last callback reports progress
            // as total, e.g. 5 000 bytes read gives (5000, 5000), so the progress == total check
            // in fetchWithStatus posts a final event.
            if (listener != null && total != progress) {
                listener.onProgress(localPath, progress, progress);
            }
            return localPath;
        }
    }

    /**
     * The relative path url is written to: the one its record already names, else the url's last
     * path segment made unique in folder, e.g. "manual.pdf", then "manual(1).pdf".
     */
    private static synchronized String reservePath(String url, String folder) throws IOException {
        // A record's path is reused even if a later attempt failed or the file is gone, so a url
        // keeps one file name across retries.
        ProductImageFileData row = getRecord(url);
        if (row != null && !TextUtils.isEmpty(row.localPath)) {
            return row.localPath;
        }
        String name = "";
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            List<String> segments = httpUrl.pathSegments();
            // The last path segment, with \ / : * ? " < > | each turned into _; a url ending in /
            // gives an empty segment and so the name "file".
            name = segments.get(segments.size() - 1).replaceAll("[\\\\/:*?\"<>|]", "_");
        }
        if (TextUtils.isEmpty(name)) {
            name = "file";
        }
        // dot > 0 keeps a leading dot in the base, so ".config" has no extension and its next free
        // name is ".config(1)".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File dir = folder.isEmpty() ? filesDir() : new File(filesDir(), folder);
        // If the folder cannot be created, createNewFile below throws and the download fails.
        dir.mkdirs();
        String candidate = name;
        // A name counts as taken when either the file or its .part exists, so a download still
        // running blocks it too. Example: with manual.pdf and manual(1).pdf.part present, the
        // result is manual(2).pdf.
        for (int i = 1; new File(dir, candidate).exists() || new File(dir, candidate + ".part").exists(); i++) {
            candidate = base + "(" + i + ")" + ext;
        }
        // The empty placeholder claims the name before the class lock is released, so the next
        // call sees it as taken; fetch then writes over it.
        new File(dir, candidate + ".part").createNewFile();
        // Relative paths use "/", e.g. images/photo(1).jpg, and are resolved against filesDir() by
        // the callers.
        return folder.isEmpty() ? candidate : folder + "/" + candidate;
    }

    private static Object lockFor(String url) {
        // computeIfAbsent is atomic, so two threads that ask at once for a new url still get the
        // same object.
        return URL_LOCKS.computeIfAbsent(url, key -> new Object());
    }

    private static File filesDir() {
        return App.getInstance().getFilesDir();
    }

    private static ProductImageFileDataDao dao() {
        return AppDatabase.getInstance(App.getInstance()).productImageFileDataDao();
    }
}
