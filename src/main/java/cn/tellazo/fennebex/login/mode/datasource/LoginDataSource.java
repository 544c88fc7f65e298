/*
 * Sends the account requests of the login flow to the backend: password and code login,
 * registration, verification codes, country codes, password changes, phone binding and
 * WeChat-based login. Every method follows the same path. The business object becomes a request
 * body through the inherited createRequest, the matching ApiInterface call is built from the
 * NetworkRequestApi singleton, the shared schedulers are applied, and the result is delivered to
 * the CommonCallback. A success passes the typed entity to onSuccess, and a failure passes only
 * the error message to onError. The methods keep no state of their own, so they can be called in
 * any order; each returns the Disposable of its subscription so the caller can stop further
 * delivery.
 */
package cn.tellazo.fennebex.login.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.LoginContract;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneBO;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneByWXBO;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginBO;
import cn.tellazo.fennebex.login.mode.entity.LoginByCodeBO;
import cn.tellazo.fennebex.login.mode.entity.LoginByWXBO;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.ModifyPasswordBO;
import cn.tellazo.fennebex.login.mode.entity.RegisterBO;
import cn.tellazo.fennebex.login.mode.entity.SetPasswordBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class LoginDataSource extends BaseDataSourceWithBodyCreate implements LoginContract.DataSource {
    /**
     * Password login sends the LoginBO unchanged through the login endpoint, and the
     * LoginResponseEntity on success goes to the callback as is.
     */
    @Override
    public Disposable login(LoginBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .login(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    // Every method in this class reports failures this way, forwarding
                    // throwable.msg and dropping the rest of the throwable.
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * This overload is chosen at compile time by the argument's declared type: a LoginByCodeBO
     * goes to the loginByCode endpoint, while the response is handled exactly like password login.
     */
    @Override
    public Disposable login(LoginByCodeBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .loginByCode(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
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
     * Registration reuses LoginResponseEntity as its success type, the same type as both login
     * overloads.
     */
    @Override
    public Disposable register(RegisterBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .register(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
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
     * Picks one of two endpoints from bo.codeType and changes the caller's object. codeType must
     * be non-null on entry or equals throws NullPointerException, and it is null once this
     * returns, so a reused object needs it set again. The match is exact and case-sensitive: for
     * example, codeType "email" goes to getEmailCode, while "phone", "Email" or any other value
     * goes to getCode.
     */
    @Override
    public Disposable getCode(GetCodeBo bo, CommonCallback callback) {
        // codeType only picks the endpoint and is cleared before the request body is built
        if (bo.codeType.equals("email")) {
            bo.codeType = null;
            return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                    .getEmailCode(createRequest(bo))
                    .compose(NetworkRequestApi.getInstance().applySchedulers())
                    .subscribe(new BaseConsumer<GetCodeResponseEntity>() {
                        @Override
                        public void onSuccess(GetCodeResponseEntity entity) {
                            callback.onSuccess(entity);
                        }
                    }, new BaseNetworkThrowableConsumer() {
                        @Override
                        public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                            callback.onError(throwable.msg);
                        }
                    });
        } else {
            bo.codeType = null;
            // Every value other than an exact "email" ends here, and both branches share the
            // GetCodeResponseEntity success type, so the callback cannot tell from the type which
            // endpoint answered.
            return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                    .getCode(createRequest(bo))
                    .compose(NetworkRequestApi.getInstance().applySchedulers())
                    .subscribe(new BaseConsumer<GetCodeResponseEntity>() {
                        @Override
                        public void onSuccess(GetCodeResponseEntity entity) {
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

    /**
     * This is the only request here without a body: getCountryCode takes no arguments, so
     * createRequest is not called.
     */
    @Override
    public Disposable getCountryCode(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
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
     * Like setPassword and bindPhone, this method answers with the plain BaseResponseEntity, so
     * the callback receives the base type rather than a login entity.
     */
    @Override
    public Disposable modifyPassword(ModifyPasswordBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .modifyPassword(createRequest(bo))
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
     * Same flow as modifyPassword, but through the setPassword endpoint with a SetPasswordBO body.
     */
    @Override
    public Disposable setPassword(SetPasswordBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .setPassword(createRequest(bo))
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
     * Binds a phone through the bindPhone endpoint; unlike bindPhoneByWechat, its success type is
     * BaseResponseEntity rather than LoginResponseEntity.
     */
    @Override
    public Disposable bindPhone(BindPhoneBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .bindPhone(createRequest(bo))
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
     * Takes a bare openId and wraps it in a new LoginByWXBO whose only field set is openid, so
     * callers need not build the body object themselves.
     */
    @Override
    public Disposable loginByWX(String openId, CommonCallback callback) {
        LoginByWXBO wxbo = new LoginByWXBO();
        wxbo.openid = openId;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .loginByWX(createRequest(wxbo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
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
     * Sends the caller's BindPhoneByWXBO and, like the login methods, expects a
     * LoginResponseEntity on success.
     */
    @Override
    public Disposable bindPhoneByWechat(BindPhoneByWXBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .bindPhoneByWechat(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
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
