/*
 * Nests the history list payload under one data field inside the response.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class HistoryPageEntity {
    public HistoryMainListEntity data;
}
