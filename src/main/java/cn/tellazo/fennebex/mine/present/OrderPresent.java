/*
 * Drives the order screen through OrderDataSource. It fetches customer details, submits a cart
 * confirmation and fetches order details, adding each request's Disposable to a shared
 * CompositeDisposable. Successes go to a view callback for each request. Failures go to onError
 * with code 1 for the customer, 2 for either cart confirmation and 3 for order detail. Two entry
 * points make the same confirmation call and differ only in what they hand the view on success.
 */
package cn.tellazo.fennebex.mine.present;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.datasource.OrderDataSource;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class OrderPresent extends OrderContract.Present {

    /**
     * Final and set once in the constructor; the callbacks' null checks only drop results when a
     * null view was supplied.
     */
    private final OrderContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public OrderPresent( OrderContract.View view ) {
        super( view );
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Creates the data source used by all four requests.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new OrderDataSource();
    }

    @Override
    public void getCustomerById(String id) {
        // The response entity is forwarded to the view as received.
        mCompositeDisposable.add(mDataSource.getCustomerById( id, new CommonCallback<CustomerDetailResponseEntity>() {
            @Override
            public void onSuccess(CustomerDetailResponseEntity data) {
                if( mView == null ){
                    return;
                }

                mView.onGetCustomerDetailSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                mView.onError( 1, msg );
            }
        }));
    }

    @Override
    public void cartConfirm(MyCartConfirmBO bo) {
        // On success the view receives the server's BaseResponseEntity.
        mCompositeDisposable.add(mDataSource.cartConfirm( bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if( mView == null ){
                    return;
                }

                mView.onConfirmSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                mView.onError( 2, msg );
            }
        }));
    }

    @Override
    public void cartConfirm2(MyCartConfirmBO bo) {
        // Makes exactly the same data-source call as cartConfirm; only the success callback
        // differs.
        mCompositeDisposable.add(mDataSource.cartConfirm( bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if( mView == null ){
                    return;
                }

                // Hands back the request object that was submitted rather than the response, so
                // the view gets its own confirmation data after the server accepts it.
                mView.onConfirmSuccess2( bo );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                // Shares code 2 with cartConfirm, so the error code alone cannot tell the two
                // confirmation paths apart.
                mView.onError( 2, msg );
            }
        }));
    }

    @Override
    public void orderDetail(OrderDetailBO bo) {
        // The OrderDetailBO is passed to the data source unchanged.
        mCompositeDisposable.add(mDataSource.orderDetail( bo, new CommonCallback<OrderDetailResponseEntity>() {
            @Override
            public void onSuccess(OrderDetailResponseEntity data) {
                if( mView == null ){
                    return;
                }

                mView.onGetOrderDetailSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                // Code 3 marks a failed order-detail request.
                mView.onError( 3, msg );
            }
        }));
    }
}
