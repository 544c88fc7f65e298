/*
 * Presenter for two WeChat requests, a token request and an auth request, each sent through
 * WechatDataSource with its reply forwarded to the view. The presenter does not chain them: a
 * caller that wants the second step builds a WechatAuthBO from the token reply's access_token and
 * openid. Both requests put their disposables into one CompositeDisposable that onDestroy clears.
 */
package cn.tellazo.fennebex.login.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.WechatContract;
import cn.tellazo.fennebex.login.mode.datasource.WechatDataSource;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenBO;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthBO;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class WechatPresent extends WechatContract.Present {

    private final WechatContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public WechatPresent(WechatContract.View view) {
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
        mDataSource = new WechatDataSource();
    }


    /**
     * The view hears about the token request through onGetAccessTokenSuccess.
     */
    @Override
    public void getAccessToken(GetWechatAccessTokenBO getWechatAccessTokenBO) {
        // Nothing in the reply is inspected here; a body carrying errcode and errmsg still arrives
        // at the success callback.
        mCompositeDisposable.add(mDataSource.getAccessToken(getWechatAccessTokenBO, new CommonCallback<GetWechatAccessTokenResponseEntity>() {
            @Override
            public void onSuccess(GetWechatAccessTokenResponseEntity data) {
                if(mView == null){
                    return;
                }
                mView.onGetAccessTokenSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                // Code 1 marks a failed token request and 2 a failed auth request, so one onError
                // in the view can tell them apart.
                mView.onError(1,msg);
            }
        }));
    }

    @Override
    public void auth(WechatAuthBO wechatAuthBO) {
        mCompositeDisposable.add(mDataSource.auth(wechatAuthBO, new CommonCallback<WechatAuthResponseEntity>() {
            @Override
            public void onSuccess(WechatAuthResponseEntity data) {
                if(mView == null){
                    return;
                }
                // The auth reply also goes to the view unchanged, with no field checked.
                mView.onAuthSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if(mView == null){
                    return;
                }
                mView.onError(2,msg);
            }
        }));
    }

}
