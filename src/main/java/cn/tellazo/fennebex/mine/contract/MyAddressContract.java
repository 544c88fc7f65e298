/*
 * Contract for the user's addresses: listing by user id, reading one address, creating, editing,
 * deleting and choosing a default, plus updating profile information. Each Present method has a
 * DataSource counterpart that takes the same request object and a CommonCallback and returns a
 * Disposable. Some names differ between the two layers: delAddress pairs with deleteAddress, and
 * upDataAddress pairs with updateAddress. Most calls report a plain BaseResponseEntity, while the
 * list and detail reads carry their own root entities.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.DelAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.SetDefaultAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;

import io.reactivex.disposables.Disposable;

public interface MyAddressContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onGetAdsListSuccess(AddressListRootEntity response);

        void onGetAdsDetailsSuccess(AddressDetailRootEntity response);

        /**
         * The index passed to Present.delAddress is not part of DataSource.deleteAddress. For it
         * to arrive here, the presenter has to keep it until the callback fires and then pass it
         * back.
         */
        void onDelAdsSuccess(BaseResponseEntity response, int position);

        void onSetDefaultSuccess(BaseResponseEntity response);

        void onUpdateSuccess(BaseResponseEntity response);

        void onCreatAdsSuccess(BaseResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getAddressList(String userId);

        public abstract void getAddressDetail(String id);

        /**
         * Takes the same UpdateMyInformationBO as MyInfoContract.update, and its result goes to
         * onUpdateSuccess.
         */
        public abstract void update(UpdateMyInformationBO request);

        public abstract void setAddressDefault(SetDefaultAddressRootBO request);

        public abstract void delAddress(DelAddressBO request, int postion);

        public abstract void upDataAddress(EditAddressRootBO request);

        public abstract void creatAddress(CreateAddressBO request);

    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getAddressList(String userId, CommonCallback<AddressListRootEntity> callback);

        Disposable getAddressDetail(String id, CommonCallback<AddressDetailRootEntity> callback);

        Disposable update(UpdateMyInformationBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable setAddressDefault(SetDefaultAddressRootBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable deleteAddress(DelAddressBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable updateAddress(EditAddressRootBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable creatAddress(CreateAddressBO request, CommonCallback<BaseResponseEntity> callback);
    }
}
