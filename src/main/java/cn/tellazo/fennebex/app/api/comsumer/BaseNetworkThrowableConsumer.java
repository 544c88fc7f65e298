/*
 * RxJava error consumer that turns any throwable into an ExceptionHandler.ResponseThrowable and
 * hands it to onFailure. A ResponseThrowable with code 3 is first reported to
 * App.onNetworkConnectionChanged as false.
 */
package cn.tellazo.fennebex.app.api.comsumer;

import cn.tellazo.fennebex.App;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.functions.Consumer;

public abstract class BaseNetworkThrowableConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {

        if (throwable instanceof ExceptionHandler.ResponseThrowable) {
            ExceptionHandler.ResponseThrowable error = (ExceptionHandler.ResponseThrowable) throwable;
            if (error.code == 3) {
                // 网络连接异常
                App.getInstance().onNetworkConnectionChanged(false);
            }
            onFailure(error);
        } else {
            // Any other throwable is wrapped with code 6 and keeps its own message, so onFailure
            // always receives a ResponseThrowable.
            ExceptionHandler.ResponseThrowable responseThrowable =
                    new ExceptionHandler.ResponseThrowable(throwable, 6);
            responseThrowable.msg = throwable.getMessage();
            onFailure(responseThrowable);
        }

    }

    public abstract void onFailure(ExceptionHandler.ResponseThrowable error);
}
