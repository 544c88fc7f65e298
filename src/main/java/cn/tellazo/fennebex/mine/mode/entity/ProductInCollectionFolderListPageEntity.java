/*
 * Response whose data is a nested Data object that lists ProductInCollectionFolderListEntity
 * groups, so the groups sit at data.data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class ProductInCollectionFolderListPageEntity extends BaseResponseEntity {

    public static class Data {
        public List<ProductInCollectionFolderListEntity> data;
    }


    public ProductInCollectionFolderListPageEntity.Data data;
}
