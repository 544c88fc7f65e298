/*
 * Presenter that fetches content by key through HtmlContentDataSource and reports either the reply
 * or the error message to its view. Each request's disposable joins one CompositeDisposable shared
 * by all requests of this presenter, and errors reach the view with code 1.
 */
package cn.tellazo.fennebex.login.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.HtmlContentContract;
import cn.tellazo.fennebex.login.mode.datasource.HtmlContentDataSource;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class HtmlContentPresent extends HtmlContentContract.Present {

    private final HtmlContentContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public HtmlContentPresent(HtmlContentContract.View view) {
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
        mDataSource = new HtmlContentDataSource();
    }


    @Override
    public void getHtmlContent(String key) {

        // The data source returns the disposable for this request; adding it ties the request to
        // this presenter's lifetime.
        mCompositeDisposable.add(mDataSource.getHtmlContent(key, new CommonCallback<HtmlContentResponseEntity>() {
            @Override
            public void onSuccess(HtmlContentResponseEntity data) {
                // mView is final and set in the constructor, so this check matters only if a null
                // view was passed.
                if(mView == null){
                    return;
                }
                mView.onGetContentSuccess(data);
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

}
