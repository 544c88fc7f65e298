/*
 * Event carrying an int type; the no-argument constructor sets it to 0.
 */
package cn.tellazo.fennebex.app.common.event;

public class RefreshMyCartEvent {

    public int type;

    public RefreshMyCartEvent() {
        this.type = 0;
    }

    public RefreshMyCartEvent(int type) {
        this.type = type;
    }
}
