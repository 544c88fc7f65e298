/*
 * Response whose data holds a whole ProductInCollectionFolderListPageEntity, which is itself a
 * response type.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ProductInCollectionFolderListResponseEntity extends BaseResponseEntity {

    public ProductInCollectionFolderListPageEntity data;
}
