/*
 * Adapts an RxJava Consumer so that every emitted item is handed to the subclass's onSuccess.
 */
package cn.tellazo.fennebex.app.api.comsumer;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T data) {
        onSuccess(data);
    }

    public abstract void onSuccess(T data);

}
