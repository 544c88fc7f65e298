/*
 * Wraps EventBus.getDefault() behind an eagerly created singleton.
 */
package cn.tellazo.base.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus of the app: screens register through BaseActivity/BaseFragment and any code
 * posts events here.
 */
public final class EventBusCenter {

    private static final EventBusCenter INSTANCE = new EventBusCenter();

    private EventBusCenter() {
    }

    public static EventBusCenter getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The isRegistered checks let register and unregister be called more than once, since
        // EventBus rejects registering the same object twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
