/*
 * Declares the Room database stored in fennebex.db and hands out one shared instance through
 * getInstance. Callers reach each table through the abstract DAO accessors, which Room implements.
 * getInstance builds the database lazily on the first call and registers the chain of migrations
 * that upgrades an older file on the device, one step at a time, to version 23. It then opens the
 * file once so the resulting version can be logged.
 */
package cn.tellazo.fennebex.app.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.app.data.DatabaseMigrations;

/**
 * Each entity here gets a table in fennebex.db. Bumping the version needs a matching migration in
 * getInstance. exportSchema is false, so no schema file is written to compare versions against.
 */
@Database(entities = {OffLineSeriesData.class,
        OffLineProductData.class,
        OffLineResourceData.class,
        OffLineSampleData.class,
        HttpResponseData.class,
        ProductImageFileData.class,
        ResourceFileData.class,
        OffLineGoodsListV2Data.class,
        OffLineResourceForDownImgsData.class,
        OffLineSeriesForDownImgsData.class,
        OffLineProductForDownImgsData.class,
        OffLineSampleForDownImgsData.class,
        OfflineProductSeries1Data.class,
        OfflineProFilterConfigData.class,
        OfflineAdsData.class,
        OfflineHasApplicationData.class,
        OfflineUnApplicationData.class,
        OfflineCustomerBriefData.class,
        OfflineMyShopCarDataData.class,
        OffLineBookInfoData.class,
        OfflineProductInfoData.class
}, version = 23, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Set on the first getInstance call and kept for the life of the process. Reads and writes of
    // it happen only inside the synchronized getInstance, so two threads cannot each build their
    // own database.
    private static AppDatabase instance;

    public abstract OffLineSeriesDataDao offLineSeriesDataDao();

    public abstract OffLineProductDataDao offLineProductDataDao();

    public abstract OffLineResourceDataDao offLineResourceDataDao();

    public abstract OffLineSampleDataDao offLineSampleDataDao();

    public abstract HttpResponseDataDao httpResponseDataDao();

    public abstract ProductImageFileDataDao productImageFileDataDao();

    public abstract OffLineGoodsListV2DataDao offLineGoodsListV2DataDao();

    public abstract OffLineResourceForDownImgsDao OffLineResourceForDownImgsDao();

    public abstract OffLineSeriesForDownImgsDao OffLineSeriesForDownImgsDao();

    public abstract OffLineProductForDownImgsDao OffLineProductForDownImgsDao();

    public abstract OffLineSampleForDownImgsDao OffLineSampleForDownImgsDao();

    public abstract OfflineProductSeries1DataDao OfflineProductSeries1DataDao();

    public abstract OfflineProFilterConfigDataDao OfflineProFilterConfigDataDao();

    public abstract OfflineAdsDataDao OfflineAdsDataDao();

    public abstract OfflineHasApplicationDataDao OfflineHasApplicationDataDao();

    public abstract OfflineUnApplicationDataDao OfflineUnApplicationDataDao();

    public abstract OfflineCustomerBriefDataDao OfflineCustomerBriefDataDao();

    public abstract OfflineMyShopCarDataDataDao OfflineMyShopCarDataDataDao();

    public abstract OfflineBookInfoDataDao OfflineBookInfoDataDao();

    public abstract OfflineProductInfoDataDao OfflineProductInfoDataDao();

    public abstract ResourceFileDataDao resourceFileDataDao();

    // Because the method is synchronized on the class, the null check and the build happen as one
    // step. Only the first call's context is used, and only its application context, so the
    // singleton does not keep an Activity alive. Later calls ignore the argument.
    public static synchronized AppDatabase getInstance(Context context) {

        if (instance == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            // Room applies the migrations in sequence; for example, a file at version 20 runs
            // 20_21, 21_22 and then 22_23. No migration starts at version 1, and no destructive
            // fallback is set, so Room cannot open a version 1 file.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "fennebex.db")
                    .allowMainThreadQueries()
                    .addMigrations(DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                            DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6,
                            DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                            DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                            DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                            DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14,
                            DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                            DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18,
                            DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                            DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                            DatabaseMigrations.MIGRATION_22_23)
                    .build();
            // getReadableDatabase forces the file to open here, inside this synchronized call, so
            // any pending migrations run now rather than at the first DAO query. The version read
            // afterwards is the one reached after migrating.
            LogUtils.d("Current database version: " + instance.getOpenHelper().getReadableDatabase().getVersion());
        }
        return instance;
    }

}
