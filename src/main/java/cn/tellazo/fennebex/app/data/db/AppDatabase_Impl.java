/*
 * Binds AppDatabase to version 23 of its SQLite schema. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured factory. A new file gets createAllTables and then the onCreate
 * callbacks. An older file is migrated first and then checked table by table in onValidateSchema.
 * Every open goes through onOpen, which starts change tracking. The CREATE statements, the drop
 * list, the expected column maps, the invalidation tracker's list and clearAllTables all name the
 * same 21 tables and must stay in step. Each getter builds its DAO on first use and caches it in a
 * volatile field, locking on this object.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class Room.databaseBuilder finds by name for AppDatabase, written in the shape room-compiler
 * generates: the version-23 schema, its validation and the DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * One CREATE statement per entity table, in the order of the @Database entities. createAllTables
   * runs them on a new database; DatabaseMigrations brings the tables of an older one to them.
   */
  public static final String[] CREATE_TABLE_QUERIES = {
      "CREATE TABLE IF NOT EXISTS `OffLineSeriesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `series_id` TEXT, `json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineProductData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT, `json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineResourceData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resource_id` TEXT, `json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineSampleData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sample_series_id` TEXT, `json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `HttpResponseData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_path` TEXT, `param` TEXT, `body_json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ProductImageFileData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `localPath` TEXT, `downloadStatue` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ResourceFileData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resource_id` TEXT, `file_url` TEXT, `local_path` TEXT, `item_json` TEXT, `download_status` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineGoodsListV2Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note` TEXT, `json` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineResourceForDownImgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resourceId` TEXT, `goods_name_zh` TEXT, `goods_name_en` TEXT, `type` TEXT, `json` TEXT, `update_time` TEXT, `status` TEXT, `is_cached` TEXT, `goods_update_time` TEXT, `progress_4_pause` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `size` TEXT, `max_4_pause` INTEGER NOT NULL, `unit` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineSeriesForDownImgsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsoninfo` TEXT, `ischeck` TEXT, `series_id` TEXT, `status` TEXT, `update_time` TEXT, `goods_update_time` TEXT, `progress` INTEGER NOT NULL, `max4Pause` INTEGER NOT NULL, `progress4Pause` INTEGER NOT NULL, `goodNameEn` TEXT, `goodNameZh` TEXT, `size` TEXT, `type` TEXT, `unit` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineProductForDownImgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT, `goods_name_zh` TEXT, `goods_name_en` TEXT, `type` TEXT, `json` TEXT, `update_time` TEXT, `status` TEXT, `is_cached` TEXT, `goods_update_time` TEXT, `progress_4_pause` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `size` TEXT, `max_4_pause` INTEGER NOT NULL, `unit` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineSampleForDownImgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sampleSeriesId` TEXT, `goods_name_zh` TEXT, `goods_name_en` TEXT, `type` TEXT, `json` TEXT, `update_time` TEXT, `status` TEXT, `is_cached` TEXT, `goods_update_time` TEXT, `progress_4_pause` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `size` TEXT, `max_4_pause` INTEGER NOT NULL, `unit` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OfflineProductSeries1Data` (`id` INTEGER NOT NULL, `proid` TEXT, `series_id` TEXT, `nameJson` TEXT, `series_nameJson` TEXT, `child_series_nameJson` TEXT, `typeValue` TEXT, `yearValue` TEXT, `caiLiao` TEXT, `extra` TEXT, `productListJson` TEXT, `sampleListJson` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `OfflineProFilterConfigData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` TEXT, `type` TEXT, `zh_cn` TEXT, `en_us` TEXT, `extra` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OfflineAdsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AdsId` TEXT, `uid` TEXT, `customer_id` TEXT, `name` TEXT, `phone` TEXT, `country_id` TEXT, `country` TEXT, `province_id` TEXT, `province` TEXT, `city_id` TEXT, `city` TEXT, `district_id` TEXT, `district` TEXT, `street` TEXT, `code` TEXT, `zip_code` TEXT, `lon` TEXT, `lat` TEXT, `defaultTag` TEXT, `sort` TEXT, `create_time` TEXT, `update_time` TEXT, `state` TEXT, `address` TEXT, `region` TEXT, `extra` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OfflineHasApplicationData` (`id` TEXT NOT NULL, `customerInfo` TEXT, `customer_id` TEXT, `customer_company_name` TEXT, `customer_name` TEXT, `create_time` TEXT, `extra` TEXT, `upState` TEXT, `order_sn` TEXT, `country` TEXT, `country_name` TEXT, `listJson` TEXT, `goodsListJson` TEXT, `sampleListJson` TEXT, `order_images` TEXT, `order_state` TEXT, `image_remark` TEXT, `orderAdsJson` TEXT, `update_time` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `OfflineUnApplicationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supiiee` TEXT, `order_images` TEXT, `is_send_remark` TEXT, `is_send_images` TEXT, `image_remark` TEXT, `adsDataJson` TEXT, `customerDataJson` TEXT, `goodsDataJson` TEXT, `update_time` TEXT, `cartids` TEXT, `imgs` TEXT, `brand` TEXT, `customer_id` TEXT, `address_id` TEXT, `reception_business` TEXT, `remark` TEXT, `currentUserId` TEXT, `extra` TEXT, `extra2` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OfflineCustomerBriefData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strID` TEXT, `customer_code` TEXT, `name` TEXT, `character` TEXT, `email` TEXT, `phone` TEXT, `company` TEXT, `country_id` TEXT, `isLetter` TEXT, `letterPosition` TEXT, `letter` TEXT, `basicInfo` TEXT, `showDeleteBtn` TEXT, `avatar` TEXT, `customer_level` TEXT, `zh_cn` TEXT, `en_us` TEXT, `addressInfo` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OfflineMyShopCarDataData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` TEXT, `goods_nameJson` TEXT, `carId` TEXT, `thumbnail` TEXT, `image` TEXT, `composite_img` TEXT, `goodID` TEXT, `project_type` TEXT, `project_nameJson` TEXT, `ring_material_type` TEXT, `size` TEXT, `weight` TEXT, `allGoodsimagesJson` TEXT, `thickness` TEXT, `series_nameJson` TEXT, `sample_series_nameJson` TEXT, `sample_series_id` TEXT, `sample_type` TEXT, `group_type` TEXT, `fromType` TEXT, `num` INTEGER NOT NULL, `extra` TEXT, `isSample` INTEGER NOT NULL, `product_numbers` TEXT)",
      "CREATE TABLE IF NOT EXISTS `OffLineBookInfoData` (`id` INTEGER NOT NULL, `country` TEXT, `booking_id` TEXT, `state` TEXT, `start_time` TEXT, `end_time` TEXT, `real_name` TEXT, `customer_num` TEXT, `create_time_txt` TEXT, `sign_user_id` TEXT, `sign_user_name` TEXT, `sign_time` TEXT, `SId` TEXT, `zh_cn` TEXT, `en_us` TEXT, `type` TEXT, `is_join_speaking` TEXT, `booking_name` TEXT, `remark` TEXT, `customer_code` TEXT, `customer_level` TEXT, `update_time` TEXT, `email` TEXT, `staff_name` TEXT, `create_time` TEXT, `booking_time` TEXT, `is_speaking` TEXT, `speaking_time` TEXT, `staff_uid` TEXT, `company` TEXT, `is_show_email` TEXT, `country_name` TEXT, `extra` TEXT, `extra_data_json` TEXT, `speaking_start_time` TEXT, `speaking_end_time` TEXT, `country_id` TEXT, `cn_name` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `OfflineProductInfoData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proid` TEXT, `series_id` TEXT, `nameJson` TEXT, `series_nameJson` TEXT, `child_series_nameJson` TEXT, `thumbnail` TEXT, `extra` TEXT)"
  };

  // Written into room_master_table when the tables are created and passed to RoomOpenHelper as
  // both the identity and the legacy hash. On open, Room compares the stored value with it and
  // refuses to open a file whose hash matches neither. The value is fixed here and not computed
  // from the schema, so editing CREATE_TABLE_QUERIES or the expected columns below leaves it
  // unchanged.
  static final String IDENTITY_HASH = "2e6f7648ba91df372973c494f9443df7";

  // Cached DAO for offLineSeriesDataDao, null until the first call. It is volatile so the
  // lock-free read in the getter sees a fully constructed instance. Being private, it is assigned
  // only inside its getter, and the same holds for every DAO field below.
  private volatile OffLineSeriesDataDao _offLineSeriesDataDao;

  // Filled once by offLineProductDataDao and returned unchanged on every later call.
  private volatile OffLineProductDataDao _offLineProductDataDao;

  // Filled once by offLineResourceDataDao.
  private volatile OffLineResourceDataDao _offLineResourceDataDao;

  // Filled once by offLineSampleDataDao.
  private volatile OffLineSampleDataDao _offLineSampleDataDao;

  // Filled once by httpResponseDataDao.
  private volatile HttpResponseDataDao _httpResponseDataDao;

  // Filled once by productImageFileDataDao.
  private volatile ProductImageFileDataDao _productImageFileDataDao;

  // Filled once by offLineGoodsListV2DataDao.
  private volatile OffLineGoodsListV2DataDao _offLineGoodsListV2DataDao;

  // Filled once by the getter OffLineResourceForDownImgsDao, which carries the same name as its
  // return type.
  private volatile OffLineResourceForDownImgsDao _offLineResourceForDownImgsDao;

  // Filled once by the getter OffLineSeriesForDownImgsDao.
  private volatile OffLineSeriesForDownImgsDao _offLineSeriesForDownImgsDao;

  // Filled once by the getter OffLineProductForDownImgsDao.
  private volatile OffLineProductForDownImgsDao _offLineProductForDownImgsDao;

  // Filled once by the getter OffLineSampleForDownImgsDao.
  private volatile OffLineSampleForDownImgsDao _offLineSampleForDownImgsDao;

  // Filled once by OfflineProductSeries1DataDao.
  private volatile OfflineProductSeries1DataDao _offlineProductSeries1DataDao;

  // Filled once by OfflineProFilterConfigDataDao.
  private volatile OfflineProFilterConfigDataDao _offlineProFilterConfigDataDao;

  // Filled once by OfflineAdsDataDao.
  private volatile OfflineAdsDataDao _offlineAdsDataDao;

  // Filled once by OfflineHasApplicationDataDao.
  private volatile OfflineHasApplicationDataDao _offlineHasApplicationDataDao;

  // Filled once by OfflineUnApplicationDataDao.
  private volatile OfflineUnApplicationDataDao _offlineUnApplicationDataDao;

  // Filled once by OfflineCustomerBriefDataDao.
  private volatile OfflineCustomerBriefDataDao _offlineCustomerBriefDataDao;

  // Filled once by OfflineMyShopCarDataDataDao.
  private volatile OfflineMyShopCarDataDataDao _offlineMyShopCarDataDataDao;

  // Filled once by OfflineBookInfoDataDao.
  private volatile OfflineBookInfoDataDao _offlineBookInfoDataDao;

  // Filled once by OfflineProductInfoDataDao.
  private volatile OfflineProductInfoDataDao _offlineProductInfoDataDao;

  // Filled once by resourceFileDataDao. It is declared last among the fields, while
  // ResourceFileData is the seventh table; the order of DAO members has no effect on the schema.
  private volatile ResourceFileDataDao _resourceFileDataDao;

  // Builds the helper but does no schema work itself. The delegate's create, upgrade, validation
  // and open steps run once the helper opens a connection, so the first database access can be
  // slow on an old or new file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 23 is the version RoomOpenHelper gives a new file and compares with an existing file's
    // version to decide whether migrations run. DatabaseMigrations ends its chain at the same
    // number, so both must move together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so on a file that already holds some of these tables
        // only the missing ones are created and existing rows are untouched.
        for (String _sql : CREATE_TABLE_QUERIES) {
          db.execSQL(_sql);
        }
        // The master table is created after the entity tables and then gets the single row holding
        // IDENTITY_HASH. Room reads that row when opening to confirm the file belongs to this
        // schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      // Used by Room's destructive fallback instead of migrations. It removes every entity table
      // so that createAllTables can rebuild them empty; room_master_table is not dropped here.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table has foreign keys (every expected foreign-key set in onValidateSchema is empty),
        // so the drop order imposes no constraint. IF EXISTS keeps a file that lacks some of these
        // tables from failing.
        db.execSQL("DROP TABLE IF EXISTS `OffLineSeriesData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineProductData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineResourceData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineSampleData`");
        db.execSQL("DROP TABLE IF EXISTS `HttpResponseData`");
        db.execSQL("DROP TABLE IF EXISTS `ProductImageFileData`");
        db.execSQL("DROP TABLE IF EXISTS `ResourceFileData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineGoodsListV2Data`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineResourceForDownImgs`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineSeriesForDownImgsData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineProductForDownImgs`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineSampleForDownImgs`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineProductSeries1Data`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineProFilterConfigData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineAdsData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineHasApplicationData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineUnApplicationData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineCustomerBriefData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineMyShopCarDataData`");
        db.execSQL("DROP TABLE IF EXISTS `OffLineBookInfoData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineProductInfoData`");
        // mCallbacks holds the callbacks given to the database builder and may be null when none
        // were added, hence the check before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback learns that all data was discarded only after every table is gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so builder callbacks already see the full schema
      // and can insert seed rows into it.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before anything else so that the tracker set up next, and the callbacks after it,
        // work on this same connection.
        mDatabase = db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker; observers registered through Room depend on it.
        internalInitInvalidationTracker(db);
        // User callbacks run last, when the database field and the tracker are both ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the migrations and drops Room's FTS content-sync triggers found in the file,
      // so the migrations can alter tables freely.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Does nothing once the migrations have run; validation follows directly.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Called after migrations to confirm that every table matches the layout the DAOs expect.
      // Tables are checked in CREATE_TABLE_QUERIES order, and the first mismatch returns at once,
      // so later tables go unchecked in that run. A false result makes Room throw with the message
      // built here. The expected columns must agree with the CREATE statements: DatabaseMigrations
      // builds tables from those statements, and this method judges the result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments, in order: name, declared type, NOT NULL, position in the primary key
        // (0 for none, 1 for the single key column), default value (null for no DEFAULT clause)
        // and where the expectation comes from. The map's capacity argument is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsOffLineSeriesData = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineSeriesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesData.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesData.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to carry neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineSeriesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineSeriesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineSeriesData = new TableInfo("OffLineSeriesData", _columnsOffLineSeriesData, _foreignKeysOffLineSeriesData, _indicesOffLineSeriesData);
        // Reads the live table's layout from the file. For a missing table the result has no
        // columns, so it cannot equal the expected info.
        final TableInfo _existingOffLineSeriesData = TableInfo.read(db, "OffLineSeriesData");
        if (!_infoOffLineSeriesData.equals(_existingOffLineSeriesData)) {
          // The message names the table and its entity class and prints both layouts, so the
          // exception Room raises shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "OffLineSeriesData(cn.tellazo.fennebex.app.data.db.OffLineSeriesData).\n"
                  + " Expected:\n" + _infoOffLineSeriesData + "\n"
                  + " Found:\n" + _existingOffLineSeriesData);
        }
        // Same three-column shape as OffLineSeriesData, with product_id in place of series_id.
        // Renaming a column here without changing its CREATE statement makes the migration and
        // this check disagree.
        final HashMap<String, TableInfo.Column> _columnsOffLineProductData = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineProductData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductData.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductData.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineProductData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineProductData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineProductData = new TableInfo("OffLineProductData", _columnsOffLineProductData, _foreignKeysOffLineProductData, _indicesOffLineProductData);
        final TableInfo _existingOffLineProductData = TableInfo.read(db, "OffLineProductData");
        if (!_infoOffLineProductData.equals(_existingOffLineProductData)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineProductData(cn.tellazo.fennebex.app.data.db.OffLineProductData).\n"
                  + " Expected:\n" + _infoOffLineProductData + "\n"
                  + " Found:\n" + _existingOffLineProductData);
        }
        // resource_id is a plain nullable TEXT column. The same name appears in ResourceFileData,
        // but no foreign key links the two.
        final HashMap<String, TableInfo.Column> _columnsOffLineResourceData = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineResourceData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceData.put("resource_id", new TableInfo.Column("resource_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceData.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineResourceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineResourceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineResourceData = new TableInfo("OffLineResourceData", _columnsOffLineResourceData, _foreignKeysOffLineResourceData, _indicesOffLineResourceData);
        final TableInfo _existingOffLineResourceData = TableInfo.read(db, "OffLineResourceData");
        if (!_infoOffLineResourceData.equals(_existingOffLineResourceData)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineResourceData(cn.tellazo.fennebex.app.data.db.OffLineResourceData).\n"
                  + " Expected:\n" + _infoOffLineResourceData + "\n"
                  + " Found:\n" + _existingOffLineResourceData);
        }
        // sample_series_id uses underscores here, but the same kind of value appears as
        // sampleSeriesId in OffLineSampleForDownImgs. Names are compared exactly, so each table
        // keeps its own spelling.
        final HashMap<String, TableInfo.Column> _columnsOffLineSampleData = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineSampleData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleData.put("sample_series_id", new TableInfo.Column("sample_series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleData.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineSampleData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineSampleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineSampleData = new TableInfo("OffLineSampleData", _columnsOffLineSampleData, _foreignKeysOffLineSampleData, _indicesOffLineSampleData);
        final TableInfo _existingOffLineSampleData = TableInfo.read(db, "OffLineSampleData");
        if (!_infoOffLineSampleData.equals(_existingOffLineSampleData)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineSampleData(cn.tellazo.fennebex.app.data.db.OffLineSampleData).\n"
                  + " Expected:\n" + _infoOffLineSampleData + "\n"
                  + " Found:\n" + _existingOffLineSampleData);
        }
        // Four columns, all TEXT except the key. With no index and no unique constraint, nothing
        // in the schema stops two rows from having the same url_path and param.
        final HashMap<String, TableInfo.Column> _columnsHttpResponseData = new HashMap<String, TableInfo.Column>(4);
        _columnsHttpResponseData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpResponseData.put("url_path", new TableInfo.Column("url_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpResponseData.put("param", new TableInfo.Column("param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpResponseData.put("body_json", new TableInfo.Column("body_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpResponseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpResponseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpResponseData = new TableInfo("HttpResponseData", _columnsHttpResponseData, _foreignKeysHttpResponseData, _indicesHttpResponseData);
        final TableInfo _existingHttpResponseData = TableInfo.read(db, "HttpResponseData");
        if (!_infoHttpResponseData.equals(_existingHttpResponseData)) {
          return new RoomOpenHelper.ValidationResult(false, "HttpResponseData(cn.tellazo.fennebex.app.data.db.HttpResponseData).\n"
                  + " Expected:\n" + _infoHttpResponseData + "\n"
                  + " Found:\n" + _existingHttpResponseData);
        }
        final HashMap<String, TableInfo.Column> _columnsProductImageFileData = new HashMap<String, TableInfo.Column>(4);
        _columnsProductImageFileData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImageFileData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImageFileData.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImageFileData.put("downloadStatue", new TableInfo.Column("downloadStatue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductImageFileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductImageFileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductImageFileData = new TableInfo("ProductImageFileData", _columnsProductImageFileData, _foreignKeysProductImageFileData, _indicesProductImageFileData);
        final TableInfo _existingProductImageFileData = TableInfo.read(db, "ProductImageFileData");
        if (!_infoProductImageFileData.equals(_existingProductImageFileData)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductImageFileData(cn.tellazo.fennebex.app.data.db.ProductImageFileData).\n"
                  + " Expected:\n" + _infoProductImageFileData + "\n"
                  + " Found:\n" + _existingProductImageFileData);
        }
        // Seventh table both in CREATE_TABLE_QUERIES and in these checks. Six columns, all TEXT
        // apart from the key.
        final HashMap<String, TableInfo.Column> _columnsResourceFileData = new HashMap<String, TableInfo.Column>(6);
        _columnsResourceFileData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceFileData.put("resource_id", new TableInfo.Column("resource_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceFileData.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceFileData.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceFileData.put("item_json", new TableInfo.Column("item_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceFileData.put("download_status", new TableInfo.Column("download_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceFileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResourceFileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceFileData = new TableInfo("ResourceFileData", _columnsResourceFileData, _foreignKeysResourceFileData, _indicesResourceFileData);
        final TableInfo _existingResourceFileData = TableInfo.read(db, "ResourceFileData");
        if (!_infoResourceFileData.equals(_existingResourceFileData)) {
          return new RoomOpenHelper.ValidationResult(false, "ResourceFileData(cn.tellazo.fennebex.app.data.db.ResourceFileData).\n"
                  + " Expected:\n" + _infoResourceFileData + "\n"
                  + " Found:\n" + _existingResourceFileData);
        }
        // The note and json columns are both nullable TEXT; only id is required.
        final HashMap<String, TableInfo.Column> _columnsOffLineGoodsListV2Data = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineGoodsListV2Data.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineGoodsListV2Data.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineGoodsListV2Data.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineGoodsListV2Data = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineGoodsListV2Data = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineGoodsListV2Data = new TableInfo("OffLineGoodsListV2Data", _columnsOffLineGoodsListV2Data, _foreignKeysOffLineGoodsListV2Data, _indicesOffLineGoodsListV2Data);
        final TableInfo _existingOffLineGoodsListV2Data = TableInfo.read(db, "OffLineGoodsListV2Data");
        if (!_infoOffLineGoodsListV2Data.equals(_existingOffLineGoodsListV2Data)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineGoodsListV2Data(cn.tellazo.fennebex.app.data.db.OffLineGoodsListV2Data).\n"
                  + " Expected:\n" + _infoOffLineGoodsListV2Data + "\n"
                  + " Found:\n" + _existingOffLineGoodsListV2Data);
        }
        // Fifteen columns. progress_4_pause, progress and max_4_pause are the non-key INTEGER NOT
        // NULL columns, with notNull true and key position 0. DatabaseMigrations fills these with
        // 0 when an older table lacks them or holds NULL.
        final HashMap<String, TableInfo.Column> _columnsOffLineResourceForDownImgs = new HashMap<String, TableInfo.Column>(15);
        _columnsOffLineResourceForDownImgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("goods_name_zh", new TableInfo.Column("goods_name_zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("goods_name_en", new TableInfo.Column("goods_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("is_cached", new TableInfo.Column("is_cached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("goods_update_time", new TableInfo.Column("goods_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A nullable INTEGER here would fail this check, because notNull is compared as well as
        // the type.
        _columnsOffLineResourceForDownImgs.put("progress_4_pause", new TableInfo.Column("progress_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("max_4_pause", new TableInfo.Column("max_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineResourceForDownImgs.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineResourceForDownImgs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineResourceForDownImgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineResourceForDownImgs = new TableInfo("OffLineResourceForDownImgs", _columnsOffLineResourceForDownImgs, _foreignKeysOffLineResourceForDownImgs, _indicesOffLineResourceForDownImgs);
        final TableInfo _existingOffLineResourceForDownImgs = TableInfo.read(db, "OffLineResourceForDownImgs");
        if (!_infoOffLineResourceForDownImgs.equals(_existingOffLineResourceForDownImgs)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineResourceForDownImgs(cn.tellazo.fennebex.app.data.db.OffLineResourceForDownImgsData).\n"
                  + " Expected:\n" + _infoOffLineResourceForDownImgs + "\n"
                  + " Found:\n" + _existingOffLineResourceForDownImgs);
        }
        // The series counterpart of the table above, but its counters are spelled progress,
        // max4Pause and progress4Pause, and it starts with jsoninfo and ischeck instead of the
        // goods name columns. Its table name also keeps the Data suffix the sibling tables drop.
        final HashMap<String, TableInfo.Column> _columnsOffLineSeriesForDownImgsData = new HashMap<String, TableInfo.Column>(15);
        _columnsOffLineSeriesForDownImgsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("jsoninfo", new TableInfo.Column("jsoninfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("ischeck", new TableInfo.Column("ischeck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("goods_update_time", new TableInfo.Column("goods_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("max4Pause", new TableInfo.Column("max4Pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("progress4Pause", new TableInfo.Column("progress4Pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("goodNameEn", new TableInfo.Column("goodNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("goodNameZh", new TableInfo.Column("goodNameZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSeriesForDownImgsData.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineSeriesForDownImgsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineSeriesForDownImgsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineSeriesForDownImgsData = new TableInfo("OffLineSeriesForDownImgsData", _columnsOffLineSeriesForDownImgsData, _foreignKeysOffLineSeriesForDownImgsData, _indicesOffLineSeriesForDownImgsData);
        final TableInfo _existingOffLineSeriesForDownImgsData = TableInfo.read(db, "OffLineSeriesForDownImgsData");
        if (!_infoOffLineSeriesForDownImgsData.equals(_existingOffLineSeriesForDownImgsData)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineSeriesForDownImgsData(cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData).\n"
                  + " Expected:\n" + _infoOffLineSeriesForDownImgsData + "\n"
                  + " Found:\n" + _existingOffLineSeriesForDownImgsData);
        }
        // Same fifteen columns as OffLineResourceForDownImgs except goodsId in place of
        // resourceId, including the three NOT NULL counters.
        final HashMap<String, TableInfo.Column> _columnsOffLineProductForDownImgs = new HashMap<String, TableInfo.Column>(15);
        _columnsOffLineProductForDownImgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("goods_name_zh", new TableInfo.Column("goods_name_zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("goods_name_en", new TableInfo.Column("goods_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("is_cached", new TableInfo.Column("is_cached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("goods_update_time", new TableInfo.Column("goods_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("progress_4_pause", new TableInfo.Column("progress_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("max_4_pause", new TableInfo.Column("max_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineProductForDownImgs.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineProductForDownImgs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineProductForDownImgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineProductForDownImgs = new TableInfo("OffLineProductForDownImgs", _columnsOffLineProductForDownImgs, _foreignKeysOffLineProductForDownImgs, _indicesOffLineProductForDownImgs);
        final TableInfo _existingOffLineProductForDownImgs = TableInfo.read(db, "OffLineProductForDownImgs");
        if (!_infoOffLineProductForDownImgs.equals(_existingOffLineProductForDownImgs)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineProductForDownImgs(cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData).\n"
                  + " Expected:\n" + _infoOffLineProductForDownImgs + "\n"
                  + " Found:\n" + _existingOffLineProductForDownImgs);
        }
        // Same layout once more, with sampleSeriesId as the identifier column.
        final HashMap<String, TableInfo.Column> _columnsOffLineSampleForDownImgs = new HashMap<String, TableInfo.Column>(15);
        _columnsOffLineSampleForDownImgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("sampleSeriesId", new TableInfo.Column("sampleSeriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("goods_name_zh", new TableInfo.Column("goods_name_zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("goods_name_en", new TableInfo.Column("goods_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("is_cached", new TableInfo.Column("is_cached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("goods_update_time", new TableInfo.Column("goods_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("progress_4_pause", new TableInfo.Column("progress_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("max_4_pause", new TableInfo.Column("max_4_pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineSampleForDownImgs.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineSampleForDownImgs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineSampleForDownImgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineSampleForDownImgs = new TableInfo("OffLineSampleForDownImgs", _columnsOffLineSampleForDownImgs, _foreignKeysOffLineSampleForDownImgs, _indicesOffLineSampleForDownImgs);
        final TableInfo _existingOffLineSampleForDownImgs = TableInfo.read(db, "OffLineSampleForDownImgs");
        if (!_infoOffLineSampleForDownImgs.equals(_existingOffLineSampleForDownImgs)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineSampleForDownImgs(cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsData).\n"
                  + " Expected:\n" + _infoOffLineSampleForDownImgs + "\n"
                  + " Found:\n" + _existingOffLineSampleForDownImgs);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineProductSeries1Data = new HashMap<String, TableInfo.Column>(12);
        _columnsOfflineProductSeries1Data.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("proid", new TableInfo.Column("proid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("nameJson", new TableInfo.Column("nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("series_nameJson", new TableInfo.Column("series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("child_series_nameJson", new TableInfo.Column("child_series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("typeValue", new TableInfo.Column("typeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("yearValue", new TableInfo.Column("yearValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("caiLiao", new TableInfo.Column("caiLiao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("productListJson", new TableInfo.Column("productListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductSeries1Data.put("sampleListJson", new TableInfo.Column("sampleListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineProductSeries1Data = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineProductSeries1Data = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineProductSeries1Data = new TableInfo("OfflineProductSeries1Data", _columnsOfflineProductSeries1Data, _foreignKeysOfflineProductSeries1Data, _indicesOfflineProductSeries1Data);
        final TableInfo _existingOfflineProductSeries1Data = TableInfo.read(db, "OfflineProductSeries1Data");
        if (!_infoOfflineProductSeries1Data.equals(_existingOfflineProductSeries1Data)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineProductSeries1Data(cn.tellazo.fennebex.app.data.db.OfflineProductSeries1Data).\n"
                  + " Expected:\n" + _infoOfflineProductSeries1Data + "\n"
                  + " Found:\n" + _existingOfflineProductSeries1Data);
        }
        // Six columns. zh_cn and en_us sit next to cid and type as nullable TEXT, the same pair of
        // names OfflineCustomerBriefData and OffLineBookInfoData also use.
        final HashMap<String, TableInfo.Column> _columnsOfflineProFilterConfigData = new HashMap<String, TableInfo.Column>(6);
        _columnsOfflineProFilterConfigData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProFilterConfigData.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProFilterConfigData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProFilterConfigData.put("zh_cn", new TableInfo.Column("zh_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProFilterConfigData.put("en_us", new TableInfo.Column("en_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProFilterConfigData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineProFilterConfigData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineProFilterConfigData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineProFilterConfigData = new TableInfo("OfflineProFilterConfigData", _columnsOfflineProFilterConfigData, _foreignKeysOfflineProFilterConfigData, _indicesOfflineProFilterConfigData);
        final TableInfo _existingOfflineProFilterConfigData = TableInfo.read(db, "OfflineProFilterConfigData");
        if (!_infoOfflineProFilterConfigData.equals(_existingOfflineProFilterConfigData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineProFilterConfigData(cn.tellazo.fennebex.app.data.db.OfflineProFilterConfigData).\n"
                  + " Expected:\n" + _infoOfflineProFilterConfigData + "\n"
                  + " Found:\n" + _existingOfflineProFilterConfigData);
        }
        // Twenty-seven columns, every one except id a nullable TEXT; lon, lat and sort are
        // declared TEXT as well, so values are stored and compared as text.
        final HashMap<String, TableInfo.Column> _columnsOfflineAdsData = new HashMap<String, TableInfo.Column>(27);
        _columnsOfflineAdsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("AdsId", new TableInfo.Column("AdsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("defaultTag", new TableInfo.Column("defaultTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineAdsData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineAdsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineAdsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineAdsData = new TableInfo("OfflineAdsData", _columnsOfflineAdsData, _foreignKeysOfflineAdsData, _indicesOfflineAdsData);
        final TableInfo _existingOfflineAdsData = TableInfo.read(db, "OfflineAdsData");
        if (!_infoOfflineAdsData.equals(_existingOfflineAdsData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineAdsData(cn.tellazo.fennebex.app.data.db.OfflineAdsData).\n"
                  + " Expected:\n" + _infoOfflineAdsData + "\n"
                  + " Found:\n" + _existingOfflineAdsData);
        }
        // The only table keyed by TEXT: id is TEXT NOT NULL at key position 1, so every row needs
        // a non-null id. When DatabaseMigrations copies into this table, a source row with a NULL
        // id is one the INSERT OR IGNORE leaves out.
        final HashMap<String, TableInfo.Column> _columnsOfflineHasApplicationData = new HashMap<String, TableInfo.Column>(19);
        _columnsOfflineHasApplicationData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("customerInfo", new TableInfo.Column("customerInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("customer_company_name", new TableInfo.Column("customer_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("upState", new TableInfo.Column("upState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("order_sn", new TableInfo.Column("order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("listJson", new TableInfo.Column("listJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("goodsListJson", new TableInfo.Column("goodsListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("sampleListJson", new TableInfo.Column("sampleListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("order_images", new TableInfo.Column("order_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("order_state", new TableInfo.Column("order_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("image_remark", new TableInfo.Column("image_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("orderAdsJson", new TableInfo.Column("orderAdsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineHasApplicationData.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineHasApplicationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineHasApplicationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineHasApplicationData = new TableInfo("OfflineHasApplicationData", _columnsOfflineHasApplicationData, _foreignKeysOfflineHasApplicationData, _indicesOfflineHasApplicationData);
        final TableInfo _existingOfflineHasApplicationData = TableInfo.read(db, "OfflineHasApplicationData");
        if (!_infoOfflineHasApplicationData.equals(_existingOfflineHasApplicationData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineHasApplicationData(cn.tellazo.fennebex.app.data.db.OfflineHasApplicationData).\n"
                  + " Expected:\n" + _infoOfflineHasApplicationData + "\n"
                  + " Found:\n" + _existingOfflineHasApplicationData);
        }
        // Twenty columns, all nullable TEXT besides the key, including the two spare columns extra
        // and extra2.
        final HashMap<String, TableInfo.Column> _columnsOfflineUnApplicationData = new HashMap<String, TableInfo.Column>(20);
        _columnsOfflineUnApplicationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("supiiee", new TableInfo.Column("supiiee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("order_images", new TableInfo.Column("order_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("is_send_remark", new TableInfo.Column("is_send_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("is_send_images", new TableInfo.Column("is_send_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("image_remark", new TableInfo.Column("image_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("adsDataJson", new TableInfo.Column("adsDataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("customerDataJson", new TableInfo.Column("customerDataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("goodsDataJson", new TableInfo.Column("goodsDataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("cartids", new TableInfo.Column("cartids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("imgs", new TableInfo.Column("imgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("reception_business", new TableInfo.Column("reception_business", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineUnApplicationData.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineUnApplicationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineUnApplicationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineUnApplicationData = new TableInfo("OfflineUnApplicationData", _columnsOfflineUnApplicationData, _foreignKeysOfflineUnApplicationData, _indicesOfflineUnApplicationData);
        final TableInfo _existingOfflineUnApplicationData = TableInfo.read(db, "OfflineUnApplicationData");
        if (!_infoOfflineUnApplicationData.equals(_existingOfflineUnApplicationData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineUnApplicationData(cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData).\n"
                  + " Expected:\n" + _infoOfflineUnApplicationData + "\n"
                  + " Found:\n" + _existingOfflineUnApplicationData);
        }
        // Has both the integer id key and a separate nullable strID TEXT column; only id is part
        // of the key, so strID values may repeat.
        final HashMap<String, TableInfo.Column> _columnsOfflineCustomerBriefData = new HashMap<String, TableInfo.Column>(19);
        _columnsOfflineCustomerBriefData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("strID", new TableInfo.Column("strID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("customer_code", new TableInfo.Column("customer_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("character", new TableInfo.Column("character", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("isLetter", new TableInfo.Column("isLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("letterPosition", new TableInfo.Column("letterPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("basicInfo", new TableInfo.Column("basicInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("showDeleteBtn", new TableInfo.Column("showDeleteBtn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("customer_level", new TableInfo.Column("customer_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("zh_cn", new TableInfo.Column("zh_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("en_us", new TableInfo.Column("en_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCustomerBriefData.put("addressInfo", new TableInfo.Column("addressInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCustomerBriefData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineCustomerBriefData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineCustomerBriefData = new TableInfo("OfflineCustomerBriefData", _columnsOfflineCustomerBriefData, _foreignKeysOfflineCustomerBriefData, _indicesOfflineCustomerBriefData);
        final TableInfo _existingOfflineCustomerBriefData = TableInfo.read(db, "OfflineCustomerBriefData");
        if (!_infoOfflineCustomerBriefData.equals(_existingOfflineCustomerBriefData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineCustomerBriefData(cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData).\n"
                  + " Expected:\n" + _infoOfflineCustomerBriefData + "\n"
                  + " Found:\n" + _existingOfflineCustomerBriefData);
        }
        // Twenty-five columns. num and isSample are the NOT NULL integers here, so a migrated row
        // that lacked either, or held NULL, gets 0.
        final HashMap<String, TableInfo.Column> _columnsOfflineMyShopCarDataData = new HashMap<String, TableInfo.Column>(25);
        _columnsOfflineMyShopCarDataData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("goods_nameJson", new TableInfo.Column("goods_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("carId", new TableInfo.Column("carId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("composite_img", new TableInfo.Column("composite_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("goodID", new TableInfo.Column("goodID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("project_type", new TableInfo.Column("project_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("project_nameJson", new TableInfo.Column("project_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("ring_material_type", new TableInfo.Column("ring_material_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("allGoodsimagesJson", new TableInfo.Column("allGoodsimagesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("thickness", new TableInfo.Column("thickness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("series_nameJson", new TableInfo.Column("series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("sample_series_nameJson", new TableInfo.Column("sample_series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("sample_series_id", new TableInfo.Column("sample_series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("sample_type", new TableInfo.Column("sample_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("group_type", new TableInfo.Column("group_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("fromType", new TableInfo.Column("fromType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as INTEGER NOT NULL; a row can never hold NULL for it once the table passes
        // this check.
        _columnsOfflineMyShopCarDataData.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("isSample", new TableInfo.Column("isSample", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineMyShopCarDataData.put("product_numbers", new TableInfo.Column("product_numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineMyShopCarDataData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineMyShopCarDataData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineMyShopCarDataData = new TableInfo("OfflineMyShopCarDataData", _columnsOfflineMyShopCarDataData, _foreignKeysOfflineMyShopCarDataData, _indicesOfflineMyShopCarDataData);
        final TableInfo _existingOfflineMyShopCarDataData = TableInfo.read(db, "OfflineMyShopCarDataData");
        if (!_infoOfflineMyShopCarDataData.equals(_existingOfflineMyShopCarDataData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineMyShopCarDataData(cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData).\n"
                  + " Expected:\n" + _infoOfflineMyShopCarDataData + "\n"
                  + " Found:\n" + _existingOfflineMyShopCarDataData);
        }
        // Thirty-eight columns, the largest map. Like OfflineProductSeries1Data, its key comes
        // from a PRIMARY KEY(`id`) clause rather than AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsOffLineBookInfoData = new HashMap<String, TableInfo.Column>(38);
        _columnsOffLineBookInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("booking_id", new TableInfo.Column("booking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("real_name", new TableInfo.Column("real_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("customer_num", new TableInfo.Column("customer_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("create_time_txt", new TableInfo.Column("create_time_txt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("sign_user_id", new TableInfo.Column("sign_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("sign_user_name", new TableInfo.Column("sign_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("sign_time", new TableInfo.Column("sign_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("SId", new TableInfo.Column("SId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("zh_cn", new TableInfo.Column("zh_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("en_us", new TableInfo.Column("en_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("is_join_speaking", new TableInfo.Column("is_join_speaking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("booking_name", new TableInfo.Column("booking_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("customer_code", new TableInfo.Column("customer_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("customer_level", new TableInfo.Column("customer_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("staff_name", new TableInfo.Column("staff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("booking_time", new TableInfo.Column("booking_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("is_speaking", new TableInfo.Column("is_speaking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("speaking_time", new TableInfo.Column("speaking_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("staff_uid", new TableInfo.Column("staff_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("is_show_email", new TableInfo.Column("is_show_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("extra_data_json", new TableInfo.Column("extra_data_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("speaking_start_time", new TableInfo.Column("speaking_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("speaking_end_time", new TableInfo.Column("speaking_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffLineBookInfoData.put("cn_name", new TableInfo.Column("cn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineBookInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineBookInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineBookInfoData = new TableInfo("OffLineBookInfoData", _columnsOffLineBookInfoData, _foreignKeysOffLineBookInfoData, _indicesOffLineBookInfoData);
        final TableInfo _existingOffLineBookInfoData = TableInfo.read(db, "OffLineBookInfoData");
        if (!_infoOffLineBookInfoData.equals(_existingOffLineBookInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "OffLineBookInfoData(cn.tellazo.fennebex.app.data.db.OffLineBookInfoData).\n"
                  + " Expected:\n" + _infoOffLineBookInfoData + "\n"
                  + " Found:\n" + _existingOffLineBookInfoData);
        }
        // Last table checked. It shares proid, series_id, nameJson, series_nameJson and
        // child_series_nameJson with OfflineProductSeries1Data, but uses an AUTOINCREMENT key and
        // adds thumbnail.
        final HashMap<String, TableInfo.Column> _columnsOfflineProductInfoData = new HashMap<String, TableInfo.Column>(8);
        _columnsOfflineProductInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("proid", new TableInfo.Column("proid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("nameJson", new TableInfo.Column("nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("series_nameJson", new TableInfo.Column("series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("child_series_nameJson", new TableInfo.Column("child_series_nameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineProductInfoData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineProductInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineProductInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineProductInfoData = new TableInfo("OfflineProductInfoData", _columnsOfflineProductInfoData, _foreignKeysOfflineProductInfoData, _indicesOfflineProductInfoData);
        final TableInfo _existingOfflineProductInfoData = TableInfo.read(db, "OfflineProductInfoData");
        if (!_infoOfflineProductInfoData.equals(_existingOfflineProductInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineProductInfoData(cn.tellazo.fennebex.app.data.db.OfflineProductInfoData).\n"
                  + " Expected:\n" + _infoOfflineProductInfoData + "\n"
                  + " Found:\n" + _existingOfflineProductInfoData);
        }
        // Reached only when all 21 tables matched; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Context and file name come from the builder configuration. The callback carries the delegate
    // above, so the helper routes create, upgrade and open events to it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the builder, not this method, decides
    // which helper implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes Room reports to observers. The names follow
  // CREATE_TABLE_QUERIES order and must equal the real table names, or observers of a table are
  // never notified. Both maps are empty because there are no FTS shadow tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OffLineSeriesData","OffLineProductData","OffLineResourceData","OffLineSampleData","HttpResponseData","ProductImageFileData","ResourceFileData","OffLineGoodsListV2Data","OffLineResourceForDownImgs","OffLineSeriesForDownImgsData","OffLineProductForDownImgs","OffLineSampleForDownImgs","OfflineProductSeries1Data","OfflineProFilterConfigData","OfflineAdsData","OfflineHasApplicationData","OfflineUnApplicationData","OfflineCustomerBriefData","OfflineMyShopCarDataData","OffLineBookInfoData","OfflineProductInfoData");
  }

  // Deletes every row from the 21 tables while keeping the tables themselves and
  // room_master_table, so the schema and its identity survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // If this is the first access, getting the writable database can itself trigger creation or
    // migration before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all deletes. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // A DELETE leaves the AUTOINCREMENT counters kept in sqlite_sequence in place, so new rows
      // keep numbering after the old highest id.
      _db.execSQL("DELETE FROM `OffLineSeriesData`");
      _db.execSQL("DELETE FROM `OffLineProductData`");
      _db.execSQL("DELETE FROM `OffLineResourceData`");
      _db.execSQL("DELETE FROM `OffLineSampleData`");
      _db.execSQL("DELETE FROM `HttpResponseData`");
      _db.execSQL("DELETE FROM `ProductImageFileData`");
      _db.execSQL("DELETE FROM `ResourceFileData`");
      _db.execSQL("DELETE FROM `OffLineGoodsListV2Data`");
      _db.execSQL("DELETE FROM `OffLineResourceForDownImgs`");
      _db.execSQL("DELETE FROM `OffLineSeriesForDownImgsData`");
      _db.execSQL("DELETE FROM `OffLineProductForDownImgs`");
      _db.execSQL("DELETE FROM `OffLineSampleForDownImgs`");
      _db.execSQL("DELETE FROM `OfflineProductSeries1Data`");
      _db.execSQL("DELETE FROM `OfflineProFilterConfigData`");
      _db.execSQL("DELETE FROM `OfflineAdsData`");
      _db.execSQL("DELETE FROM `OfflineHasApplicationData`");
      _db.execSQL("DELETE FROM `OfflineUnApplicationData`");
      _db.execSQL("DELETE FROM `OfflineCustomerBriefData`");
      _db.execSQL("DELETE FROM `OfflineMyShopCarDataData`");
      _db.execSQL("DELETE FROM `OffLineBookInfoData`");
      _db.execSQL("DELETE FROM `OfflineProductInfoData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, and before the checkpoint and VACUUM, which
      // need the transaction closed.
      super.endTransaction();
      // A FULL checkpoint writes WAL content back into the main database file; on a file not in
      // WAL mode it does nothing.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within a caller's open transaction. The deletes then commit only with that outer
      // transaction, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room uses the
  // map when the database is initialised to check that an instance of each listed class was
  // supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO getter; a DAO missing here has no converters checked for it.
    _typeConvertersMap.put(OffLineSeriesDataDao.class, OffLineSeriesDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineProductDataDao.class, OffLineProductDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineResourceDataDao.class, OffLineResourceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineSampleDataDao.class, OffLineSampleDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HttpResponseDataDao.class, HttpResponseDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductImageFileDataDao.class, ProductImageFileDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineGoodsListV2DataDao.class, OffLineGoodsListV2DataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineResourceForDownImgsDao.class, OffLineResourceForDownImgsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineSeriesForDownImgsDao.class, OffLineSeriesForDownImgsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineProductForDownImgsDao.class, OffLineProductForDownImgsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffLineSampleForDownImgsDao.class, OffLineSampleForDownImgsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineProductSeries1DataDao.class, OfflineProductSeries1DataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineProFilterConfigDataDao.class, OfflineProFilterConfigDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineAdsDataDao.class, OfflineAdsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineHasApplicationDataDao.class, OfflineHasApplicationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineUnApplicationDataDao.class, OfflineUnApplicationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineCustomerBriefDataDao.class, OfflineCustomerBriefDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineMyShopCarDataDataDao.class, OfflineMyShopCarDataDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineBookInfoDataDao.class, OfflineBookInfoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineProductInfoDataDao.class, OfflineProductInfoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceFileDataDao.class, ResourceFileDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, since getAutoMigrations supplies none.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fresh empty list on every call. Each upgrade step must therefore come from
  // migrations handed to the builder, like those DatabaseMigrations defines.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unsynchronised read serves every call after the first. The
  // second null test inside the lock stops two threads that both saw null from building two
  // instances. The DAO receives this database and runs its queries through it.
  @Override
  public OffLineSeriesDataDao offLineSeriesDataDao() {
    if (_offLineSeriesDataDao != null) {
      return _offLineSeriesDataDao;
    } else {
      // The lock is this database object, shared by every getter, so the first-time creation of
      // different DAOs is serialised; once a field is set, no lock is taken.
      synchronized(this) {
        if(_offLineSeriesDataDao == null) {
          _offLineSeriesDataDao = new OffLineSeriesDataDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets either the instance just
        // stored or the one another thread stored first.
        return _offLineSeriesDataDao;
      }
    }
  }

  // Same lazy pattern as offLineSeriesDataDao. The instance lives as long as this database object
  // and is shared by all callers.
  @Override
  public OffLineProductDataDao offLineProductDataDao() {
    if (_offLineProductDataDao != null) {
      return _offLineProductDataDao;
    } else {
      synchronized(this) {
        if(_offLineProductDataDao == null) {
          _offLineProductDataDao = new OffLineProductDataDao_Impl(this);
        }
        return _offLineProductDataDao;
      }
    }
  }

  // Same lazy pattern; repeated calls return the identical object, so callers may compare DAOs by
  // reference.
  @Override
  public OffLineResourceDataDao offLineResourceDataDao() {
    if (_offLineResourceDataDao != null) {
      return _offLineResourceDataDao;
    } else {
      synchronized(this) {
        if(_offLineResourceDataDao == null) {
          _offLineResourceDataDao = new OffLineResourceDataDao_Impl(this);
        }
        return _offLineResourceDataDao;
      }
    }
  }

  // Same lazy pattern; the constructor runs while the lock is held, so a slow constructor delays
  // other getters' first calls too.
  @Override
  public OffLineSampleDataDao offLineSampleDataDao() {
    if (_offLineSampleDataDao != null) {
      return _offLineSampleDataDao;
    } else {
      synchronized(this) {
        if(_offLineSampleDataDao == null) {
          _offLineSampleDataDao = new OffLineSampleDataDao_Impl(this);
        }
        return _offLineSampleDataDao;
      }
    }
  }

  // Same lazy pattern. Only the first call on a given database object pays for construction.
  @Override
  public HttpResponseDataDao httpResponseDataDao() {
    if (_httpResponseDataDao != null) {
      return _httpResponseDataDao;
    } else {
      synchronized(this) {
        if(_httpResponseDataDao == null) {
          _httpResponseDataDao = new HttpResponseDataDao_Impl(this);
        }
        return _httpResponseDataDao;
      }
    }
  }

  // Same lazy pattern. The field is volatile, so a thread that reads it without the lock never
  // sees a half-built instance.
  @Override
  public ProductImageFileDataDao productImageFileDataDao() {
    if (_productImageFileDataDao != null) {
      return _productImageFileDataDao;
    } else {
      synchronized(this) {
        if(_productImageFileDataDao == null) {
          _productImageFileDataDao = new ProductImageFileDataDao_Impl(this);
        }
        return _productImageFileDataDao;
      }
    }
  }

  // Same lazy pattern. A second database object builds its own DAO, since the cache is per
  // instance.
  @Override
  public OffLineGoodsListV2DataDao offLineGoodsListV2DataDao() {
    if (_offLineGoodsListV2DataDao != null) {
      return _offLineGoodsListV2DataDao;
    } else {
      synchronized(this) {
        if(_offLineGoodsListV2DataDao == null) {
          _offLineGoodsListV2DataDao = new OffLineGoodsListV2DataDao_Impl(this);
        }
        return _offLineGoodsListV2DataDao;
      }
    }
  }

  // Same lazy pattern; the method carries the same name as the interface it returns.
  @Override
  public OffLineResourceForDownImgsDao OffLineResourceForDownImgsDao() {
    if (_offLineResourceForDownImgsDao != null) {
      return _offLineResourceForDownImgsDao;
    } else {
      synchronized(this) {
        if(_offLineResourceForDownImgsDao == null) {
          _offLineResourceForDownImgsDao = new OffLineResourceForDownImgsDao_Impl(this);
        }
        return _offLineResourceForDownImgsDao;
      }
    }
  }

  // Same lazy pattern, again named after its return type.
  @Override
  public OffLineSeriesForDownImgsDao OffLineSeriesForDownImgsDao() {
    if (_offLineSeriesForDownImgsDao != null) {
      return _offLineSeriesForDownImgsDao;
    } else {
      synchronized(this) {
        if(_offLineSeriesForDownImgsDao == null) {
          _offLineSeriesForDownImgsDao = new OffLineSeriesForDownImgsDao_Impl(this);
        }
        return _offLineSeriesForDownImgsDao;
      }
    }
  }

  // Same lazy pattern, again named after its return type.
  @Override
  public OffLineProductForDownImgsDao OffLineProductForDownImgsDao() {
    if (_offLineProductForDownImgsDao != null) {
      return _offLineProductForDownImgsDao;
    } else {
      synchronized(this) {
        if(_offLineProductForDownImgsDao == null) {
          _offLineProductForDownImgsDao = new OffLineProductForDownImgsDao_Impl(this);
        }
        return _offLineProductForDownImgsDao;
      }
    }
  }

  // Same lazy pattern, again named after its return type.
  @Override
  public OffLineSampleForDownImgsDao OffLineSampleForDownImgsDao() {
    if (_offLineSampleForDownImgsDao != null) {
      return _offLineSampleForDownImgsDao;
    } else {
      synchronized(this) {
        if(_offLineSampleForDownImgsDao == null) {
          _offLineSampleForDownImgsDao = new OffLineSampleForDownImgsDao_Impl(this);
        }
        return _offLineSampleForDownImgsDao;
      }
    }
  }

  // Same lazy pattern; the null check outside the lock is what keeps later calls free of
  // synchronisation.
  @Override
  public OfflineProductSeries1DataDao OfflineProductSeries1DataDao() {
    if (_offlineProductSeries1DataDao != null) {
      return _offlineProductSeries1DataDao;
    } else {
      synchronized(this) {
        if(_offlineProductSeries1DataDao == null) {
          _offlineProductSeries1DataDao = new OfflineProductSeries1DataDao_Impl(this);
        }
        return _offlineProductSeries1DataDao;
      }
    }
  }

  // Same lazy pattern; the inner null test matters when two threads reach the lock together on the
  // first call.
  @Override
  public OfflineProFilterConfigDataDao OfflineProFilterConfigDataDao() {
    if (_offlineProFilterConfigDataDao != null) {
      return _offlineProFilterConfigDataDao;
    } else {
      synchronized(this) {
        if(_offlineProFilterConfigDataDao == null) {
          _offlineProFilterConfigDataDao = new OfflineProFilterConfigDataDao_Impl(this);
        }
        return _offlineProFilterConfigDataDao;
      }
    }
  }

  // Same lazy pattern. The created instance is never replaced afterwards.
  @Override
  public OfflineAdsDataDao OfflineAdsDataDao() {
    if (_offlineAdsDataDao != null) {
      return _offlineAdsDataDao;
    } else {
      synchronized(this) {
        if(_offlineAdsDataDao == null) {
          _offlineAdsDataDao = new OfflineAdsDataDao_Impl(this);
        }
        return _offlineAdsDataDao;
      }
    }
  }

  // Same lazy pattern; the returned DAO is bound to this database object.
  @Override
  public OfflineHasApplicationDataDao OfflineHasApplicationDataDao() {
    if (_offlineHasApplicationDataDao != null) {
      return _offlineHasApplicationDataDao;
    } else {
      synchronized(this) {
        if(_offlineHasApplicationDataDao == null) {
          _offlineHasApplicationDataDao = new OfflineHasApplicationDataDao_Impl(this);
        }
        return _offlineHasApplicationDataDao;
      }
    }
  }

  // Same lazy pattern.
  @Override
  public OfflineUnApplicationDataDao OfflineUnApplicationDataDao() {
    if (_offlineUnApplicationDataDao != null) {
      return _offlineUnApplicationDataDao;
    } else {
      synchronized(this) {
        if(_offlineUnApplicationDataDao == null) {
          _offlineUnApplicationDataDao = new OfflineUnApplicationDataDao_Impl(this);
        }
        return _offlineUnApplicationDataDao;
      }
    }
  }

  // Same lazy pattern. Concurrent first calls all receive the one instance stored inside the lock.
  @Override
  public OfflineCustomerBriefDataDao OfflineCustomerBriefDataDao() {
    if (_offlineCustomerBriefDataDao != null) {
      return _offlineCustomerBriefDataDao;
    } else {
      synchronized(this) {
        if(_offlineCustomerBriefDataDao == null) {
          _offlineCustomerBriefDataDao = new OfflineCustomerBriefDataDao_Impl(this);
        }
        return _offlineCustomerBriefDataDao;
      }
    }
  }

  // Same lazy pattern.
  @Override
  public OfflineMyShopCarDataDataDao OfflineMyShopCarDataDataDao() {
    if (_offlineMyShopCarDataDataDao != null) {
      return _offlineMyShopCarDataDataDao;
    } else {
      synchronized(this) {
        if(_offlineMyShopCarDataDataDao == null) {
          _offlineMyShopCarDataDataDao = new OfflineMyShopCarDataDataDao_Impl(this);
        }
        return _offlineMyShopCarDataDataDao;
      }
    }
  }

  // Same lazy pattern; the getter name starts with Offline while the field name starts with
  // offline, each as declared.
  @Override
  public OfflineBookInfoDataDao OfflineBookInfoDataDao() {
    if (_offlineBookInfoDataDao != null) {
      return _offlineBookInfoDataDao;
    } else {
      synchronized(this) {
        if(_offlineBookInfoDataDao == null) {
          _offlineBookInfoDataDao = new OfflineBookInfoDataDao_Impl(this);
        }
        return _offlineBookInfoDataDao;
      }
    }
  }

  // Same lazy pattern.
  @Override
  public OfflineProductInfoDataDao OfflineProductInfoDataDao() {
    if (_offlineProductInfoDataDao != null) {
      return _offlineProductInfoDataDao;
    } else {
      synchronized(this) {
        if(_offlineProductInfoDataDao == null) {
          _offlineProductInfoDataDao = new OfflineProductInfoDataDao_Impl(this);
        }
        return _offlineProductInfoDataDao;
      }
    }
  }

  // Same lazy pattern. It comes last in the class, although ResourceFileData is the seventh table;
  // member order has no effect on how the DAO is built.
  @Override
  public ResourceFileDataDao resourceFileDataDao() {
    if (_resourceFileDataDao != null) {
      return _resourceFileDataDao;
    } else {
      synchronized(this) {
        if(_resourceFileDataDao == null) {
          _resourceFileDataDao = new ResourceFileDataDao_Impl(this);
        }
        return _resourceFileDataDao;
      }
    }
  }
}
