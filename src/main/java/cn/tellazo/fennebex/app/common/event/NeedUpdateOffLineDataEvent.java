/*
 * Event carrying a list of ids and an int type. The list reference is stored as passed, so later
 * changes to it show through.
 */
package cn.tellazo.fennebex.app.common.event;

import java.util.List;

public class NeedUpdateOffLineDataEvent {
    public NeedUpdateOffLineDataEvent(List<String> ids, int type) {
        this.ids = ids;
        this.type = type;
    }

    /**
     * request data
     */
    public List<String> ids;

    /**
     * data type
     */
    public int type;
}
