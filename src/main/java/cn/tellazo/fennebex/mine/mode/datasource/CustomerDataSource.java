/*
 * Sends the customer requests: create, list, detail, update and delete, OCR of an image, analysis
 * of pasted text, and the country-code list. Most methods wrap a request object with the inherited
 * createRequest. ocr instead uploads the file as a multipart part built by prepareFilePart, and
 * getCountryCode sends no body. Every request goes through the NetworkRequestApi singleton with
 * its schedulers applied; success passes the parsed entity unchanged to callback.onSuccess,
 * failure passes only the message to callback.onError, and the returned Disposable lets the caller
 * cancel.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerIdBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.TextAnalysisBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields; each call builds its own request, so calls do not affect one another.
 */
public class CustomerDataSource extends BaseDataSourceWithBodyCreate implements CustomerContract.DataSource {
    /**
     * Sends the caller's CreateCustomerBO as given; no field is checked or filled in here, so the
     * caller must supply a complete object.
     */
    @Override
    public Disposable createCustomer(CreateCustomerBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .createCustomer(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CreateCustomerResponseEntity>() {

                    @Override
                    public void onSuccess(CreateCustomerResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Only the message survives; the ResponseThrowable itself is not passed
                        // on, here or in the methods below.
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Paging and filter values come entirely from the caller's CustomerListBO.
     */
    @Override
    public Disposable getList(CustomerListBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCustomerList(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CustomerListResponseEntity>() {

                    @Override
                    public void onSuccess(CustomerListResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Wraps the bare id in a CustomerIdBO so it travels as customer_id; delete builds the same
     * object.
     */
    @Override
    public Disposable getDetail(String customerId, CommonCallback callback) {
        CustomerIdBO customerIdBO = new CustomerIdBO();
        customerIdBO.customer_id = customerId;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCustomerDetail(createRequest(customerIdBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CustomerDetailResponseEntity>() {

                    @Override
                    public void onSuccess(CustomerDetailResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Reuses CreateCustomerBO as the request shape, and the reply is read only as a
     * BaseResponseEntity, so no updated customer comes back through the callback.
     */
    @Override
    public Disposable update(CreateCustomerBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .updateCustomer(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {

                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Uploads an image for text recognition as a multipart part named "file" instead of a
     * createRequest body. A null file throws NullPointerException at getPath before any request is
     * made.
     */
    @Override
    public Disposable ocr(File file, CommonCallback callback) {
        // Passing the path and rebuilding a File in prepareFilePart gives the same file, so the
        // name sent is that file's own name.
        MultipartBody.Part body = prepareFilePart("file", file.getPath());
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .ocr(body)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<OcrResponseEntity>() {

                    @Override
                    public void onSuccess(OcrResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Builds a form-data part whose field name is partName and whose file name is the last path
     * segment, always typed image/jpeg whatever the file holds. Example: partName "file" and
     * fileUri "/tmp/scan/card.png" give field "file", file name "card.png" and content type
     * image/jpeg.
     */
    public MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        // The file is not opened here; OkHttp reads its bytes when the body is written during the
        // request, so a missing or unreadable file fails then rather than at this line.
        File file = new File(fileUri);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpeg"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Deletes by id using the same CustomerIdBO shape as getDetail; the reply is read only as a
     * BaseResponseEntity.
     */
    @Override
    public Disposable delete(String customerId, CommonCallback callback) {
        CustomerIdBO customerIdBO = new CustomerIdBO();
        customerIdBO.customer_id = customerId;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .deleteCustomer(createRequest(customerIdBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {

                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Sends free text in the text field and parses the reply as OcrResponseEntity, the same type
     * ocr returns, so callers can handle image and text results alike.
     */
    @Override
    public Disposable textAnalysis(String content, CommonCallback callback) {
        TextAnalysisBO bo = new TextAnalysisBO();
        bo.text = content;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .textAnalysis(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<OcrResponseEntity>() {

                    @Override
                    public void onSuccess(OcrResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Needs no request body; the reply is parsed into GetCountryCodeResponseEntity from the login
     * package.
     */
    @Override
    public Disposable getCountryCode(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCountryCode()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<GetCountryCodeResponseEntity>() {

                    @Override
                    public void onSuccess(GetCountryCodeResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }
}
