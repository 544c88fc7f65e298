/*
 * Contract for a paged, keyword-filtered list of the user's applications, delivered as a
 * MyApplicationListResponseEntity to onGetListSuccess.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface MyApplicationContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onGetListSuccess(MyApplicationListResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * The page number arrives as a separate argument here, while DataSource.getList takes only
         * the KeywordWithPageBO, so a delegating presenter would need to place the page into that
         * object.
         */
        public abstract void getList(KeywordWithPageBO request, int page);
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getList(KeywordWithPageBO request, CommonCallback<MyApplicationListResponseEntity> callback);
    }

}
