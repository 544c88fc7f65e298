/*
 * Upload response; the uploaded file's url is read from data.file_url.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class FileUploadResponseEntity extends BaseResponseEntity{

    public Data data;

    public static class Data {

        public String file_url;
    }
}
