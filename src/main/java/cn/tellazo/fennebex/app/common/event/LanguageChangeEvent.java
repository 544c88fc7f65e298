/*
 * Event with no fields; only its type tells receivers anything.
 */
package cn.tellazo.fennebex.app.common.event;

public class LanguageChangeEvent {

    public LanguageChangeEvent() {
    }
}
