/*
 * Contract for uploading a file for conversion. Present.upload takes a java.io.File, and the
 * DataSource counterpart delivers a FileUploadToConvertResponseEntity through its callback, the
 * type that View.onUploadSuccess accepts.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface FileUploadToConvertContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onUploadSuccess(FileUploadToConvertResponseEntity response);

        /**
         * Takes no arguments, unlike the FileUploadContract counterpart, so the View learns only
         * that the upload failed, not why.
         */
        void onUploadFailure();
    }

    abstract class Present extends BasePresent<FileUploadToConvertContract.View, FileUploadToConvertContract.DataSource> {
        public Present(FileUploadToConvertContract.View view) {
            super(view);
        }

        public abstract void upload(File file);


    }

    interface DataSource<T> extends BaseDataSource {
        Disposable upload(File file, CommonCallback<FileUploadToConvertResponseEntity> callback);

    }
}
