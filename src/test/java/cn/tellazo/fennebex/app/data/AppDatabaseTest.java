/*
 * Tests the app database as AppDatabase.getInstance builds it for the Robolectric application,
 * through the static saver classes and through DAOs taken from the instance. Each test calls
 * open() before it touches any saver or DAO. The first test calls forgetDatabase from
 * AppTestSupport between two opens and then reads back a row written before them. The last test
 * writes a version-22 file with raw SQLite before any open, so getInstance has to bring that file
 * to version 23. It must keep the cart and draft rows and add the tables the old file lacked.
 */
package cn.tellazo.fennebex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsDao;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;

/**
 * fennebex.db as the app builds it (AppDatabase.getInstance): opening, the offline download and
 * cart tables through their savers and DAOs, and the migration from an older version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest extends AppTestSupport {

    /**
     * Every test reaches the database through here, so the schema, version and migrations are
     * those the app itself uses for the Robolectric application.
     */
    private static AppDatabase open() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void databaseOpensAtVersion23AndKeepsRowsAcrossReopen() throws Exception {
        AppDatabase db = open();
        // The version comes from the underlying SQLite file, so 23 is the schema version the file
        // ends up at, not a value held in memory.
        assertEquals(23, db.getOpenHelper().getReadableDatabase().getVersion());
        ResourceFileDataSaver.addData("r1", "manual.pdf", "/files/manual.pdf", "{}");

        // The lookup after this call and a second open checks that the row written before them is
        // still found.
        forgetDatabase();
        open();

        ResourceFileData file = ResourceFileDataSaver.getResourceFileDataByResourceId("r1");
        assertNotNull(file);
        assertEquals("/files/manual.pdf", file.localPath);
    }

    @Test
    public void offlineDownloadRecordsSaveUpdateDeleteAndPage() {
        // The DAO is used directly here, while the later blocks of this test go through the static
        // savers.
        OffLineProductForDownImgsDao products = open().OffLineProductForDownImgsDao();
        for (String goodsId : Arrays.asList("g1", "g2", "g3")) {
            OffLineProductForDownImgsData data = new OffLineProductForDownImgsData();
            data.goodsId = goodsId;
            data.size = "2.5";
            data.status = "2";
            data.update_time = "100";
            products.insert(data);
        }
        // The three inserts come back as goodsIds in insertion order, and their size strings add
        // up to 7.5 (2.5 × 3), compared within 0.001.
        assertEquals(Arrays.asList("g1", "g2", "g3"), products.getAllIdsByFilter());
        assertEquals(7.5f, products.sumSizesAsFloat(), 0.001f);

        // Keyset paging as MMKVManager.getOffLineProductDatasByPage walks it.
        List<OffLineProductForDownImgsData> first = products.getProductsByPage(0, 2);
        // Cursor 0 with limit 2 returns the first two rows, g1 and g2.
        assertEquals(2, first.size());
        // The id of the last row on the previous page is the next cursor, so only rows after it
        // come back: here just g3, one row although the limit is 2.
        List<OffLineProductForDownImgsData> next = products.getProductsByPage(first.get(1).id, 2);
        assertEquals(1, next.size());
        assertEquals("g3", next.get(0).goodsId);
        // getLastId equals the id of the last inserted row, g3.
        assertEquals(products.getLastId(), next.get(0).id);

        // getByGoodsId returns a list, and the fetched row carries its primary key id, which
        // update needs to find the row.
        OffLineProductForDownImgsData g2 = products.getByGoodsId("g2").get(0);
        g2.status = "3";
        g2.update_time = "200";
        products.update(g2);
        assertEquals("3", products.getByGoodsId("g2").get(0).status);
        // deleteByID takes the goodsId string, not the numeric row id, and after it only g2 and g3
        // remain.
        products.deleteByID("g1");
        assertEquals(Arrays.asList("g2", "g3"), products.getAllIdsByFilter());

        // Resource index and resource files through their savers: saving again replaces, and a
        // finished file ("1") is what the database centre lists offline.
        OffLineResourceDataSaver.addData("res9", "{\"v\":1}");
        // After the second save the count stays at 1 and page 1 holds the {"v":2} json.
        OffLineResourceDataSaver.addData("res9", "{\"v\":2}");
        assertEquals(1, OffLineResourceDataSaver.getCount());
        assertEquals("{\"v\":2}", OffLineResourceDataSaver.getByPage(1).get(0).json);

        ResourceFileDataSaver.addData("res9", "a.pdf", "/files/a.pdf", "{}");
        // A file that has just been added is not yet completed, so nothing is listed.
        assertTrue(ResourceFileDataSaver.getAllCompleted().isEmpty());
        // The lookup by url matches the second argument given to addData, "a.pdf".
        ResourceFileData file = ResourceFileDataSaver.getResourceFileDataByUrl("a.pdf");
        file.downloadStatue = "1";
        ResourceFileDataSaver.update(file);
        // Setting downloadStatue to "1" and saving it is enough for the file to be listed as
        // completed under its resId.
        assertEquals("res9", ResourceFileDataSaver.getAllCompleted().get(0).resId);
        // Deleting by resId removes the file row, so the url lookup then returns null.
        ResourceFileDataSaver.deleteByResId("res9");
        assertNull(ResourceFileDataSaver.getResourceFileDataByUrl("a.pdf"));
    }

    @Test
    public void seriesRowsAreFoundByRowIdAndSeriesDownloadsByKeyword() {
        AppDatabase db = open();
        // getByKeyWords with the row's numeric id as text finds the series row, so the keyword
        // search also matches on id.
        OffLineSeriesDataSaver.addData("s1", "{\"name\":\"Tortoise\"}");
        OffLineSeriesData row = OffLineSeriesDataSaver.getBySeriesId("s1");
        List<OffLineSeriesData> byId = OffLineSeriesDataSaver.getByKeyWords("" + row.id);
        assertEquals(1, byId.size());
        assertEquals("s1", byId.get(0).seriesId);

        OffLineSeriesForDownImgsData download = new OffLineSeriesForDownImgsData();
        download.seriesId = "s1";
        // The download row's keyword search finds "Tortoise" inside the nested en_us name of
        // jsonInfo.
        download.jsonInfo = "{\"name\":{\"en_us\":\"Tortoise\"}}";
        db.OffLineSeriesForDownImgsDao().insert(download);
        List<OffLineSeriesForDownImgsData> found = OffLineSeriesForDownImgsDataSaver.getByKeyWords("Tortoise");
        assertEquals(1, found.size());
        assertEquals("s1", found.get(0).seriesId);
    }

    @Test
    public void offlineCartMergesSameItemDeletesOnlineItemsAndPages() {
        open();
        // Adding the same carId and goodID again merges into one line whose num is the sum, 2 + 3
        // = 5. The second argument is the fromType, where 2 marks a line added offline.
        OffLineMyShopCarDataSaver.addData(cartItem("c1", "g1", 2), 2);
        OffLineMyShopCarDataSaver.addData(cartItem("c1", "g1", 3), 2);
        OffLineMyShopCarDataSaver.addData(cartItem("c2", "g2", 1), 1);

        List<OfflineMyShopCarDataData> page = OffLineMyShopCarDataSaver.getByPage(1);
        assertEquals(2, page.size());
        assertEquals("g1", page.get(0).goodID);
        assertEquals(5, page.get(0).num);
        // getByGoodsId is called with the carId value "c2" and returns that line.
        assertEquals("c2", OffLineMyShopCarDataSaver.getByGoodsId("c2").carId);

        // Items fetched from the server (fromType 1) go; the one added offline stays.
        OffLineMyShopCarDataSaver.deleteOnlyOnlineAll();
        assertEquals(1, OffLineMyShopCarDataSaver.getCount());
        // deleteByID takes the numeric row id as a string, here that of the merged c1 line.
        OffLineMyShopCarDataSaver.deleteByID("" + page.get(0).id);
        assertEquals(0, OffLineMyShopCarDataSaver.getCount());
    }

    @Test
    public void olderDatabaseIsMigratedKeepingCartAndDrafts() {
        // The old file is created at the same path that getInstance opens, before any open in this
        // test.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("fennebex.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE OfflineMyShopCarDataData (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " carId TEXT, goodID TEXT, seriesId TEXT, sample_series_id TEXT, fromType TEXT, num INTEGER)");
        // num is stored as null in the old row, and after migration it reads back as 0.
        old.execSQL("INSERT INTO OfflineMyShopCarDataData (carId, goodID, fromType, num) VALUES (?, ?, ?, ?)",
                new Object[]{"c7", "g7", "2", null});
        old.execSQL("CREATE TABLE OfflineUnApplicationData (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " remark TEXT, currentUserId TEXT, oldColumn TEXT)");
        old.execSQL("INSERT INTO OfflineUnApplicationData (remark, currentUserId) VALUES (?, ?)",
                new Object[]{"draft", "u1"});
        // Version 22 is one below the current 23, so the next open has to upgrade this file.
        old.setVersion(22);
        old.close();

        AppDatabase db = open();

        assertEquals(23, db.getOpenHelper().getReadableDatabase().getVersion());
        OfflineMyShopCarDataData cart = OffLineMyShopCarDataSaver.getByGoodsId("c7");
        assertEquals("g7", cart.goodID);
        assertEquals(0, cart.num);
        OfflineUnApplicationData draft = db.OfflineUnApplicationDataDao().getAll().get(0);
        assertEquals("draft", draft.remark);
        assertEquals("u1", draft.currentUserId);
        // Tables the old version lacked are there.
        OffLineResourceDataSaver.addData("res1", "{}");
        assertEquals(1, OffLineResourceDataSaver.getAllIds().size());
    }

    /**
     * Only carId, goodID and num are set; every other field keeps its default.
     */
    private static OfflineMyShopCarDataData cartItem(String carId, String goodID, int num) {
        OfflineMyShopCarDataData item = new OfflineMyShopCarDataData();
        item.carId = carId;
        item.goodID = goodID;
        item.num = num;
        return item;
    }
}
