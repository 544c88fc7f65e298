/*
 * Request body removing one product, by goods_id, from a collection folder.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DeleteCollectedProductBO {
    public String collect_folder_id;
    public String goods_id;
}
