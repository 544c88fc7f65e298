/*
 * Tracks one upload: local path, resulting url and a success, failure or uploading Status.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class FileUploadEntity {
    public String filePath;
    public String url;
    public Status status;

    public enum Status {
        SUCCESS, FAILURE, UPLOADING

    }
}
