/*
 * Contract for customer records: listing by keyword, create, update, delete and detail, plus
 * extracting customer data from an image or from text, and loading country codes. The View offers
 * one success method per outcome and one shared onError. Present methods take screen-level
 * arguments, while DataSource methods take request objects and a CommonCallback and return an
 * RxJava Disposable. For listing, the presenter receives a plain keyword string but
 * DataSource.getList expects a CustomerListBO, so a presenter that delegates must wrap the keyword
 * in that object.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface CustomerContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onGetListSuccess(CustomerListResponseEntity response);

        void onCreateSuccess(CreateCustomerResponseEntity response);

        void onUpdateSuccess(BaseResponseEntity response);

        void onDeleteSuccess(BaseResponseEntity response);

        void onGetDetailSuccess(CustomerDetailResponseEntity response);

        /**
         * Both ocr and textAnalysis deliver an OcrResponseEntity through their callbacks, so this
         * one method serves either source.
         */
        void onOcrSuccess(OcrResponseEntity response);

        /**
         * Country codes use the login module's GetCountryCodeResponseEntity, the same type that
         * MyInfoContract uses.
         */
        void onGetCountryCodeSuccess(GetCountryCodeResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getList(String keywords);

        public abstract void createCustomer(CreateCustomerBO request);

        public abstract void update(CreateCustomerBO request);

        public abstract void delete(String id);

        public abstract void getDetail(String id);

        /**
         * Takes the image as a java.io.File, while textAnalysis below takes raw text; both lead to
         * the same OcrResponseEntity result type.
         */
        public abstract void ocr(File image);

        public abstract void textAnalysis(String text);

        public abstract void getCountryCode();
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getList(CustomerListBO request, CommonCallback<CustomerListResponseEntity> callback);

        Disposable createCustomer(CreateCustomerBO request, CommonCallback<CreateCustomerResponseEntity> callback);

        Disposable update(CreateCustomerBO request, CommonCallback<CustomerDetailResponseEntity> callback);

        Disposable delete(String id, CommonCallback<CustomerDetailResponseEntity> callback);

        Disposable getDetail(String id, CommonCallback<CustomerDetailResponseEntity> callback);

        Disposable ocr(File image, CommonCallback<OcrResponseEntity> callback);

        Disposable textAnalysis(String text, CommonCallback<OcrResponseEntity> callback);

        Disposable getCountryCode(CommonCallback<GetCountryCodeResponseEntity> callback);
    }
}
