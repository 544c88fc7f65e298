/*
 * Event with no fields; the instance alone serves as the notification.
 */
package cn.tellazo.fennebex.app.common.event;

public class CustomerInfoChangeEvent {
    public CustomerInfoChangeEvent(){}
}
