/*
 * Stores resource file records keyed by resource id, each with its url, local path and item JSON.
 * addData writes a fresh record with status "0" after removing earlier rows for the same resource
 * id. Lookups by resource id or by url return the first match or null. Every call goes straight to
 * the resource DAO of the app database singleton on the calling thread.
 */
package cn.tellazo.fennebex.app.data;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.db.AppDatabase;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;
import cn.tellazo.fennebex.app.data.db.ResourceFileDataDao;

import java.util.List;

public class ResourceFileDataSaver {

    public static List<ResourceFileData> getAll() {
        return AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().getAll();
    }

    public static List<ResourceFileData> getAllCompleted() {
        return AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().getAllComplete();
    }

    public static void addData(String strResID, String fileUrl, String localPath, String json) {
        ResourceFileDataDao dao = AppDatabase.getInstance(App.getInstance()).resourceFileDataDao();

        ResourceFileData resourceFileData = new ResourceFileData();
        resourceFileData.resId = strResID;
        resourceFileData.url = fileUrl;
        resourceFileData.localPath = localPath;
        resourceFileData.itemJson = json;
        // A re-added resource starts again at status "0", dropping whatever status the earlier row
        // held.
        resourceFileData.downloadStatue = "0";

        // Deleting every row for this resource id first leaves only the new record from this
        // method.
        List<ResourceFileData> resDatas = dao.getByResId(strResID);
        if (resDatas != null && resDatas.size() > 0) {
            for (ResourceFileData tmp : resDatas) {
                dao.delete(tmp);
            }
        }
        dao.insert(resourceFileData);
    }

    public static void deleteByResId(String strResId) {
        AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().deleteByResId(strResId);
    }

    /**
     * Returns the first row for the resource id, or null when the DAO returns null or an empty
     * list.
     */
    public static ResourceFileData getResourceFileDataByResourceId(String resId) {
        ResourceFileData resourceFileData = null;
        List<ResourceFileData> list = AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().getByResId(resId);
        if (list != null && list.size() > 0) {
            resourceFileData = list.get(0);
        }

        return resourceFileData;
    }

    /**
     * Looks a record up by its remote url rather than its id. Returns the first match or null.
     */
    public static ResourceFileData getResourceFileDataByUrl(String fileUrl) {
        List<ResourceFileData> list = AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().getByFileUrl(fileUrl);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;

    }

    /**
     * Passes the item unchanged to the DAO's update.
     */
    public static void update(ResourceFileData item) {
        AppDatabase.getInstance(App.getInstance()).resourceFileDataDao().update(item);
    }
}
