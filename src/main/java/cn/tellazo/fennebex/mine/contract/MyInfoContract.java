/*
 * Contract for the user's own profile: loading it, saving changes, closing the account and loading
 * country codes. Each Present method has a same-named DataSource method that takes a
 * CommonCallback of the entity the matching View success method expects, and returns an RxJava
 * Disposable. All failures go to onError.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;

import io.reactivex.disposables.Disposable;

public interface MyInfoContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onGetMyInfoSuccess(MyInformationPageResponseEntity response);

        void onUpdateSuccess(BaseResponseEntity response);

        /**
         * Account cancellation is reported as a plain BaseResponseEntity, the same shape that an
         * update returns.
         */
        void onCancelAccountSuccess(BaseResponseEntity response);

        /**
         * Uses the login module's country-code entity, shared with CustomerContract.
         */
        void onGetCountryCodeSuccess(GetCountryCodeResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getMyInfo();

        public abstract void update(UpdateMyInformationBO request);

        public abstract void cancelAccount();

        public abstract void getCountryCode();
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getMyInfo(CommonCallback<MyInformationPageResponseEntity> callback);

        Disposable update(UpdateMyInformationBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable cancelAccount(CommonCallback<BaseResponseEntity> callback);

        Disposable getCountryCode(CommonCallback<GetCountryCodeResponseEntity> callback);
    }
}
