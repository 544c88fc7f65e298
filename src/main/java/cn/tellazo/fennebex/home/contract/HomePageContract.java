/*
 * Defines the MVP contract for loading home page data in one request with no parameters. Present's
 * getHomePageData pairs with the DataSource method of the same name. Its result goes to
 * onGetHomePageDataSuccess, or to onError on failure.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.HomePageResponseEntity;

import io.reactivex.disposables.Disposable;

public interface HomePageContract {
    interface View extends BaseView {
        void onError(int code, String msg);

        void onGetHomePageDataSuccess(HomePageResponseEntity data);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getHomePageData();

    }

    interface DataSource<T> extends BaseDataSource {


        /**
         * The returned Disposable lets the caller cancel the request.
         */
        Disposable getHomePageData(CommonCallback<HomePageResponseEntity> callback);

    }
}
