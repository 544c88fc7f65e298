/*
 * Issues the WeChat calls through WechatNetworkRequestApi rather than NetworkRequestApi, and
 * applies that singleton's schedulers too. One call sends appid, secret, code and grant_type and
 * receives an access-token entity; the other sends an access_token and an openid and receives an
 * auth entity. Unlike the backend data sources, the parameters go out as separate call arguments
 * read from the BO fields, not as a body built by createRequest. Results and error messages reach
 * the CommonCallback in the same way, and each call returns its Disposable for cancellation.
 */
package cn.tellazo.fennebex.login.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.WechatNetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.WechatContract;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenBO;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthBO;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class WechatDataSource extends BaseDataSourceWithBodyCreate implements WechatContract.DataSource {


    @Override
    public Disposable getAccessToken(final GetWechatAccessTokenBO bo, CommonCallback callback) {
        return WechatNetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getWechatAccessToken(bo.appid, bo.secret, bo.code, bo.grant_type)
                .compose(WechatNetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<GetWechatAccessTokenResponseEntity>() {
                    @Override
                    public void onSuccess(GetWechatAccessTokenResponseEntity entity) {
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
    public Disposable auth(WechatAuthBO bo, CommonCallback callback) {
        return WechatNetworkRequestApi.getInstance().getService(ApiInterface.class)
                .wechatAuth(bo.access_token, bo.openid)
                .compose(WechatNetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<WechatAuthResponseEntity>() {
                    @Override
                    public void onSuccess(WechatAuthResponseEntity entity) {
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
