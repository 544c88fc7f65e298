/*
 * Event carrying one name string chosen by the sender.
 */
package cn.tellazo.fennebex.app.common.event;

public class BooksFilterLocalNameEvent {

    public BooksFilterLocalNameEvent(String name) {
        this.name = name;
    }

    public String name;


}
