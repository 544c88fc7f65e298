/*
 * Defines the order contract. Present asks for an order detail, looks up a customer by id and
 * sends two cart-confirm requests. View receives one success callback per outcome plus onError
 * with a code and a message. DataSource has three operations, each taking a request object or id
 * plus a CommonCallback and returning a Disposable for cancellation.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public interface OrderContract {

    abstract class Present extends BasePresent<OrderContract.View, OrderContract.DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void orderDetail(OrderDetailBO orderDetailBO);
        public abstract void getCustomerById(String customerId);
        public abstract void cartConfirm(MyCartConfirmBO bo);
        /**
         * Takes the same MyCartConfirmBO as cartConfirm; its success callback, onConfirmSuccess2,
         * hands back a MyCartConfirmBO rather than a response entity.
         */
        public abstract void cartConfirm2(MyCartConfirmBO bo);
    }

    interface View extends BaseView {
        void onError(int code, String msg);
        void onGetCustomerDetailSuccess(CustomerDetailResponseEntity data);
        void onGetOrderDetailSuccess(OrderDetailResponseEntity data);
        void onConfirmSuccess(BaseResponseEntity entity);
        void onConfirmSuccess2(MyCartConfirmBO entity);
    }

    interface DataSource<T> extends BaseDataSource {

        Disposable orderDetail(OrderDetailBO orderDetailBO, CommonCallback<OrderDetailResponseEntity> callback);

        Disposable getCustomerById(String customerId, CommonCallback<CustomerDetailResponseEntity> callback);

        Disposable cartConfirm(MyCartConfirmBO bo, CommonCallback<CustomerDetailResponseEntity> callback);
    }
}
