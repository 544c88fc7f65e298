/*
 * Presenter whose public methods each send one request through LoginDataSource and turn the reply
 * into at most one view callback, either a success callback or onError. Every request's disposable
 * joins a single CompositeDisposable that onDestroy clears. The three login paths and
 * bindPhoneByWechat also store the returned user and token through UserManager before telling the
 * view. onError gets either a per-method code from 1 to 9, for failed requests and unusable login
 * replies, or the server's own code for replies with code 101, 102 or 103.
 */
package cn.tellazo.fennebex.login.present;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.LoginContract;
import cn.tellazo.fennebex.login.mode.datasource.LoginDataSource;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneBO;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneByWXBO;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginBO;
import cn.tellazo.fennebex.login.mode.entity.LoginByCodeBO;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.ModifyPasswordBO;
import cn.tellazo.fennebex.login.mode.entity.RegisterBO;
import cn.tellazo.fennebex.login.mode.entity.SetPasswordBO;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresent extends LoginContract.Present {

    /**
     * Final and set once in the constructor; the null checks in every callback guard only against
     * a null view passed in.
     */
    private final LoginContract.View mView;
    /**
     * Holds the disposable of every request this presenter starts; onDestroy calls clear on it.
     */
    private CompositeDisposable mCompositeDisposable;

    public LoginPresent(LoginContract.View view) {
        super(view);
        mView  = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: requests still running are dropped, so no reply reaches its view.
        mCompositeDisposable.clear();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // The data source that every request method below calls through mDataSource.
        mDataSource = new LoginDataSource();
    }

    @Override
    public void login(LoginByCodeBO bo) {
        // A login reply counts as success only when its code is neither 101 nor 103 and it carries
        // a user and a non-empty token; the code is not otherwise compared, so code 0 with user
        // and token succeeds, while code 0 with token "" ends in onError(1, msg).
        mCompositeDisposable.add(mDataSource.login(bo, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity data) {
                if(mView == null){
                    return;
                }
                if(data != null) {
                    // Codes 101 and 103 go to the view with the server's own code and message
                    // before data is looked at, so a reply with either code never saves anything.
                    if(data.code == 101) {
                        mView.onError(data.code, data.msg);
                        return;
                    }else if(data.code == 103)
                    {
                        mView.onError(data.code, data.msg);
                        return;
                    }
                    else {
                        if (data.data != null) {
                            if (data.data.user != null && !TextUtils.isEmpty(data.data.token)) {
                                // User and token are stored before onLoginSuccess, so both are
                                // saved by the time the view's handler runs.
                                UserManager.saveUserInfo(data.data.user);
                                UserManager.saveUserToken(data.data.token);
                                mView.onLoginSuccess(data);
                                return;
                            }
                        }
                        // Reached when data, user or token is missing: the server message is shown
                        // if there is one, else a fixed text, so msg "" gives "Login response data
                        // error" with code 1.
                        mView.onError(1, TextUtils.isEmpty(data.msg) ? "Login response data error" : data.msg);

                    }
                } else {
                    // A null reply body also maps to code 1, the same code as a failed request, so
                    // the view cannot tell these apart by code.
                    mView.onError(1,"Login response data error");
                }

            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                // A failed login request reaches the view as code 1 with the data source's
                // message.
                mView.onError(1,msg);
            }
        }));
    }

    @Override
    public void login(LoginBO bo) {
        // Same reply handling as login(LoginByCodeBO): 101 and 103 pass through, and only a user
        // with a non-empty token is saved.
        mCompositeDisposable.add(mDataSource.login(bo, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity data) {
                if(mView == null){
                    return;
                }
                if(data != null) {
                    if(data.code == 101) {
                        mView.onError(data.code, data.msg);
                        return;
                    }else if(data.code == 103)
                    {
                        mView.onError(data.code, data.msg);
                        return;
                    }
                    else {
                        if (data.data != null) {
                            if (data.data.user != null && !TextUtils.isEmpty(data.data.token)) {
                                UserManager.saveUserInfo(data.data.user);
                                UserManager.saveUserToken(data.data.token);
                                mView.onLoginSuccess(data);
                                return;
                            }
                        }
                        mView.onError(1, TextUtils.isEmpty(data.msg) ? "Login response data error" : data.msg);

                    }
                } else {
                    mView.onError(1,"Login response data error");
                }

            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(1,msg);
            }
        }));
    }


    @Override
    public void register(RegisterBO registerBO) {
        // Unlike the login paths, register hands the reply straight to the view: its code is not
        // checked and no user or token is saved here, even though the reply type is the login
        // reply.
        mCompositeDisposable.add(mDataSource.register(registerBO, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onRegisterSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                // Code 2 marks a failed registration request.
                mView.onError(2,msg);
            }
        }));

    }

    @Override
    public void getCode(GetCodeBo bo) {
        // Like the four methods after it, this forwards the reply without checking its code; only
        // a failed request reaches onError, here with code 3.
        mCompositeDisposable.add(mDataSource.getCode(bo, new CommonCallback<GetCodeResponseEntity>() {
            @Override
            public void onSuccess(GetCodeResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onGetCodeSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(3,msg);
            }
        }));
    }

    @Override
    public void getCountryCode() {

        // The country list goes to the view as is; failures use code 4.
        mCompositeDisposable.add(mDataSource.getCountryCode(new CommonCallback<GetCountryCodeResponseEntity>() {
            @Override
            public void onSuccess(GetCountryCodeResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onGetCountryCodeSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(4,msg);
            }
        }));
    }

    @Override
    public void modifyPassword(ModifyPasswordBO bo) {
        // Failures of the password change use code 5.
        mCompositeDisposable.add(mDataSource.modifyPassword(bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onModifyPasswordSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(5,msg);
            }
        }));
    }

    @Override
    public void setPassword(SetPasswordBO bo) {
        // Failures of the password setting use code 6.
        mCompositeDisposable.add(mDataSource.setPassword(bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onSetPasswordSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(6,msg);
            }
        }));

    }

    @Override
    public void bindPhone(BindPhoneBO bo) {
        // Failures of phone binding use code 7.
        mCompositeDisposable.add(mDataSource.bindPhone(bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onBindPhoneSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(7,msg);
            }
        }));
    }

    @Override
    public void loginByWX(String openId) {
        // WeChat login handles one more server code than the other logins, since 102 also passes
        // through with its own code, and every other failure here uses code 8 rather than 1.
        mCompositeDisposable.add(mDataSource.loginByWX(openId, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity data) {
                if(mView == null){
                    return;
                }
                if(data != null) {
                    if(data.code == 101) {
                        mView.onError(data.code, data.msg);
                        return;
                    }else if(data.code == 103)
                    {
                        mView.onError(data.code, data.msg);
                        return;
                    }
                    else if(data.code == 102)
                    {
                        mView.onError(data.code, data.msg);
                        return;
                    }
                    else {
                        if (data.data != null) {
                            if (data.data.user != null && !TextUtils.isEmpty(data.data.token)) {
                                // Saved before onLoginSuccess, as in the other login paths.
                                UserManager.saveUserInfo(data.data.user);
                                UserManager.saveUserToken(data.data.token);
                                mView.onLoginSuccess(data);
                                return;
                            }
                        }
                        mView.onError(8, TextUtils.isEmpty(data.msg) ? "Login response data error" : data.msg);

                    }
                } else {
                    mView.onError(8,"Login response data error");
                }

            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(8,msg);
            }
        }));
    }

    /**
     * Binding through WeChat returns a login reply; its user and token are saved as on login before
     * the view receives the reply.
     */
    @Override
    public void bindPhoneByWechat(BindPhoneByWXBO registerBO) {
        mCompositeDisposable.add(mDataSource.bindPhoneByWechat(registerBO, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity data) {
                if(mView == null){
                    return;
                }
                // Saving happens only for a complete reply, but unlike the logins the view is told
                // of success either way, so its handler may receive null or a reply without a
                // token.
                if (data != null && data.data != null && data.data.user != null && !TextUtils.isEmpty(data.data.token)) {
                    UserManager.saveUserInfo(data.data.user);
                    UserManager.saveUserToken(data.data.token);
                }
                mView.onBindPhoneByWechatSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                // Code 9 marks a failed bind-by-WeChat request.
                mView.onError(9,msg);
            }
        }));
    }
}
