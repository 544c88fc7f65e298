/*
 * Uploads a single file through an UploadFileDataSource and reports the outcome to the view as a
 * FileUploadResultEntity, which carries the local path of the file that was sent. On success the
 * entity also carries the returned file URL. On failure the URL is null, success is false and the
 * error message is dropped. The request's Disposable joins a CompositeDisposable that onDestroy
 * clears.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.mode.datasource.UploadFileDataSource;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class FileUploadPresent extends FileUploadContract.Present {

    private final FileUploadContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public FileUploadPresent(FileUploadContract.View view) {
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
        mDataSource = new UploadFileDataSource();
    }

    /**
     * Each call starts its own request. Both outcomes echo file.getPath(), so when several uploads
     * run at once the view can still match each reply to its file.
     */
    @Override
    public void upload(File file) {
        mCompositeDisposable.add(mDataSource.upload(file,new CommonCallback<FileUploadResponseEntity>() {
            @Override
            public void onSuccess(FileUploadResponseEntity data) {
                if (mView == null) {
                    return;
                }

                FileUploadResultEntity entity = new FileUploadResultEntity();
                entity.success = true;
                // Takes the URL from the nested data field of the response.
                entity.url = data.data.file_url;
                entity.filePath = file.getPath();
                mView.onUploadSuccess(entity);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }
                FileUploadResultEntity entity = new FileUploadResultEntity();
                entity.filePath = file.getPath();
                entity.url = null;
                entity.success = false;
                mView.onUploadFailure(entity);
            }
        }));
    }
}
