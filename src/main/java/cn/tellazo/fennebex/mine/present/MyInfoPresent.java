/*
 * Presenter for the user-information screen that forwards four requests to its data source:
 * loading the user's information, loading country codes, updating the information and cancelling
 * the account. Each request's disposable is added to one CompositeDisposable that onDestroy
 * clears. Each result is passed to its own success method on the view, and each failure to onError
 * with a code from 1 to 4 naming the request.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.datasource.MyInfoDataSource;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的页面
 */
public class MyInfoPresent extends MyInfoContract.Present {

    /**
     * Every callback checks this for null before use, so a null view simply drops results.
     */
    private final MyInfoContract.View mView;
    /**
     * Holds the disposables of all running requests until onDestroy clears them.
     */
    private CompositeDisposable mCompositeDisposable;

    public MyInfoPresent(MyInfoContract.View view) {
        super(view);
        mView = view;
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
        // Every request method casts mDataSource to MyInfoContract.DataSource, so the object set
        // here must implement it.
        mDataSource = new MyInfoDataSource();
    }

    @Override
    public void getMyInfo() {
        // A failure is reported with code 1.
        mCompositeDisposable.add(((MyInfoContract.DataSource) mDataSource).getMyInfo(new CommonCallback<MyInformationPageResponseEntity>() {
            @Override
            public void onSuccess(MyInformationPageResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onGetMyInfoSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void getCountryCode() {
        // A failure is reported with code 2.
        mCompositeDisposable.add(((MyInfoContract.DataSource) mDataSource).getCountryCode(new CommonCallback<GetCountryCodeResponseEntity>() {
            @Override
            public void onSuccess(GetCountryCodeResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onGetCountryCodeSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(2, errorMsg);
            }
        }));
    }

    @Override
    public void update(UpdateMyInformationBO entity) {
        // Sends the given update and reports a failure with code 3.
        mCompositeDisposable.add(((MyInfoContract.DataSource) mDataSource).update(entity, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onUpdateSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(3, errorMsg);
            }
        }));
    }

    @Override
    public void cancelAccount() {
        // A failure is reported with code 4.
        mCompositeDisposable.add(((MyInfoContract.DataSource) mDataSource).cancelAccount(new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onCancelAccountSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(4, errorMsg);
            }
        }));
    }
}
