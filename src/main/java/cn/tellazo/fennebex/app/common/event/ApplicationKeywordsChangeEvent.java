/*
 * Event carrying one string value in its field named index.
 */
package cn.tellazo.fennebex.app.common.event;

public class ApplicationKeywordsChangeEvent {

    public ApplicationKeywordsChangeEvent(String index) {
        this.index = index;
    }

    public String index;
}
