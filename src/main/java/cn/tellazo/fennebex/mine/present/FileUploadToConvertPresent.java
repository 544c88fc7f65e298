/*
 * Uploads one file through an UploadFileToConvertDataSource and passes the response entity
 * straight to the view on success. A failure reaches the view only as onUploadFailure with no
 * arguments, so neither the message nor the file is reported. The request's Disposable is kept in
 * a CompositeDisposable that onDestroy clears.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.mode.datasource.UploadFileToConvertDataSource;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class FileUploadToConvertPresent extends FileUploadToConvertContract.Present {

    private final FileUploadToConvertContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public FileUploadToConvertPresent(FileUploadToConvertContract.View view) {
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
        mDataSource = new UploadFileToConvertDataSource();
    }

    /**
     * Nothing here records which file a reply belongs to, unlike FileUploadPresent. A view running
     * several uploads at once cannot tell from the callback which one finished or failed.
     */
    @Override
    public void upload(File file) {
        mCompositeDisposable.add(mDataSource.upload(file,new CommonCallback<FileUploadToConvertResponseEntity>() {
            @Override
            public void onSuccess(FileUploadToConvertResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onUploadSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onUploadFailure();
            }
        }));
    }
}
