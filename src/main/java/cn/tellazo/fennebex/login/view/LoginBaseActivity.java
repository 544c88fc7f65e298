/*
 * Gives every login-related screen empty default handlers for all LoginContract and WechatContract
 * results. A subclass such as LoginActivity then overrides only the results of the calls it makes,
 * and anything it does not override falls into these empty bodies.
 */
package cn.tellazo.fennebex.login.view;

import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.login.contract.LoginContract;
import cn.tellazo.fennebex.login.contract.WechatContract;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;

/**
 * Abstract base that implements every login and WeChat callback as a no-op, so each screen
 * overrides only the results it handles. Subclasses can call super on any of these without side
 * effects.
 */
public abstract class LoginBaseActivity<VDB extends ViewDataBinding> extends MyBaseActivity<VDB> implements LoginContract.View, WechatContract.View {

    /**
     * Errors are dropped here. A screen that shows a loading dialog must override this to dismiss
     * it.
     */
    @Override
    public void onError(int type, String error) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity baseResponseEntity) {

    }

    /**
     * LoginActivity does not override onRegisterSuccess or onBindPhoneByWechatSuccess, so on that
     * screen these results have no effect.
     */
    @Override
    public void onRegisterSuccess(LoginResponseEntity data) {

    }

    @Override
    public void onLoginSuccess(LoginResponseEntity data) {

    }

    /**
     * LoginActivity does not override this either; there, a result delivered here does nothing.
     */
    @Override
    public void onLoginByWXSuccess(LoginResponseEntity data) {

    }

    @Override
    public void onBindPhoneByWechatSuccess(LoginResponseEntity data) {

    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity baseResponseEntity) {

    }

    /**
     * The password and bind-phone results carry only a BaseResponseEntity, with no user or token
     * data.
     */
    @Override
    public void onSetPasswordSuccess(BaseResponseEntity response) {

    }

    @Override
    public void onModifyPasswordSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onBindPhoneSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetAccessTokenSuccess(GetWechatAccessTokenResponseEntity data) {

    }

    @Override
    public void onAuthSuccess(WechatAuthResponseEntity data) {

    }
}
