/*
 * Holds the day-grouped history list under a single data field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class HistoryMainListEntity {
    public List<HistoryEntity> data;
}
