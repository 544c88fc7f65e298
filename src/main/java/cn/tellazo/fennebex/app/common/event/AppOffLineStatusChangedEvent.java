/*
 * Event carrying whether the app is now offline (true) or not.
 */
package cn.tellazo.fennebex.app.common.event;

public class AppOffLineStatusChangedEvent {

    public boolean isOffLine;

    public AppOffLineStatusChangedEvent(boolean isOffLine) {
        this.isOffLine = isOffLine;
    }
}
