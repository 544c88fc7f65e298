/*
 * Progress state for a full offline update, starting as not updating at zero percent.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OffLineUpdateProgressInfoEntity {

    public boolean isUpdating = false;//是否在全量更新进度展示中

    public int percent = 0;//更新进度百分比


}
