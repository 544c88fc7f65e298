/*
 * Result of an offline update check: a count and whether an update is needed.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OffLineDataUpdateCheckResultEntity {

    public int count;

    public boolean needUpdate;


}
