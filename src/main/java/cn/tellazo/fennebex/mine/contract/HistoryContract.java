/*
 * Contract for loading a history listing with no parameters. Present.getHistory takes nothing, and
 * its DataSource counterpart takes only a CommonCallback of HistoryResponseEntity. That entity is
 * what View.onHistorySuccess receives, and failures go to onError.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.HistoryResponseEntity;

import io.reactivex.disposables.Disposable;

public interface HistoryContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onHistorySuccess(HistoryResponseEntity response);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getHistory();
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getHistory(CommonCallback<HistoryResponseEntity> callback);
    }
}
