/*
 * Request body carrying several folder renames as one JSON text string.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ChangeCollectionFoldersNamesBO {
    /**
     * 文件夹数据形如[{"collect_folder_id":"收藏夹id","name":"新的名字"}]
     */
    public String folders;
}
