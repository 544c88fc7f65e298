// Stand-in for the EasyPhotos library (not served by any registry here): a picked photo.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * Only name, path and type are kept here, while the library's Photo carries more fields, such as
 * size and dimensions.
 */
public class Photo {
    public String name;
    public String path;
    public String type;

    public Photo(String name, String path, String type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }
}
