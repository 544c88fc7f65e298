/*
 * Event carrying a single int type that is set by the constructor.
 */
package cn.tellazo.fennebex.app.common.event;

/**
 * 刷新列表-为空时调用
 */
public class RefreshOfflineDataListForEmptyUIEvent {

    public RefreshOfflineDataListForEmptyUIEvent(int type) {
        this.type = type;
    }

    public int type;
}
