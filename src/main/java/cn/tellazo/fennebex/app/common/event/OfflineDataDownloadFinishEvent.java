/*
 * Event pairing an int type with the id string of finished offline data.
 */
package cn.tellazo.fennebex.app.common.event;

public class OfflineDataDownloadFinishEvent {
    public int type;
    public String id;

    public OfflineDataDownloadFinishEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }
}
