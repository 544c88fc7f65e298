/*
 * Declares the MVP contract for fetching HTML content by id. The presenter takes an id, and the
 * data source makes the request and returns a Disposable for cancelling it. The view exposes a
 * success callback carrying HtmlContentResponseEntity and an error callback with code and message.
 */
package cn.tellazo.fennebex.login.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;

import io.reactivex.disposables.Disposable;

public interface HtmlContentContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
        public abstract void getHtmlContent(String id);
    }

    interface View extends BaseView {
        void onGetContentSuccess(HtmlContentResponseEntity entity);
        void onError(int errCode, String msg);
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getHtmlContent(String id , CommonCallback<BaseResponseEntity> callback);
    }
}
