/*
 * Pairs a series_id with an update_time, both set through the constructor.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OffLineSeriesUpdateData {

    public String series_id;

    public long update_time;

    public OffLineSeriesUpdateData(String series_id, long update_time) {
        this.series_id = series_id;
        this.update_time = update_time;
    }


}
