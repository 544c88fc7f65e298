/*
 * Holds one file entry of the database list as the server sends it, plus local fields for
 * selection and download progress. parseType reads the file_type text and stores one of the TYPE_
 * constants in type, so it has to run before type is read.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import android.text.TextUtils;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class DatabaseInfoEntity {

    public static final int TYPE_DEFAULT = 0; // 默认
    public static final int TYPE_PDF = 1; // PDF
    public static final int TYPE_DOC = 2; // DOC
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_PPT = 4;
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_EXCEL = 6;
    public static final int TYPE_AUDIO = 7;

    public String id;
    public MultiNameEntity name;
    public String file_type;
    public String file_ext;
    public long file_size;
    public String date;
    public MultiNameEntity file_url;

    /**
     * Stays 0, which is TYPE_DEFAULT, until parseType sets it.
     */
    public int type;
    public String localPath;

    public boolean hasLocalFile;
    public boolean isSelect;// 是否被选中
    public boolean isDownLoading;// 是否下载中
    public long currentSize;// 当前下载大小
    public long totalSize;// 下载总大小

    public void parseType() {
        if (!TextUtils.isEmpty(file_type)) {
            // Matching ignores case, so "PDF" gives TYPE_PDF. Null, empty, or an unlisted value
            // such as "zip" falls to TYPE_DEFAULT.
            if (file_type.toLowerCase().equals("pdf")) {
                type = TYPE_PDF;
            } else if (file_type.toLowerCase().equals("word")) {
                type = TYPE_DOC;
            } else if (file_type.toLowerCase().equals("video")) {
                type = TYPE_VIDEO;
            } else if (file_type.toLowerCase().equals("ppt")) {
                type = TYPE_PPT;
            } else if (file_type.toLowerCase().equals("excel")) {
                type = TYPE_EXCEL;
            } else if (file_type.toLowerCase().equals("image")) {
                type = TYPE_IMAGE;
            } else if (file_type.toLowerCase().equals("audio")) {
                type = TYPE_AUDIO;
            } else {
                type = TYPE_DEFAULT;
            }
        } else {
            type = TYPE_DEFAULT;
        }
    }
}
