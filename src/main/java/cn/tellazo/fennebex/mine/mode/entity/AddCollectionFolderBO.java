/*
 * Request body holding only the name for a new collection folder.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class AddCollectionFolderBO {
    /**
     * 收藏夹名字
     */
    public String name;
}
