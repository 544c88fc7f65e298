/*
 * Uploads one local file as a multipart form part through the main NetworkRequestApi client, then
 * reports the parsed FileUploadResponseEntity, or the failure's msg string, to a CommonCallback.
 * upload builds the part with prepareFilePart, composes the shared scheduler transformer and
 * subscribes. It returns the Disposable so the caller can cancel the upload's result.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileDataSource extends BaseDataSourceWithBodyCreate implements FileUploadContract.DataSource {

    @Override
    public Disposable upload(File file, CommonCallback callback) {
        return NetworkRequestApi.getInstance().
                getService(ApiInterface.class)
                .uploadFile(prepareFilePart("file", file.getPath()))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<FileUploadResponseEntity>() {
                    @Override
                    public void onSuccess(FileUploadResponseEntity fileUploadResponseEntity) {
                        callback.onSuccess(fileUploadResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    public MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);

        // The content type is always image/jpeg, whatever the file holds. OkHttp reads the file
        // only when the body is written, so a missing or unreadable file is not detected on this
        // line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form filename is the last path segment, so "/sdcard/a/pic.png" is sent as "pic.png"
        // under the field partName.
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

}
