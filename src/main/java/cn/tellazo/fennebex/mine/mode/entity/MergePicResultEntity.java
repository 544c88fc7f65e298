/*
 * Carries an image merge outcome: a success flag plus the resulting image and id.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class MergePicResultEntity {
    public boolean success;
    public String image;
    public String id;
}
