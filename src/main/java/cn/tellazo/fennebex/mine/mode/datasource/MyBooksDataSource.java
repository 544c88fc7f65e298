/*
 * Handles booking requests: it lists bookings, adds a booking order, lists booking records and
 * signs a record. Each method takes the ApiInterface service from the NetworkRequestApi singleton,
 * applies its schedulers and subscribes. The response goes to CommonCallback.onSuccess, and a
 * failure message goes to CommonCallback.onError. Bodies for the add and sign calls are built with
 * the inherited createRequest, while the record list takes a raw Map instead.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.entity.AddBooksOrderBO;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.SignBookingRecordBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Declares no fields of its own. Each call is independent and is cancelled only through the
 * Disposable it returns.
 */
public class MyBooksDataSource extends BaseDataSourceWithBodyCreate implements MyBooksContract.DataSource {

    /**
     * Takes no request data: the endpoint is called with no arguments, and the callback receives a
     * MyBooksListRootEntity.
     */
    @Override
    public Disposable getBookingList(CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getBookingList()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyBooksListRootEntity>() {
                    @Override
                    public void onSuccess(MyBooksListRootEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Builds the request from AddBooksOrderBO with createRequest. Only a BaseResponseEntity comes
     * back, so any new record has to be fetched again with getBookingRecordList.
     */
    @Override
    public Disposable addBookingRecord(AddBooksOrderBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .addBookingRecord(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The raw Map goes to getBookingRecordList without createRequest, so its entries reach the
     * endpoint as given. An empty map sends no options, and a null map is passed on unchanged.
     */
    @Override
    public Disposable getBookingRecordList(Map options, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getBookingRecordList(options)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               @Override
                               public void onSuccess(BaseResponseEntity entity) {
                                   // The record list is typed only as BaseResponseEntity, so the
                                   // caller has to read any list out of it itself.
                                   callback.onSuccess(entity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                callback.onError(throwable.msg);
                            }
                        }
                );
    }

    /**
     * Sends the SignBookingRecordBO body built by createRequest to signBookingRecord, and relays
     * the result the same way as addBookingRecord.
     */
    @Override
    public Disposable signBookingRecord(SignBookingRecordBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .signBookingRecord(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               @Override
                               public void onSuccess(BaseResponseEntity entity) {
                                   callback.onSuccess(entity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                // The callback gets the message text only, not the
                                // ResponseThrowable.
                                callback.onError(throwable.msg);
                            }
                        }
                );
    }
}
