/*
 * Keeps the app's small settings and the offline-download bookkeeping in the default MMKV
 * key-value store, using static getters and setters. Login state, token, user and profile info,
 * language, flags, cart count and the country list are stored as primitives or as Gson JSON
 * strings. Offline product, series, resource and sample rows come from the matching DataSaver
 * classes, whose text columns are converted here into the entity types the screens use. Paging
 * progress for the full offline fetch is saved per kind and is only honoured on the same calendar
 * day that saveLastGetAllOfflineDataTime last stamped; on any other day each page getter starts
 * again at 1.
 */
package cn.tellazo.fennebex.app.cache;

import android.text.TextUtils;

import cn.tellazo.base.utils.JsonSafeParser;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineResourceForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.MyInfoEntity;
import cn.tellazo.fennebex.login.mode.entity.UserInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataInfoEntity;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.tencent.mmkv.MMKV;
import com.zaaach.citypicker.model.City;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and calls MMKV.defaultMMKV() on each use, so the class holds no state of
 * its own; the keys used here are string literals, and the only shared state is the default MMKV
 * instance.
 */
public class MMKVManager implements KeyName {

    /**
     * Removes every key in the default MMKV instance at once: login state, token, user info,
     * language, flags and offline paging data. Afterwards each getter returns its default, for
     * example "en" for the language and 1 for the page indices.
     */
    public static void clear() {
        MMKV.defaultMMKV().clear();
    }

    /**
     * 获取token
     */
    public static String getToken() {
        // Reads the same "user_token" key as getUserToken and returns "" when no token has been
        // stored.
        return MMKV.defaultMMKV().decodeString("user_token", "");
    }

    public static boolean isLogin() {
        return MMKV.defaultMMKV().decodeBool("login_state", false);
    }

    /**
     * Stores the flag first. A logout (false) then also resets the token and user info, while
     * other keys such as "my_info" and the language are left as they are.
     */
    public static void saveLoginState(boolean isLogin) {
        MMKV.defaultMMKV().encode("login_state", isLogin);

        //如果注销登录，清空登录缓存
        if (!isLogin) {
            saveUserToken(null);
            // Gson serialises null as the text "null", so the key is not empty afterwards;
            // getUserInfo parses that text back to null.
            saveUserInfo(null);
        }
    }

    //是否是内部用户
    public static boolean isInternalUser() {
       return MMKV.defaultMMKV().decodeBool("isInternalUser", false);
    }

    //是否是内部用户
    public static void setInternalUser(boolean isInternal) {
         MMKV.defaultMMKV().encode("isInternalUser", isInternal);
    }

    //是否显示提交订单客户列表
    public static boolean isShowCustomerList(){
        // The flag is stored as text and is true only for the exact string "1" (1+"" builds "1").
        // The default "" and any other value, such as "true", read as false.
        return  MMKV.defaultMMKV().decodeString("isShowCustomerList", "").equals(1+"");
    }
    //是否显示提交订单客户列表
    public static void SetShowCustomerList(String isShow){
        MMKV.defaultMMKV().encode("isShowCustomerList", isShow);
    }

    //环境变量
    public static void setEnvironmentDebug(boolean isDebug) {
        // Only records the choice in MMKV; isEnvironmentDebug returns false until this has been
        // called with true.
        MMKV.defaultMMKV().encode("appIsDebugEnvironment", isDebug);
    }

    public static boolean isEnvironmentDebug() {
        return MMKV.defaultMMKV().decodeBool("appIsDebugEnvironment", false);
    }

    //语言
    public static String getLanguage() {
        // Falls back to "en" when nothing is stored; getCountryCodeData2 switches on this value.
        return MMKV.defaultMMKV().decodeString("language", "en");
    }

    public static void setLanguage(String lang) {
        MMKV.defaultMMKV().encode("language", lang);
    }

    //临时帐号
    public static void setTempAccount(String account) {
        MMKV.defaultMMKV().encode("tempAccount", account);
    }

    public static String getTempAccount() {
        return MMKV.defaultMMKV().decodeString("tempAccount", "");
    }

    //保存用户信息
    public static void saveUserInfo(UserInfoEntity user) {
        // Stores the whole entity as Gson JSON under "user_info"; a later save replaces the
        // earlier text completely.
        MMKV.defaultMMKV().encode("user_info", new Gson().toJson(user));
    }

    //保存MyInfo信息
    public static void saveMyInfo(MyInfoEntity info) {
        MMKV.defaultMMKV().encode("my_info", new Gson().toJson(info));
    }

    //获取MyInfo信息
    public static MyInfoEntity getMyInfo() {
        // Returns null when nothing was saved; otherwise Gson rebuilds the entity from the stored
        // JSON.
        String json = MMKV.defaultMMKV().decodeString("my_info", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, MyInfoEntity.class);
    }

