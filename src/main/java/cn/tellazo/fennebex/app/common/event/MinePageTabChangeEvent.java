/*
 * Event carrying a single int tab id for the mine page.
 */
package cn.tellazo.fennebex.app.common.event;

public class MinePageTabChangeEvent {

    public MinePageTabChangeEvent(int tabId) {
        this.tabId = tabId;
    }

    public int tabId;
}
