/*
 * Event carrying a single int index chosen by the sender.
 */
package cn.tellazo.fennebex.app.common.event;

public class ApplicationChangeEvent {

    public ApplicationChangeEvent(int index) {
        this.index = index;
    }

    public int index;
}
