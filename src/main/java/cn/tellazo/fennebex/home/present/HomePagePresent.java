/*
 * Loads the home page in one request through HomePageDataSource and hands the result to the view's
 * onGetHomePageDataSuccess, or the error message to onError with code 1. The request's Disposable
 * sits in a CompositeDisposable that onDestroy clears, so a reply that arrives after that never
 * reaches the view.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.HomePageContract;
import cn.tellazo.fennebex.home.mode.datasource.HomePageDataSource;
import cn.tellazo.fennebex.home.mode.entity.HomePageResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class HomePagePresent extends HomePageContract.Present {

    private final HomePageContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public HomePagePresent(HomePageContract.View view) {
        super(view);
        this.mView = view;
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
        // getHomePageData casts this to HomePageContract.DataSource, so it must implement that
        // interface.
        this.mDataSource = new HomePageDataSource();
    }

    @Override
    public void getHomePageData() {
        // Calling this again while a request is running starts a second one; both stay in the
        // container and each delivers its own result.
        mCompositeDisposable.add(
                ((HomePageContract.DataSource)mDataSource).getHomePageData(new CommonCallback<HomePageResponseEntity>() {
                    @Override
                    public void onSuccess(HomePageResponseEntity data) {
                        // mView is final and set in the constructor, so this only skips delivery
                        // when the presenter was given a null view.
                        if (mView == null) {
                            return;
                        }
                        mView.onGetHomePageDataSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if ( mView == null ) {
                            return;
                        }

                        mView.onError(1,msg);
                    }
                })
        );
    }
}
