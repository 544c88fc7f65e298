/*
 * Contract for uploading a single file. Present.upload takes a java.io.File, and its DataSource
 * counterpart adds a CommonCallback of FileUploadResultEntity and returns a Disposable.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface FileUploadContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onUploadSuccess(FileUploadResultEntity response);

        /**
         * Unlike onError, this failure callback receives a FileUploadResultEntity, so it reports
         * the upload outcome as a result body rather than as a code and message.
         */
        void onUploadFailure(FileUploadResultEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void upload(File file);
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable upload(File file, CommonCallback<FileUploadResultEntity> callback);

    }
}
