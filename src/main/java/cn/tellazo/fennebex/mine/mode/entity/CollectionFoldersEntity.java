/*
 * Holds the collection folder list in data, using the folder entity type from
 * CollectFolderDialogUtils.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import java.util.List;

public class CollectionFoldersEntity {
    /**
     * 收藏夹接口
     */
    public List<CollectFolderDialogUtils.CollectFolderEntity> data;
}
