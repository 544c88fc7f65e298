/*
 * Event carrying a single int type that is set by the constructor.
 */
package cn.tellazo.fennebex.app.common.event;

/**
 * 刷新列表
 */
public class RefreshOfflineDataListUIEvent {

    public RefreshOfflineDataListUIEvent(int type) {
        this.type = type;
    }

    public int type;
}
