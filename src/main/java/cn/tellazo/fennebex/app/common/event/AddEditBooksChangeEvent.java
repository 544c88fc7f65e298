/*
 * Event with no fields; receiving an instance is itself the signal.
 */
package cn.tellazo.fennebex.app.common.event;

public class AddEditBooksChangeEvent {
    public AddEditBooksChangeEvent() {
    }

}
