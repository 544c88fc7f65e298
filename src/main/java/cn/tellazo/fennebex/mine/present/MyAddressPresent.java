/*
 * Connects the address screen to MyAddressDataSource. Each action hands its request object to the
 * data source with a CommonCallback, keeps the returned disposable in mCompositeDisposable, and
 * forwards either the reply or a numeric error code to the view. initModel creates the data
 * source, which must exist before any action runs. Only getAddressList checks App.IS_OFFLINE_MODE:
 * offline it builds the list from locally stored addresses and answers at once, with no request.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.mode.datasource.MyAddressDataSource;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.DelAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.SetDefaultAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MyAddressPresent extends MyAddressContract.Present {


    /**
     * Final and set in the constructor; each callback returns early when it is null, so replies
     * meant for a missing view are dropped.
     */
    private final MyAddressContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyAddressPresent(MyAddressContract.View view) {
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


    /**
     * Success goes to onUpdateSuccess and failure uses code 3. creatAddress and upDataAddress
     * reach the same onUpdateSuccess, so the success callback alone does not tell these three
     * actions apart.
     */
    @Override
    public void update(UpdateMyInformationBO updateMyInformationBO) {
        mCompositeDisposable.add(mDataSource.update(updateMyInformationBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onUpdateSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(3, msg);
            }
        }));
    }

    /**
     * Creating an address reports success like an edit; failures use code 5, the same code as
     * delete and edit.
     */
    @Override
    public void creatAddress(CreateAddressBO createAddressBO) {
        mCompositeDisposable.add(mDataSource.creatAddress(createAddressBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onUpdateSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, msg);
            }
        }));
    }

    /**
     * The callback captures index and hands it back with the reply, so the view learns which row
     * the confirmed delete belongs to. index is not checked here.
     */
    @Override
    public void delAddress(DelAddressBO delAddressBO, final int index) {
        mCompositeDisposable.add(mDataSource.deleteAddress(delAddressBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onDelAdsSuccess(data, index);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, msg);
            }
        }));
    }

    /**
     * Follows the same path as creatAddress: success goes to onUpdateSuccess, failure goes out as
     * code 5.
     */
    @Override
    public void upDataAddress(EditAddressRootBO bo) {
        mCompositeDisposable.add(mDataSource.updateAddress(bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onUpdateSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, msg);
            }
        }));
    }

    /**
     * 设置默认地址
     *
     * @param bo
     */
    @Override
    public void setAddressDefault(SetDefaultAddressRootBO bo) {
        // Unlike the other write actions, this one has its own success callback,
        // onSetDefaultSuccess, and its own error code, 7.
        mCompositeDisposable.add(mDataSource.setAddressDefault(bo, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onSetDefaultSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(7, msg);
            }
        }));
    }


    @Override
    public void getAddressDetail(String id) {
        // A failed detail fetch reports code 6, the same code the online list fetch uses.
        mCompositeDisposable.add(mDataSource.getAddressDetail(id, new CommonCallback<AddressDetailRootEntity>() {
            @Override
            public void onSuccess(AddressDetailRootEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onGetAdsDetailsSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(6, msg);
            }
        }));
    }


    /**
     * 获取我的地址列表
     *
     * @param id
     */
    @Override
    public void getAddressList(String id) {


        // Offline, the addresses saved for this id are copied into the same entity shape the
        // server sends. The view is answered synchronously, before the method returns. Nothing is
        // added to mCompositeDisposable, so onDestroy has nothing to cancel on this path.
        if (App.IS_OFFLINE_MODE) {
            List<OfflineAdsData> bycsId = OffLineAdsDataSaver.getBycsId(id);
            AddressListRootEntity data = new AddressListRootEntity();
            AddressListInfoEntity infoEntity = new AddressListInfoEntity();
            // total is the number of stored rows: three stored addresses give total 3 and a
            // three-item data list, and an empty store gives total 0 and an empty list.
            infoEntity.total = bycsId.size();
            List<AddressListItemEntity> AddressListItemEntityList = new ArrayList<>();

            for (OfflineAdsData item : bycsId) {
                AddressListItemEntity addressListItemEntity = new AddressListItemEntity();

                // Fields are copied one to one. The item id comes from the row's adsId, and the
                // default flag comes from defaultTag through setDefaultX.
                addressListItemEntity.setId(item.adsId);
                addressListItemEntity.setUid(item.uid);
                addressListItemEntity.setCustomer_id(item.customer_id);
                addressListItemEntity.setName(item.name);
                addressListItemEntity.setCode(item.code);
                addressListItemEntity.setPhone(item.phone);
                addressListItemEntity.setCountry(item.country);
                addressListItemEntity.setCountry_id(item.country_id);
                addressListItemEntity.setProvince(item.province);
                addressListItemEntity.setProvince_id(item.province_id);
                addressListItemEntity.setCity_id(item.city_id);
                addressListItemEntity.setDistrict_id(item.district_id);
                addressListItemEntity.setAddress(item.address);
                addressListItemEntity.setCity(item.city);
                addressListItemEntity.setRegion(item.region);
                addressListItemEntity.setDistrict(item.district);
                addressListItemEntity.setProvince(item.province);
                addressListItemEntity.setDefaultX(item.defaultTag);
                addressListItemEntity.setState(item.state);
                addressListItemEntity.setDistrict(item.district);
                addressListItemEntity.setAddress(item.address);
                addressListItemEntity.setZip_code(item.zip_code);
                addressListItemEntity.setSort(item.sort);
                addressListItemEntity.setUpdate_time(item.update_time);
                AddressListItemEntityList.add(addressListItemEntity);
            }
            infoEntity.data = AddressListItemEntityList;
            data.data = infoEntity;
            // The view check comes after the entity is built, so a null view still costs the
            // database read.
            if (null == mView) {
                return;
            }
            mView.onGetAdsListSuccess(data);
        } else {
            // Online, the server reply is passed to the view unchanged; this presenter saves
            // nothing from it for offline use.
            mCompositeDisposable.add(mDataSource.getAddressList(id, new CommonCallback<AddressListRootEntity>() {
                @Override
                public void onSuccess(AddressListRootEntity data) {
                    if (null == mView) {
                        return;
                    }
                    mView.onGetAdsListSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    if (null == mView) {
                        return;
                    }
                    mView.onError(6, msg);
                }
            }));
        }
    }


    /**
     * mDataSource is created here. Every request above uses it, except the offline branch of
     * getAddressList, so it must be set before any of them runs.
     */
    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new MyAddressDataSource();
    }
}
