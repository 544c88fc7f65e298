/*
 * Upload outcome flag together with the local file path and resulting url.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class FileUploadResultEntity {
    public boolean success;
    public String filePath;
    public String url;
}
