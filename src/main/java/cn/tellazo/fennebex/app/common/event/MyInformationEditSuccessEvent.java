/*
 * Event with no fields; only its type carries the signal.
 */
package cn.tellazo.fennebex.app.common.event;

public class MyInformationEditSuccessEvent {

    public MyInformationEditSuccessEvent() {
    }
}
