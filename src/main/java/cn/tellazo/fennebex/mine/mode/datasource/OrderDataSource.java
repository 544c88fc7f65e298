/*
 * Sends three order-related requests to the backend: a customer lookup by id, a cart confirmation
 * and an order detail query. Each one produces a body object, serializes it with the inherited
 * createRequest and calls its ApiInterface endpoint. It composes NetworkRequestApi's scheduler
 * transformer and subscribes with a success consumer and a failure consumer. Success passes the
 * parsed entity to callback.onSuccess, failure passes only throwable.msg to callback.onError, and
 * the Disposable is returned so the caller can cancel.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerIdBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class OrderDataSource extends BaseDataSourceWithBodyCreate implements OrderContract.DataSource {

    @Override
    public Disposable getCustomerById(String customerId, CommonCallback callback) {
        // Only customer_id is set, so the lookup is keyed by the id alone; the id string is not
        // validated here.
        CustomerIdBO bo = new CustomerIdBO();
        bo.customer_id = customerId;
        // The success callback receives a CustomerDetailResponseEntity, parsed from the
        // getCustomerDetail response.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCustomerDetail(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CustomerDetailResponseEntity>() {
                    @Override
                    public void onSuccess(CustomerDetailResponseEntity orderDoResponseEntity) {
                        callback.onSuccess(orderDoResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The whole MyCartConfirmBO is serialized as the body unchanged.
     */
    @Override
    public Disposable cartConfirm(MyCartConfirmBO bo, CommonCallback callback) {
        // The response is typed only as the base BaseResponseEntity, so the caller gets no
        // confirmation-specific fields beyond what that base type holds.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .cartConfirm(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // The error path matches the other requests: only the message text is
                        // delivered.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Unlike getCustomerById, the caller builds the OrderDetailBO itself. The parameter named
     * order_id holds that whole body object, not a bare id string.
     */
    @Override
    public Disposable orderDetail(OrderDetailBO order_id, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOrderDetail(createRequest(order_id))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<OrderDetailResponseEntity>() {
                    @Override
                    public void onSuccess(OrderDetailResponseEntity baseResponseEntity) {
                        // Delivers the OrderDetailResponseEntity unchanged to the caller.
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
