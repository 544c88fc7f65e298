/*
 * Event with no fields; its type alone carries the notification.
 */
package cn.tellazo.fennebex.app.common.event;

public class LogoutEvent {

    public LogoutEvent() {
    }
}
