/*
 * Uploads a file for conversion through FileToConvertNetworkRequestApi, a separate client from the
 * NetworkRequestApi used by the other data sources. upload sends the whole file as a raw
 * application/octet-stream body, not as a multipart part. It composes that client's scheduler
 * transformer and subscribes, passing the FileUploadToConvertResponseEntity to callback.onSuccess
 * or the throwable's msg to callback.onError. The Disposable is returned so the caller can cancel.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.FileToConvertNetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileToConvertDataSource extends BaseDataSourceWithBodyCreate
        implements FileUploadToConvertContract.DataSource {

    @Override
    public Disposable upload(File file, CommonCallback callback) {
        // The service and the scheduler transformer must both come from
        // FileToConvertNetworkRequestApi; taking either from NetworkRequestApi would use the other
        // client's setup.
        return FileToConvertNetworkRequestApi.getInstance().
                getService(ApiInterface.class)
                .uploadFileToConvert(createBody(file))
                .compose(FileToConvertNetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<FileUploadToConvertResponseEntity>() {
                    @Override
                    public void onSuccess(FileUploadToConvertResponseEntity fileUploadToConvertResponseEntity) {
                        callback.onSuccess(fileUploadToConvertResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    private RequestBody createBody(File file) {
        // Generic binary content type with the file itself as the body. The file content is read
        // when OkHttp writes the request, not when this body is created.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    /**
     * Multipart form of the same upload, using the octet-stream type under the field name
     * partName.
     */
    public MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // replace swaps every "jpeg" in the name, not just the extension: "scan.jpeg" becomes
        // "scan.jpg" and "jpeg_01.jpeg" becomes "jpg_01.jpg". The match is case-sensitive, so
        // "SCAN.JPEG" is left as it is.
        return MultipartBody.Part.createFormData(partName, file.getName().replace("jpeg","jpg"), requestFile);
    }

}
