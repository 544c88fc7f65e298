/*
 * Caches HTTP response bodies in the app database, keyed by URL path and parameter string.
 * saveData replaces any stored rows for a path and param pair with the new body. getResponseData
 * returns the first stored row for a pair, or null. Both methods fetch the database singleton
 * through App.getInstance() on every call.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.HttpResponseData;
import cn.tellazo.fennebex.app.data.db.HttpResponseDataDao;

import java.util.List;

public class HttpResponseDataSaver {

    public static void saveData(String urlPath, String param, String bodyJson) {
        HttpResponseDataDao dao = AppDatabase.getInstance(App.getInstance())
                .httpResponseDataDao();

        // The new row is built before the old rows are looked up, so its fields come only from the
        // three arguments.
        HttpResponseData httpResponseData = new HttpResponseData();
        httpResponseData.param = param;
        httpResponseData.urlPath = urlPath;
        httpResponseData.bodyJson = bodyJson;

        // Deleting every existing row for the pair before inserting leaves one row per pair, as
        // long as rows are written only through saveData. That is why getResponseData can take the
        // first match as the latest body.
        List<HttpResponseData> list = dao.getByPathAndParam(urlPath, param);

        if (list != null && list.size() > 0) {
            for (HttpResponseData bean : list) {
                dao.delete(bean);
            }
        }

        dao.insert(httpResponseData);

        LogUtils.d("HttpResponseDataSaver path:" + urlPath + " param:" + param + " " +
                "bodyJson:" + bodyJson);
    }

    public static HttpResponseData getResponseData(String urlPath, String param) {

        HttpResponseDataDao dao = AppDatabase.getInstance(App.getInstance())
                .httpResponseDataDao();

        List<HttpResponseData> list = dao.getByPathAndParam(urlPath, param);

        // Returns null when nothing is cached for the pair, so callers must check before reading
        // bodyJson.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;

    }

}
