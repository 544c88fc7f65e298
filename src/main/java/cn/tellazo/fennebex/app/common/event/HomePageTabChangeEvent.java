/*
 * Event carrying a home tab id together with a tab id for the mine page.
 */
package cn.tellazo.fennebex.app.common.event;

public class HomePageTabChangeEvent {

    public HomePageTabChangeEvent(int tabId, int minePageTabId) {
        this.tabId = tabId;
        this.minePageTabId = minePageTabId;
    }

    public int tabId;

    public int minePageTabId;
}
