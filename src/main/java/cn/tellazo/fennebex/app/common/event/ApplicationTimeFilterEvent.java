/*
 * Event carrying two long time values, stored in the order they are passed.
 */
package cn.tellazo.fennebex.app.common.event;

public class ApplicationTimeFilterEvent {

    public ApplicationTimeFilterEvent(long time1, long time2) {
        this.time1 = time1;
        this.time2 = time2;
    }

    public long time1;

    public long time2;
}
