/*
 * Response wrapper; the folder list sits at data.data.data and the default folder at
 * data.defaultFolder.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CollectionFoldersResponseEntity extends BaseResponseEntity {
    public CollectionFoldersPageEntity data;
}
