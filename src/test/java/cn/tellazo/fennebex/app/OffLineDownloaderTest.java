/*
 * Runs App's offline download of one product and one resource against the test backend, then
 * checks the results on disk, in the local tables and on the event bus. An Events subscriber turns
 * every finish, completion and failure event into a string. It is registered on a freshly prepared
 * bus before each test and unregistered after, so tests wait on that list and assert against it.
 * Downloaded files are compared byte for byte with the classpath resources the backend serves.
 */
package cn.tellazo.fennebex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.OfflineJobsTest;
import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.ResourceFileDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadCompleteEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadFailureEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The offline engine in App (OffLineDownloader) and the download manager against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class OffLineDownloaderTest extends AppTestSupport {

    /** What the engine and the download manager post. */
    public static class Events {
        /**
         * Entries read "type:id" for a finished offline job, "complete:url" or "failure:url"; the
         * tests wait for entries such as "0:101".
         */
        public final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(OfflineDataDownloadFinishEvent event) {
            seen.add(event.type + ":" + event.id);
        }

        @Subscribe
        public void on(DownloadCompleteEvent event) {
            seen.add("complete:" + event.url);
        }

        @Subscribe
        public void on(DownloadFailureEvent event) {
            seen.add("failure:" + event.url);
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        OfflineJobsTest.freshEventBus();
        EventBusCenter.getInstance().register(events);
    }

    @After
    public void stopListening() {
        // Pairs with register in listen, so this test's subscriber leaves the bus when the test
        // ends.
        EventBusCenter.getInstance().unregister(events);
    }

    @Test
    public void productImagesEndAsFilesAndRowsAndAFailedImageCountsAsFailed() throws Exception {
        // Fetches product 101 through the app's own API call, type 1 in the body, so the engine
        // gets an entity of the real shape.
        OffLineProductDataEntity product = api().getOffLineSingleProductData(one(1, "101")).blockingFirst().data;
        String missing = backend().baseUrl() + "static/img/no-such-image.png";
        // Points the first series item at a path the backend does not serve, so exactly that image
        // download fails.
        product.data.seriesGoods.get(0).img = missing;
        ArrayList<String> urls = App.getInstance().getOffLineProductImageUrls(product);
        // Besides the missing URL at least two other images must be collected, so both success and
        // failure are exercised.
        assertTrue(urls.contains(missing) && urls.size() > 2);

        App.getInstance().toDownloadProduct(product);
        // The product job only posts "0:101" once it has ended, so the checks below see every
        // image settled.
        waitFor(() -> events.seen.contains("0:101"));

        for (String url : urls) {
            if (!url.equals(missing)) {
                // Each served image must equal, byte for byte, the file at its local path; the URL
                // serves as the assertion message.
                assertArrayEquals(url, served(url), Files.readAllBytes(new File(App.getInstance().getProductImageLocalPath(url)).toPath()));
            }
        }
        assertFalse(App.getInstance().isProductImageDownloaded(missing));
        assertEquals(DownloadManager.STATUS_FAILED, DownloadManager.getRecord(missing).downloadStatue);
        // A failed image still counts here, e.g. with three URLs and one failure the count is 3,
        // equal to the list size.
        assertEquals(urls.size(), App.getInstance().getProductImageDownloadedCountIncludeFailed(urls));
        OffLineProductForDownImgsData row = OffLineProductForDownImgsDataSaver.getByGoodsId("101");
        // The product row ends with status "3" and a progress equal to the number of URLs, the
        // failed one included.
        assertEquals("3", row.status);
        assertEquals(urls.size(), row.progress);
    }

    @Test
    public void resourceFileDownloadReportsCompletionAndFailure() throws Exception {
        OffLineResourceDataEntity resource = api().getOffLineSingleResourceData(one(3, "303")).blockingFirst().data;
        String url = backend().baseUrl() + "static/files/certificate.pdf";
        App.getInstance().toDownloadResource(resource);
        // Resource 303, requested with type 3, posts "0:303" when its job ends; its certificate
        // download must have posted a completion.
        waitFor(() -> events.seen.contains("0:303"));
        assertTrue(events.seen.contains("complete:" + url));
        ResourceFileData file = ResourceFileDataSaver.getResourceFileDataByResourceId("303");
        assertEquals("1", file.downloadStatue);
        // localPath is relative to the app's files directory.
        assertArrayEquals(served(url), Files.readAllBytes(new File(App.getInstance().getFilesDir(), file.localPath).toPath()));

        String missing = backend().baseUrl() + "static/files/no-such-file.pdf";
        // A direct download of an unserved file tests the manager's failure path apart from the
        // offline engine.
        DownloadManager.addDownloadWork(missing);
        waitFor(() -> events.seen.contains("failure:" + missing));
        assertEquals(DownloadManager.STATUS_FAILED, DownloadManager.getRecord(missing).downloadStatue);
    }

    private static ApiInterface api() {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class);
    }

    private static RequestBody one(int type, String id) {
        // The JSON body is built by concatenation, so the id goes in unescaped and must not
        // contain quotes.
        return RequestBody.create(MediaType.parse("application/json"), "{\"type\":" + type + ",\"object_id\":\"" + id + "\"}");
    }

    private static byte[] served(String url) throws Exception {
        // Strips the backend base URL to find the served resource, e.g. baseUrl +
        // "static/files/certificate.pdf" reads /backend/static/files/certificate.pdf from the test
        // classpath.
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/backend/" + url.substring(backend().baseUrl().length()))) {
            return in.readAllBytes();
        }
    }
}
