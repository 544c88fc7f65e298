/*
 * Loads and updates the signed-in profile data, fetches the country code list and sends the
 * account cancellation request. Each method takes the ApiInterface service from the
 * NetworkRequestApi singleton, applies its schedulers and subscribes. The response object goes to
 * CommonCallback.onSuccess, and a failure's msg string to onError. Only update sends a body, built
 * by the inherited createRequest from UpdateMyInformationBO, while the other three call their
 * endpoints with no arguments.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields of its own, so the results are not cached and each call goes to the endpoint
 * again.
 */
public class MyInfoDataSource extends BaseDataSourceWithBodyCreate implements MyInfoContract.DataSource {

    /**
     * The callback receives a MyInformationPageResponseEntity, typed through the BaseConsumer
     * generic.
     */
    @Override
    public Disposable getMyInfo(CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMyInfo()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyInformationPageResponseEntity>() {
                     @Override
                     public void onSuccess(MyInformationPageResponseEntity entity) {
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
     * Reuses the GetCountryCodeResponseEntity from the login module, so a change to that entity
     * also changes what this callback receives.
     */
    @Override
    public Disposable getCountryCode(CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCountryCode()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<GetCountryCodeResponseEntity>() {
                     @Override
                     public void onSuccess(GetCountryCodeResponseEntity entity) {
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
     * Builds the body from UpdateMyInformationBO with createRequest. The reply is only a
     * BaseResponseEntity, so the caller must call getMyInfo again to see the stored values.
     */
    @Override
    public Disposable update(UpdateMyInformationBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .updateMyInfo(createRequest(bo))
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
     * Calls cancelAccount with no body and relays its BaseResponseEntity. Clearing any local
     * session after onSuccess is left to the caller.
     */
    @Override
    public Disposable cancelAccount(CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .cancelAccount()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                     @Override
                     public void onSuccess(BaseResponseEntity entity) {
                         callback.onSuccess(entity);
                     }
                 }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the failure message is forwarded to the callback.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
