/*
 * Event carrying an int percent and an int type, both stored as passed.
 */
package cn.tellazo.fennebex.app.common.event;

public class UpdatePercentEvent {
    public UpdatePercentEvent(int percent, int type) {
        this.percent = percent;
        this.type = type;
    }

    public int percent;
    public int type;
}