    //保存token
    public static void saveUserToken(String token) {
        MMKV.defaultMMKV().encode("user_token", token);
    }

    //获取token
    public static String getUserToken() {
        return MMKV.defaultMMKV().decodeString("user_token", "");
    }

    //获取用户信息
    public static UserInfoEntity getUserInfo() {
        String json = MMKV.defaultMMKV().decodeString("user_info", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A stored value of "null", written when saveLoginState(false) runs, passes the empty
        // check and Gson turns it into null, so both the logged-out and never-saved cases return
        // null.
        return new Gson().fromJson(json, UserInfoEntity.class);
    }

    //是否同意使用规则
    public static boolean isUserAgreeRules() {
        return MMKV.defaultMMKV().decodeBool("user_agree_rules", false);
    }

    //是否同意使用规则
    public static void setUserAgreeRules(boolean isAgreeRules) {
        MMKV.defaultMMKV().encode("user_agree_rules", isAgreeRules);
    }

    //保存国家区域
    public static void saveCountryCodeData(List<CountryCodeEntity> data) {
        // A null list is ignored and the old list kept. An empty list is stored as "[]", which
        // getCountryCodeData later returns as an empty list rather than null.
        if (data != null) {
            String json = new Gson().toJson(data);
            MMKV.defaultMMKV().encode("country_code_list", json);
        }
    }

    //购物车数量
    public static int getCartCount() {
        // Returns 0 until setCartCount has been called.
        return MMKV.defaultMMKV().decodeInt("cart_count",0);
    }

    public static void setCartCount(int count){
        MMKV.defaultMMKV().encode("cart_count", count);
    }

    //首页选中index
    public static int getSelectedHomeTabIndex() {
        return MMKV.defaultMMKV().decodeInt("home_page_tab_index",0);
    }

    /**
     * The parameter is named count but holds the selected tab index read back by
     * getSelectedHomeTabIndex.
     */
    public static void setSelectedHomeTabIndex(int count){
        MMKV.defaultMMKV().encode("home_page_tab_index", count);
    }

    //    获取国家区域列表
    public static List<CountryCodeEntity> getCountryCodeData() {
        String json = MMKV.defaultMMKV().decodeString("country_code_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // drop, so Gson builds CountryCodeEntity items instead of generic maps.
        Type listType = new TypeToken<ArrayList<CountryCodeEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    /**
     * Builds the city picker's list from the same stored country list. For each entry the picker
     * text becomes the name, code the ad code, id the city code and en_name the province; the list
     * is then sorted by a pinyin key. It returns null when no country list has been saved.
     */
    public static List<City> getCountryCodeData2() {
        String json = MMKV.defaultMMKV().decodeString("country_code_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<CountryCodeEntity>>() {
        }.getType();
        List<CountryCodeEntity> list = new Gson().fromJson(json, listType);
        List<City> citys = new ArrayList<>();
        for (CountryCodeEntity e : list) {
            City city = new City();
            city.setName(e.getPickerViewText());
            city.setAdCode(e.code);
            city.setCityCode(e.id);
            city.setProvince(e.en_name);
            switch (MMKVManager.getLanguage()) {
                case "zh":
                    break;
                case "en":
                    city.setPinyin(Pinyin.toPinyin(city.getProvince(), ""));
            }
            // This assignment runs last for every entry, so the key sorted on below is always the
            // pinyin of the name, joined with no separator.
            city.setPinyin(Pinyin.toPinyin(city.getName(), ""));
            citys.add(city);
        }
        // Sorts in ascending order with String.compareTo, which compares char by char and is
        // case-sensitive.
        citys.sort((o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
        return citys;
    }

    /*************************** 离线下载数据管理 *******************************/

    //获取所有离线下载产品列表，可分页
    public static ArrayList<OffLineProductDataEntity> getOffLineProductDatasByPage(long lastID,int pageSize) {

        // Converts one page of product rows from the DB into entities. lastID and pageSize are
        // passed straight to the saver. Any exception is printed and swallowed, so the caller
        // receives the rows converted before the failure, or an empty list.
        ArrayList<OffLineProductDataEntity> list = new ArrayList<>();

        try {
            List<OffLineProductForDownImgsData> dbDatas = OffLineProductForDownImgsDataSaver.getAllByPageSize(lastID,pageSize);
            for(OffLineProductForDownImgsData product : dbDatas){
                list.add(OfflineDBProImgs2ProData(product));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return  list;
    }

    public static ArrayList<OffLineSeriesDataEntity> getOffLineSeriesDatasByPage(long lastID,int pageSize) {

        // Same paging and error handling as the product version, but over series rows and through
        // OfflineDBSeriesImgs2SeriesData.
        ArrayList<OffLineSeriesDataEntity> list = new ArrayList<>();

        try {
            List<OffLineSeriesForDownImgsData> dbDatas = OffLineSeriesForDownImgsDataSaver.getAllByPageSize(lastID,pageSize);
            for(OffLineSeriesForDownImgsData series : dbDatas){
                list.add(OfflineDBSeriesImgs2SeriesData(series));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return  list;
    }

    //始终返回空列表
    public static ArrayList<OffLineProductDataEntity> getOffLineProductDataList() {
        // Returns a new mutable list on every call.
        return new ArrayList<>();
    }

    /**
     * Maps one product DB row, whose columns are text, into OffLineProductDataEntity. Numeric
     * columns are parsed with a fallback of 0, the status code becomes a DownloadEntity.Status,
     * and the JSON info blob is parsed after its locale keys are rewritten. A null status or
     * isCached column throws NullPointerException from equals, which the paging callers catch.
     */
    private static OffLineProductDataEntity OfflineDBProImgs2ProData(OffLineProductForDownImgsData product) {
        OffLineProductDataEntity data2 = new OffLineProductDataEntity();

        data2.dbID = product.id;
        //离线数据实体名字
        cn.tellazo.fennebex.app.common.entity.MultiNameEntity name = new cn.tellazo.fennebex.app.common.entity.MultiNameEntity();
        name.en_us = product.goodNameEn;
        name.zh_cn = product.goodNameZh;
        data2.name = name;
        //产品ID
        data2.goods_id = product.goodsId;
        //大小
        float dataSize = 0;
        try {
            // Text that is not a number, such as "" or "12MB", throws NumberFormatException; the
            // catch logs it and size stays 0.
            dataSize = Float.parseFloat(product.size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.size = dataSize;
        //单位
        data2.unit = product.unit;
        //类型
        int dataType = 0;
        try {
            dataType = Integer.parseInt(product.type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.type = dataType;
        //商品本身的更新时间
        long hasUpdateTime = 0;
        try {
            // goods_update_time records when the goods themselves changed and update_time when the
            // offline copy changed; each falls back to 0 when its text will not parse as a long.
            hasUpdateTime = Long.parseLong(product.goods_update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.goods_update_time = hasUpdateTime;
        //离线下载的更新时间
        long nextUpdateTime = 0;
        try {
            nextUpdateTime = Long.parseLong(product.update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.update_time = nextUpdateTime;
        DownloadEntity.Status stat = DownloadEntity.Status.PAUSE;
        // Status codes map as "1" to PAUSE, "2" to DOWNLOADING, "3" to FINISHED and "4" to
        // NEED_UPDATE. Any other text, for example "0", keeps the PAUSE default set above.
        if (product.status.equals("1")) {
            stat = DownloadEntity.Status.PAUSE;
        } else if (product.status.equals("2")) {
            stat = DownloadEntity.Status.DOWNLOADING;
        } else if (product.status.equals("3")) {
            stat = DownloadEntity.Status.FINISHED;
        } else if (product.status.equals("4")) {
            stat = DownloadEntity.Status.NEED_UPDATE;
        }
        data2.status = stat;
        //将str转为dictionary
        if (!JMUtils.judgeIsEmpty(product.jsonInfo)) {

            String str = product.jsonInfo;
            // Both replacements run over the whole text, values included, before Gson parses it;
            // for example {"name":{"en_us":"A"}} becomes {"name":{"en-us":"A"}}. The patterns
            // contain no regex metacharacters, so replaceAll matches them literally. When jsonInfo
            // is judged empty, data is left unset.
            str = str.replaceAll("en_us", "en-us");
            str = str.replaceAll("zh_cn", "zh-cn");

            data2.data = new Gson().fromJson(str, OffLineProductDataInfoEntity.class);
        }

        // Only the exact text "1" marks the row as cached; any other value gives false.
        data2.isCached = product.isCached.equals("1") ? true : false;

        // max and progress are both restored from the values saved at pause time, so a paused
        // download reopens at the point where it stopped.
        data2.max = product.max4Pause;
        data2.progress = product.progress4Pause;

        data2.max4Pause = product.max4Pause;
        return data2;
    }

    /**
     * Follows the product conversion step for step: the same parsing fallbacks, status mapping,
     * locale key rewrite and pause values. The only differences are that the id column goes to
     * resource_id and the blob is parsed into OffLineResourceDataInfoEntity.
     */
    private static OffLineResourceDataEntity OfflineDBRecourseImgs2ResData(OffLineResourceForDownImgsData product) {
        OffLineResourceDataEntity data2 = new OffLineResourceDataEntity();

        data2.dbID = product.id;
        //离线数据实体名字
        cn.tellazo.fennebex.app.common.entity.MultiNameEntity name = new cn.tellazo.fennebex.app.common.entity.MultiNameEntity();
        name.en_us = product.goodNameEn;
        name.zh_cn = product.goodNameZh;
        data2.name = name;
        //资源ID
        data2.resource_id = product.resourceId;
        //大小
        float dataSize = 0;
        try {
            dataSize = Float.parseFloat(product.size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.size = dataSize;
        //单位
        data2.unit = product.unit;
        //类型
        int dataType = 0;
        try {
            dataType = Integer.parseInt(product.type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.type = dataType;
        //商品本身的更新时间
        long hasUpdateTime = 0;
        try {
            hasUpdateTime = Long.parseLong(product.goods_update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.goods_update_time = hasUpdateTime;
        //离线下载的更新时间
        long nextUpdateTime = 0;
        try {
            nextUpdateTime = Long.parseLong(product.update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.update_time = nextUpdateTime;
        DownloadEntity.Status stat = DownloadEntity.Status.PAUSE;
        // Same code table as the product status: "1" PAUSE, "2" DOWNLOADING, "3" FINISHED, "4"
        // NEED_UPDATE, anything else PAUSE.
        if (product.status.equals("1")) {
            stat = DownloadEntity.Status.PAUSE;
        } else if (product.status.equals("2")) {
            stat = DownloadEntity.Status.DOWNLOADING;
        } else if (product.status.equals("3")) {
            stat = DownloadEntity.Status.FINISHED;
        } else if (product.status.equals("4")) {
            stat = DownloadEntity.Status.NEED_UPDATE;
        }
        data2.status = stat;
        //将str转为dictionary
        if (!JMUtils.judgeIsEmpty(product.jsonInfo)) {

            String str = product.jsonInfo;
            str = str.replaceAll("en_us", "en-us");
            str = str.replaceAll("zh_cn", "zh-cn");

            data2.data = new Gson().fromJson(str, OffLineResourceDataInfoEntity.class);
        }

        data2.isCached = product.isCached.equals("1") ? true : false;

        data2.max = product.max4Pause;
        data2.progress = product.progress4Pause;

        data2.max4Pause = product.max4Pause;
        return data2;
    }

    /**
     * Sample version of the same conversion. sampleSeriesId goes to sample_series_id, and the blob
     * is parsed into OffLineSampleDataInfoEntity after the same en_us/zh_cn rewrite.
     */
    private static OffLineSampleDataEntity OfflineDBSampleImgs2SamData(OffLineSampleForDownImgsData product) {
        OffLineSampleDataEntity data2 = new OffLineSampleDataEntity();

        data2.dbID = product.id;
        //离线数据实体名字
        cn.tellazo.fennebex.app.common.entity.MultiNameEntity name = new cn.tellazo.fennebex.app.common.entity.MultiNameEntity();
        name.en_us = product.goodNameEn;
        name.zh_cn = product.goodNameZh;
        data2.name = name;
        //样品系列ID
        data2.sample_series_id = product.sampleSeriesId;
        //大小
        float dataSize = 0;
        try {
            dataSize = Float.parseFloat(product.size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.size = dataSize;
        //单位
        data2.unit = product.unit;
        //类型
        int dataType = 0;
        try {
            dataType = Integer.parseInt(product.type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.type = dataType;
        //商品本身的更新时间
        long hasUpdateTime = 0;
        try {
            hasUpdateTime = Long.parseLong(product.goods_update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.goods_update_time = hasUpdateTime;
        //离线下载的更新时间
        long nextUpdateTime = 0;
        try {
            nextUpdateTime = Long.parseLong(product.update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.update_time = nextUpdateTime;
        DownloadEntity.Status stat = DownloadEntity.Status.PAUSE;
        if (product.status.equals("1")) {
            stat = DownloadEntity.Status.PAUSE;
        } else if (product.status.equals("2")) {
            stat = DownloadEntity.Status.DOWNLOADING;
        } else if (product.status.equals("3")) {
            stat = DownloadEntity.Status.FINISHED;
        } else if (product.status.equals("4")) {
            stat = DownloadEntity.Status.NEED_UPDATE;
        }
        data2.status = stat;
        //将str转为dictionary
        if (!JMUtils.judgeIsEmpty(product.jsonInfo)) {

            String str = product.jsonInfo;
            str = str.replaceAll("en_us", "en-us");
            str = str.replaceAll("zh_cn", "zh-cn");

            data2.data = new Gson().fromJson(str, OffLineSampleDataInfoEntity.class);
        }

        // isCached and the pause max/progress are copied exactly as in the product conversion.
        data2.isCached = product.isCached.equals("1") ? true : false;

        data2.max = product.max4Pause;
        data2.progress = product.progress4Pause;

        data2.max4Pause = product.max4Pause;
        return data2;
    }

    /**
     * Public unlike its siblings; used both by the series paging method and by
     * getOffLineSeriesDataById. seriesId goes to series_id, and the blob is parsed into
     * OffLineSeriesDataInfoEntity.
     */
    public static OffLineSeriesDataEntity OfflineDBSeriesImgs2SeriesData(OffLineSeriesForDownImgsData product) {
        OffLineSeriesDataEntity data2 = new OffLineSeriesDataEntity();

        data2.dbID = product.id;
        //离线数据实体名字
        cn.tellazo.fennebex.app.common.entity.MultiNameEntity name = new cn.tellazo.fennebex.app.common.entity.MultiNameEntity();
        name.en_us = product.goodNameEn;
        name.zh_cn = product.goodNameZh;
        data2.name = name;
        //系列ID
        data2.series_id = product.seriesId;
        //大小
        float dataSize = 0;
        try {
            dataSize = Float.parseFloat(product.size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.size = dataSize;
        //单位
        data2.unit = product.unit;
        //类型
        int dataType = 0;
        try {
            dataType = Integer.parseInt(product.type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.type = dataType;
        //商品本身的更新时间
        long hasUpdateTime = 0;
        try {
            hasUpdateTime = Long.parseLong(product.goods_update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.goods_update_time = hasUpdateTime;
        //离线下载的更新时间
        long nextUpdateTime = 0;
        try {
            nextUpdateTime = Long.parseLong(product.update_time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        data2.update_time = nextUpdateTime;
        DownloadEntity.Status stat = DownloadEntity.Status.PAUSE;
        // A status outside "1" to "4" stays PAUSE; a null status throws here, since equals is
        // called on it.
        if (product.status.equals("1")) {
            stat = DownloadEntity.Status.PAUSE;
        } else if (product.status.equals("2")) {
            stat = DownloadEntity.Status.DOWNLOADING;
        } else if (product.status.equals("3")) {
            stat = DownloadEntity.Status.FINISHED;
        } else if (product.status.equals("4")) {
            stat = DownloadEntity.Status.NEED_UPDATE;
        }
        data2.status = stat;
        //将str转为dictionary
        if (!JMUtils.judgeIsEmpty(product.jsonInfo)) {

            String str = product.jsonInfo;
            str = str.replaceAll("en_us", "en-us");
            str = str.replaceAll("zh_cn", "zh-cn");

            data2.data = new Gson().fromJson(str, OffLineSeriesDataInfoEntity.class);
        }

        data2.isCached = product.isCached.equals("1") ? true : false;

        data2.max = product.max4Pause;
        data2.progress = product.progress4Pause;

        data2.max4Pause = product.max4Pause;
        return data2;
    }


    //获取所有离线下载 书籍数据
    public static MyBooksListRootEntity getOffLineBooksData() {
        // Returns null when no books JSON has been stored; otherwise Gson parses the whole root
        // entity in a single step.
        String json = MMKV.defaultMMKV().decodeString("offline_resource_books_info", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, MyBooksListRootEntity.class);
    }

    //保存离线下载的 书籍数据，长度与已存数据相同时不保存
    public static void saveOffLineBooksData(String strData) {
        // strData must not be null, since isEmpty is called on it. An empty string is ignored so
        // stored data is never wiped here.
        if (strData.isEmpty()) return;
        String oldData = MMKV.defaultMMKV().decodeString("offline_resource_books_info", "");
        // Only length is compared, not content: an old value of {"a":1} and a new one of {"a":2}
        // both have 7 characters, so the new text is not written.
        if (strData.length() == oldData.length()) return;
        MMKV.defaultMMKV().putString("offline_resource_books_info", strData);
    }

    //获取产品详情数据
    public static OffLineProductDataEntity getOffLineProductDataById(String product_id) {
        // Looks the row up by goods id. Unlike the paging methods there is no try/catch, so a
        // conversion exception reaches the caller. It returns null only when no row matches.
        OffLineProductForDownImgsData product = OffLineProductForDownImgsDataSaver.getByGoodsId(product_id);
        if (product == null) {
            return null;
        }

        OffLineProductDataEntity data2 = OfflineDBProImgs2ProData(product);
        if (data2 != null) {
            return data2;
        }
        return null;
    }

    //删除缓存中的离线产品数据
    public static void deleteOffLineProductData(String product_id) {
        OffLineProductForDownImgsDataSaver.deleteByID(product_id);
    }

    //保存系列数据到DB
    public static boolean saveOffLineSeriesData(OffLineSeriesDataEntity seriesData) {
        // Stores the entity keyed by its series_id and returns true whenever addData returns
        // without throwing.
        OffLineSeriesForDownImgsDataSaver.addData(seriesData.series_id, seriesData);
        return true;
    }

    //获取系列数据列表
    public static ArrayList<OffLineSeriesDataEntity> getOffLineSeriesDataList() {
        // Reads a JSON list from MMKV under "off_line_series_data_list", not from the DB, and
        // returns null when that key is empty.
        String json = MMKV.defaultMMKV().decodeString("off_line_series_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineSeriesDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    //获取系列数据详情
    public static OffLineSeriesDataEntity getOffLineSeriesDataById(String seriesId) {
        // The series id is passed to the saver's getByGoodsId lookup; a missing row gives null,
        // otherwise the row is converted.
        OffLineSeriesForDownImgsData series = OffLineSeriesForDownImgsDataSaver.getByGoodsId(seriesId);
        if (series == null) {
            return null;
        }
        return OfflineDBSeriesImgs2SeriesData(series);
    }

    //删除缓存中的离线系列数据
    public static void deleteOffLineSeriesData(String series_id) {
        OffLineSeriesForDownImgsDataSaver.deleteByID(series_id);
    }

    //保存样品数据到DB
    public static boolean saveOffLineSampleData(OffLineSampleDataEntity seriesData) {
        // The sample entity is keyed by its sample_series_id; like the other savers, this returns
        // true once addData returns.
        OffLineSampleForDownImgsDataSaver.addData(seriesData.sample_series_id, seriesData);
        return true;
    }

    //获取样品数据列表
    public static ArrayList<OffLineSampleDataEntity> getOffLineSampleDataList() {
        String json = MMKV.defaultMMKV().decodeString("off_line_sample_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineSampleDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    //获取样品数据详情
    public static OffLineSampleDataEntity getOffLineSampleDataById(String sample_id) {
        // The sample saver already returns an entity, so no row conversion runs here; a missing
        // sample returns null.
        OffLineSampleDataEntity sample = OffLineSampleForDownImgsDataSaver.getDataById(sample_id);
        if (sample == null) {
            return null;
        }
        return sample;
    }

    //删除缓存中的离线样品数据
    public static void deleteOffLineSampleData(String series_id) {
        OffLineSampleForDownImgsDataSaver.deleteByID(series_id);
    }

    //保存资源数据到DB
    public static boolean saveOffLineResourceData(OffLineResourceDataEntity seriesData) {
        // Stores the resource entity under its resource_id and returns true once addData returns.
        OffLineResourceForDownImgsDataSaver.addData(seriesData.resource_id, seriesData);
        return true;
    }

    //获取资源数据列表
    public static ArrayList<OffLineResourceDataEntity> getOffLineResourceDataList() {
        String json = MMKV.defaultMMKV().decodeString("off_line_resource_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineResourceDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    /**
     * Overload of the MMKV-backed list getter above: this one pages through DB rows with the same
     * lastID/pageSize and catch-and-return-partial handling as the product pager.
     */
    public static ArrayList<OffLineResourceDataEntity> getOffLineResourceDataList(long lastID, int pageSize) {
        ArrayList<OffLineResourceDataEntity> list = new ArrayList<>();
        try {
            List<OffLineResourceForDownImgsData> dbDatas = OffLineResourceForDownImgsDataSaver.getAllByPageSize(lastID,pageSize);
            for(OffLineResourceForDownImgsData product : dbDatas){
                list.add(OfflineDBRecourseImgs2ResData(product));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Paged sample rows from the DB, converted with OfflineDBSampleImgs2SamData; an exception ends
     * the loop and returns what was converted so far.
     */
    public static ArrayList<OffLineSampleDataEntity> getOffLineSampleDataList(long lastID, int pageSize) {
        ArrayList<OffLineSampleDataEntity> list = new ArrayList<>();
        try {
            List<OffLineSampleForDownImgsData> dbDatas = OffLineSampleForDownImgsDataSaver.getAllByPageSize(lastID,pageSize);
            for(OffLineSampleForDownImgsData product : dbDatas){
                list.add(OfflineDBSampleImgs2SamData(product));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Callback type for handing a loaded list of product entities back to a caller.
     */
    public interface OnProductDataLoadedListener {
        void onLoaded(ArrayList<OffLineProductDataEntity> products);
    }

    //删除缓存中的离线资源数据
    public static void deleteOffLineResourceData(String series_id) {
        OffLineResourceForDownImgsDataSaver.deleteByID(series_id);
    }

    /***********************************获取所有离线数据*******************************/
    //保存上次获取所有离线数据时间，用来判断是否过期
    public static void saveLastGetAllOfflineDataTime() {

        // Stamps today's date as yyyy-MM-dd in the device's default time zone. The page-index
        // getters compare against this stamp, so it must be saved on a given day for saved indices
        // to count that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(System.currentTimeMillis());

        MMKV.defaultMMKV().encode("last_get_all_offline_data_time", date);
    }

    //获取上次获取所有离线数据的时间
    public static String getLastGetAllOfflineDataTime() {
        return MMKV.defaultMMKV().decodeString("last_get_all_offline_data_time", "");
    }

    //获取上次获取所有离线产品数据的页码
    public static int getLastGetAllOfflineProductPageIndex() {

        // When the stamp is not today's date, including when it was never saved and reads "", this
        // returns 1 so the fetch starts from the first page. Otherwise it returns the saved index,
        // which defaults to 1.
        if (isLastGetAllOfflineDataTimeExpired()) {
            return 1;
        }

        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_product_data_page_index", 1);
    }

    //获取所有产品数据的最大页数
    public static int getAllOfflineProductMaxPage() {
        // Not tied to the date check: the saved max page is returned even when the page index has
        // been reset, and it defaults to 0.
        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_product_data_max_page", 0);
    }

    //保存上次获取所有离线产品数据的页码
    public static void saveLastGetAllOfflineProductPageIndex(int index, int maxPage) {
        // Index and max page are written together so that a resumed fetch knows both where to
        // continue and where to stop.
        MMKV.defaultMMKV().encode("last_get_all_offline_product_data_page_index", index);
        MMKV.defaultMMKV().encode("last_get_all_offline_product_data_max_page", maxPage);
    }

    //获取上次获取所有离线系列数据的页码
    public static int getLastGetAllOfflineSeriesPageIndex() {

        // Same daily reset as the product index: 1 on any other day, else the saved index.
        if (isLastGetAllOfflineDataTimeExpired()) {
            return 1;
        }

        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_series_data_page_index", 1);
    }

    public static int getAllOfflineSeriesMaxPage() {
        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_series_data_max_page", 0);
    }

    //保存上次获取所有离线系列数据的页码
    public static void saveLastGetAllOfflineSeriesPageIndex(int index, int maxPage) {
        // Stores series progress under its own keys, so the four kinds resume independently of one
        // another.
        MMKV.defaultMMKV().encode("last_get_all_offline_series_data_page_index", index);
        MMKV.defaultMMKV().encode("last_get_all_offline_series_data_max_page", maxPage);
    }

    //获取上次获取所有离线资源数据的页码
    public static int getLastGetAllOfflineResourcePageIndex() {

        // Resource page index, reset to 1 whenever the date stamp is not today's.
        if (isLastGetAllOfflineDataTimeExpired()) {
            return 1;
        }

        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_resource_data_page_index", 1);
    }

    public static int getAllOfflineResourceMaxPage() {
        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_resource_data_max_page", 0);
    }

    //保存上次获取所有离线资源数据的页码
    public static void saveLastGetAllOfflineResourcePageIndex(int index, int maxPage) {
        MMKV.defaultMMKV().encode("last_get_all_offline_resource_data_page_index", index);
        MMKV.defaultMMKV().encode("last_get_all_offline_resource_data_max_page", maxPage);
    }

    //获取上次获取所有离线样品数据的页码
    public static int getLastGetAllOfflineSamplePageIndex() {

        // Sample page index, reset to 1 whenever the date stamp is not today's.
        if (isLastGetAllOfflineDataTimeExpired()) {
            return 1;
        }

        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_sample_data_page_index", 1);
    }

    public static int getAllOfflineSampleMaxPage() {
        return MMKV.defaultMMKV().decodeInt("last_get_all_offline_sample_data_max_page", 0);
    }

    //保存上次获取所有离线样品数据的页码
    public static void saveLastGetAllOfflineSamplePageIndex(int index, int maxPage) {
        MMKV.defaultMMKV().encode("last_get_all_offline_sample_data_page_index", index);
        MMKV.defaultMMKV().encode("last_get_all_offline_sample_data_max_page", maxPage);
    }

    //上次获取所有离线数据的日期不是今天则视为过期
    private static boolean isLastGetAllOfflineDataTimeExpired() {
        // Compares the formatted date strings, so expiry happens at local midnight rather than
        // after 24 hours; for example, a stamp taken late in the evening expires minutes later
        // once the date changes.
        String lastDate = getLastGetAllOfflineDataTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(System.currentTimeMillis());
        return !nowDate.equals(lastDate);
    }

    /******************************* 临时保存所有离线数据*******************************/
    public static void saveAllOfflineData(ArrayList<OffLineProductDataEntity> products,
                                          ArrayList<OffLineSeriesDataEntity> series,
                                          ArrayList<OffLineResourceDataEntity> resources,
                                          ArrayList<OffLineSampleDataEntity> samples) {
        // Each list is stored as JSON, or as "" when it is null or empty, so the matching getAll
        // getter returns null in both cases.
        if (products != null && products.size() > 0) {
            String json = new Gson().toJson(products);
            MMKV.defaultMMKV().encode("all_off_line_product_data_list", json);
        } else {
            MMKV.defaultMMKV().encode("all_off_line_product_data_list", "");
        }

        if (series != null && series.size() > 0) {
            String json = new Gson().toJson(series);
            MMKV.defaultMMKV().encode("all_off_line_series_data_list", json);
        } else {
            MMKV.defaultMMKV().encode("all_off_line_series_data_list", "");
        }

        if (resources != null && resources.size() > 0) {
            String json = new Gson().toJson(resources);
            MMKV.defaultMMKV().encode("all_off_line_resource_data_list", json);
        } else {
            MMKV.defaultMMKV().encode("all_off_line_resource_data_list", "");
        }

        if (samples != null && samples.size() > 0) {
            try {
                // Samples are serialised with JsonSafeParser instead of Gson. If that throws,
                // nothing is written and the previously stored sample list remains.
                String json = JsonSafeParser.listToJson(samples);
                MMKV.defaultMMKV().encode("all_off_line_sample_data_list", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MMKV.defaultMMKV().encode("all_off_line_sample_data_list", "");
        }
    }

    public static ArrayList<OffLineProductDataEntity> getAllOfflineProductData() {
        // Returns null when the stored text is "", meaning the last save had no products or
        // nothing was saved; otherwise Gson rebuilds the list.
        String json = MMKV.defaultMMKV().decodeString("all_off_line_product_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineProductDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static ArrayList<OffLineSeriesDataEntity> getAllOfflineSeriesData() {
        String json = MMKV.defaultMMKV().decodeString("all_off_line_series_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineSeriesDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static ArrayList<OffLineResourceDataEntity> getAllOfflineResourceData() {
        String json = MMKV.defaultMMKV().decodeString("all_off_line_resource_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineResourceDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static ArrayList<OffLineSampleDataEntity> getAllOfflineSampleData() {
        // Read back with Gson even though the list was written by JsonSafeParser.listToJson;
        // returns null for "".
        String json = MMKV.defaultMMKV().decodeString("all_off_line_sample_data_list", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<OffLineSampleDataEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    /*****************************其他缓存******************************************/
    public static void saveProductShareContent(String content) {
        // Stores the product share text as given; getProductShareContent returns "" until it is
        // set.
        MMKV.defaultMMKV().encode("share_product_content", content);
    }

    public static String getProductShareContent() {
        return MMKV.defaultMMKV().decodeString("share_product_content", "");
    }

    public static void setOfflineProductLastUpdateTime(String time) {
        // Update times are kept as the caller's strings with no parsing, one key per kind; each
        // getter returns "" until set.
        MMKV.defaultMMKV().encode("offline_product_last_update_time", time);
    }

    public static String getOfflineProductLastUpdateTime() {
        return MMKV.defaultMMKV().decodeString("offline_product_last_update_time", "");
    }

    public static void setOfflineSeriesLastUpdateTime(String time) {
        MMKV.defaultMMKV().encode("offline_series_last_update_time", time);
    }

    public static String getOfflineSeriesLastUpdateTime() {
        return MMKV.defaultMMKV().decodeString("offline_series_last_update_time", "");
    }

    public static void setOfflineResourceLastUpdateTime(String time) {
        MMKV.defaultMMKV().encode("offline_resource_last_update_time", time);
    }

    public static String getOfflineResourceLastUpdateTime() {
        return MMKV.defaultMMKV().decodeString("offline_resource_last_update_time", "");
    }

    public static void setOfflineSampleLastUpdateTime(String time) {
        MMKV.defaultMMKV().encode("offline_sample_last_update_time", time);
    }

    public static String getOfflineSampleLastUpdateTime() {
        return MMKV.defaultMMKV().decodeString("offline_sample_last_update_time", "");
    }

    public static boolean getIsGalleryPermissionDialogShowed() {
        // Returns false until setIsGalleryPermissionDialogShowed(true) has been stored; the camera
        // flag below works the same way under its own key.
        return MMKV.defaultMMKV().decodeBool("GALLERY_PERMISSION_DIALOG_SHOWED", false);
    }

    public static void setIsGalleryPermissionDialogShowed(boolean isShowed) {
        MMKV.defaultMMKV().encode("GALLERY_PERMISSION_DIALOG_SHOWED", isShowed);
    }

    public static boolean getIsCameraPermissionDialogShowed() {
        return MMKV.defaultMMKV().decodeBool("CAMERA_PERMISSION_DIALOG_SHOWED", false);
    }

    public static void setIsCameraPermissionDialogShowed(boolean isShowed) {
        MMKV.defaultMMKV().encode("CAMERA_PERMISSION_DIALOG_SHOWED", isShowed);
    }
}
