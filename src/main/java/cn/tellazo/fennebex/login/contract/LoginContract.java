/*
 * Declares the MVP contract for account flows: country codes, verification codes, registration,
 * two login overloads, loginByWX, password setting and changing, and phone binding. Each presenter
 * action has a data-source counterpart that takes the same arguments plus a CommonCallback and
 * returns an RxJava Disposable. The View declares a success callback per flow name plus one shared
 * onError.
 */
package cn.tellazo.fennebex.login.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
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
import cn.tellazo.fennebex.login.mode.entity.RegisterResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.SetPasswordBO;

import io.reactivex.disposables.Disposable;

public interface LoginContract{
    /**
     * Concrete presenters implement each action. The constructor hands the View to BasePresent,
     * which is typed on the raw DataSource.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
        public abstract void getCountryCode();
        public abstract void getCode(GetCodeBo bo);
        public abstract void register(RegisterBO bo);
        public abstract void login(LoginBO bo);
        /**
         * The overload is chosen at compile time by argument type, so callers select it by passing
         * either a LoginBO or a LoginByCodeBO.
         */
        public abstract void login(LoginByCodeBO bo);
        public abstract void loginByWX(String loginByWX);
        public abstract void setPassword(SetPasswordBO bo);
        public abstract void bindPhone(BindPhoneBO bo);
        public abstract void bindPhoneByWechat(BindPhoneByWXBO bo);
        public abstract void modifyPassword(ModifyPasswordBO bo);
    }

    interface View extends BaseView {
        void onGetCountryCodeSuccess(GetCountryCodeResponseEntity response);
        void onGetCodeSuccess(GetCodeResponseEntity response);
        void onRegisterSuccess(LoginResponseEntity response);
        void onLoginSuccess(LoginResponseEntity response);
        void onLoginByWXSuccess(LoginResponseEntity response);
        void onSetPasswordSuccess(BaseResponseEntity response);
        void onBindPhoneSuccess(BaseResponseEntity response);
        void onBindPhoneByWechatSuccess(LoginResponseEntity response);
        void onModifyPasswordSuccess(BaseResponseEntity response);
        /**
         * This is the only failure callback the View declares, so every flow reports errors
         * through it with a code and message.
         */
        void onError(int errCode, String msg);


    }

    /**
     * Each method starts a request and returns its Disposable; disposing it cancels the underlying
     * RxJava subscription.
     */
    interface DataSource<T> extends BaseDataSource{
        Disposable getCountryCode(CommonCallback<GetCountryCodeResponseEntity> callback);
        Disposable getCode(GetCodeBo bo, CommonCallback<RegisterResponseEntity> callback);
        Disposable register(RegisterBO bo, CommonCallback<RegisterResponseEntity> callback);
        Disposable login(LoginBO bo, CommonCallback<LoginResponseEntity> callback);
        Disposable login(LoginByCodeBO bo, CommonCallback<LoginResponseEntity> callback);
        Disposable loginByWX(String unionId,  CommonCallback<LoginResponseEntity> callback);
        Disposable setPassword(SetPasswordBO bo,  CommonCallback<BaseResponseEntity> callback);
        Disposable bindPhone(BindPhoneBO bo,  CommonCallback<BaseResponseEntity> callback);
        Disposable bindPhoneByWechat(BindPhoneByWXBO bo, CommonCallback<BaseResponseEntity> callback);
        Disposable modifyPassword(ModifyPasswordBO bo, CommonCallback<BaseResponseEntity> callback);

    }

}
