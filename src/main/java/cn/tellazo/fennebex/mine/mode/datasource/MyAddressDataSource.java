/*
 * Sends the address requests for the address screen: create, delete, edit, set default, list and
 * detail. Each method gets the ApiInterface service from the NetworkRequestApi singleton and calls
 * one endpoint. It then applies the scheduler transformer that NetworkRequestApi supplies and
 * subscribes with a success consumer and a failure consumer. A response goes unchanged to the
 * caller's CommonCallback.onSuccess, and a failure reaches CommonCallback.onError as the message
 * text of the ResponseThrowable. The Disposable from subscribe is returned so the caller can stop
 * delivery, and the class declares no fields of its own.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.DelAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.SetDefaultAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class MyAddressDataSource extends BaseDataSourceWithBodyCreate implements MyAddressContract.DataSource{

    /**
     * Converts the CreateAddressBO into the request argument with createRequest before calling
     * addAddress. The method name must stay as the contract declares it, or it stops overriding.
     */
    @Override
    public Disposable creatAddress(CreateAddressBO entity, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .addAddress(createRequest(entity))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                     @Override
                     public void onSuccess(BaseResponseEntity entity) {
                         // This method checks nothing inside the response. Any handling of a
                         // response code is left to BaseConsumer or to the caller.
                         callback.onSuccess(entity);
                     }
                 }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the msg text is forwarded, and the rest of the ResponseThrowable
                        // stops here. The callback therefore gets a message string, not the
                        // exception.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Uses the same chain as creatAddress, but sends the DelAddressBO body to deleteAddress.
     * Nothing is cached here, so a caller that shows the list must call getAddressList again after
     * onSuccess.
     */
    @Override
    public Disposable deleteAddress(DelAddressBO entity, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .deleteAddress(createRequest(entity))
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
     * Sends the EditAddressRootBO body through updateAddress. The result is typed as
     * BaseResponseEntity, the same as create and delete.
     */
    @Override
    public Disposable updateAddress(EditAddressRootBO entity, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .updateAddress(createRequest(entity))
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
     * Posts the SetDefaultAddressRootBO body to setAddressDefault. No local data changes here, so
     * a new default shows only once the caller reloads.
     */
    @Override
    public Disposable setAddressDefault(SetDefaultAddressRootBO entity, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .setAddressDefault(createRequest(entity))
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
     * Unlike the write calls, the id string goes straight to getAddressList without createRequest,
     * so it is a plain argument rather than a built body.
     */
    @Override
    public Disposable getAddressList(String strID, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getAddressList(strID)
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
     * Fetches one address by a plain id string. BaseConsumer is typed with AddressDetailRootEntity
     * here, so the callback gets the detail entity rather than the base response type.
     */
    @Override
    public Disposable getAddressDetail(String strID, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getAddressDetail(strID)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<AddressDetailRootEntity>() {
                     @Override
                     public void onSuccess(AddressDetailRootEntity entity) {
                         callback.onSuccess(entity);
                     }
                 }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable update(UpdateMyInformationBO entity, CommonCallback callback) {
        return null;
    }
}
