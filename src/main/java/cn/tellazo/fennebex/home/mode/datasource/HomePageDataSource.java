/*
 * Fetches the home page data in one request without parameters and passes it through
 * applySchedulers. The HomePageResponseEntity goes to the callback's onSuccess, or the failure
 * message goes to onError. The returned Disposable lets the caller drop the request before the
 * callback fires.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.HomePageContract;
import cn.tellazo.fennebex.home.mode.entity.HomePageResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Loads the home page navigation.
 */
public class HomePageDataSource extends BaseDataSourceWithBodyCreate implements HomePageContract.DataSource {

    /**
     * No body is built, so createRequest from the base class is not used here. Each call sends a
     * new request, since nothing is cached in this class.
     */
    @Override
    public Disposable getHomePageData(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHomePageData()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<HomePageResponseEntity>() {
                    @Override
                    public void onSuccess(HomePageResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
