/*
 * Gson fills defaultFolder from JSON key "default", a Java keyword; data wraps the folder list.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import com.google.gson.annotations.SerializedName;

public class CollectionFoldersPageEntity {

    @SerializedName("default")
    public CollectFolderDialogUtils.CollectFolderEntity defaultFolder;
    public CollectionFoldersEntity data;
}
