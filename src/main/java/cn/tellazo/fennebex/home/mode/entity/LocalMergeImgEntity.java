/*
 * Serializable record holding an id, a file name and an imgs string.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.io.Serializable;

/**
 * 合并过后的图片实体
 */
public class LocalMergeImgEntity implements Serializable {
    public String id;
    public String fileName;
    public String imgs;

}
