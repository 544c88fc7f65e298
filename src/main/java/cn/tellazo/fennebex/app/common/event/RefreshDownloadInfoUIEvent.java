/*
 * Event carrying a single int type for a download info refresh.
 */
package cn.tellazo.fennebex.app.common.event;

public class RefreshDownloadInfoUIEvent {

    public RefreshDownloadInfoUIEvent(int type) {
        this.type = type;
    }

    public int type;
}
