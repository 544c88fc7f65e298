/*
 * Request body renaming one collection folder, by id, to a new name.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ChangeCollectionFolderNameBO {
    /**
     * 收藏夹id
     */
    public String collect_folder_id;
    /**
     * 收藏夹名字
     */
    public String name;
}
