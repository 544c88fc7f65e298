/*
 * Request body selecting the collection folder whose products are listed.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class GetProductsListInCollectionFolderBO {
    public String collect_folder_id;
}
