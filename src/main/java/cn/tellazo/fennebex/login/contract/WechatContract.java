/*
 * Declares the MVP contract for two WeChat requests, an access-token fetch and an auth call, each
 * taking its own request object. Presenter actions pair with data-source calls that return a
 * Disposable and report through a typed CommonCallback. The View has a success callback per
 * request and a shared onError.
 */
package cn.tellazo.fennebex.login.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenBO;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthBO;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;

import io.reactivex.disposables.Disposable;

public interface WechatContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
        /**
         * The result arrives through onGetAccessTokenSuccess.
         */
        public abstract void getAccessToken(GetWechatAccessTokenBO bo);
        /**
         * Paired with the View's onAuthSuccess, as getAccessToken is with onGetAccessTokenSuccess.
         */
        public abstract void auth(WechatAuthBO bo);
    }

    interface View extends BaseView {
        void onGetAccessTokenSuccess(GetWechatAccessTokenResponseEntity entity);
        void onAuthSuccess(WechatAuthResponseEntity entity);
        void onError(int errCode, String msg);
    }

    interface DataSource<T> extends BaseDataSource{
        Disposable getAccessToken(GetWechatAccessTokenBO bo, CommonCallback<GetWechatAccessTokenResponseEntity> callback);
        Disposable auth(WechatAuthBO bo, CommonCallback<WechatAuthResponseEntity> callback);
    }
}
