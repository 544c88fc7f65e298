/*
 * Event carrying a single int count chosen by the sender.
 */
package cn.tellazo.fennebex.app.common.event;

public class RefreshMyCartCountEvent { //刷新购物车数量

    public int count;

    public RefreshMyCartCountEvent(int count) {
        this.count = count;
    }
}
