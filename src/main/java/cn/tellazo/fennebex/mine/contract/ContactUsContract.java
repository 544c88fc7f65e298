/*
 * Contract for fetching contact information. The screen calls Present.getData, whose DataSource
 * counterpart takes a CommonCallback of ContactUsResponseEntity. That same entity type is what
 * View.onGetDataSuccess accepts, and failures go to onError.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;

import io.reactivex.disposables.Disposable;

public interface ContactUsContract {
    interface View extends BaseView {
        void onError(int code, String message);


        void onGetDataSuccess(ContactUsResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getData();
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getData(CommonCallback<ContactUsResponseEntity> callback);
    }
}
