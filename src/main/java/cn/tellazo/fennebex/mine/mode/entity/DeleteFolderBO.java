/*
 * Request body naming the collection folder to delete by folder_id.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DeleteFolderBO {
    public String folder_id;
}
