/*
 * Callback pair for a request: onSuccess with the result, or onFailure with a ResponseThrowable.
 */
package cn.tellazo.fennebex.app.api.comsumer;

import cn.tellazo.network.errorhandler.ExceptionHandler;

public interface IBaseConsumerCallback<T> {

    void onSuccess(T data);

    void onFailure(ExceptionHandler.ResponseThrowable throwable);
}
