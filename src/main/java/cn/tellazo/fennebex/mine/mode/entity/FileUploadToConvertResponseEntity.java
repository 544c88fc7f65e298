/*
 * Conversion response that uses result rather than data; result.item_list holds Item entries of
 * key, value and description, with Item declared beside Result.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class FileUploadToConvertResponseEntity extends BaseResponseEntity {

    public Result result;

    public static class Result {
        public List<Item> item_list;
    }

    public static class Item {
        public String key;
        public String value;
        public String description;
    }

}
