/*
 * Supplies the search filter screen with two option lists, materials and types. When the app runs
 * offline it reads them from a local store of saved filter options; otherwise it asks the data
 * source. Online results are first written into that store, materials under type 1 and types under
 * type 2, so a later offline session can read them back with getAllByType. Each request's
 * subscription joins one composite disposable that is cleared in onDestroy. Failures reach the
 * view through onError, with code 1 for materials and 2 for types.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineProFilterConfigDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineProFilterConfigData;
import cn.tellazo.fennebex.home.contract.SearchFilterDataContract;
import cn.tellazo.fennebex.home.mode.datasource.SearchFilterDataSource;
import cn.tellazo.fennebex.home.mode.entity.MaterialsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesPageEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterDataPresent extends SearchFilterDataContract.Present {

    private final SearchFilterDataContract.View mView;
    /**
     * Holds every subscription returned by the data source, so onDestroy can drop them together.
     */
    private CompositeDisposable mCompositeDisposable;

    public SearchFilterDataPresent(SearchFilterDataContract.View view) {
        super(view);
        this.mView = view;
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
        // Both getters cast this to SearchFilterDataContract.DataSource, so the object created
        // here must implement that interface.
        mDataSource=new SearchFilterDataSource();
    }


    @Override
    public void getMaterials() {
        if(App.IS_OFFLINE_MODE){
            // Offline path: each row saved under type 1 becomes an unselected entry that keeps the
            // stored cId as its id. An empty store gives an empty list, and that empty list is
            // still delivered to the view.
            List<OfflineProFilterConfigData> dataList = OffLineProFilterConfigDataSaver.getAllByType(1);
            List<TypeChoseEntity> data=new ArrayList<>();
            for (OfflineProFilterConfigData d : dataList){
                TypeChoseEntity item=new TypeChoseEntity();
                item.id=d.cId;
                item.name=new MultiNameEntity(d.zh_cn,d.en_us);
                item.selected=false;
                data.add(item);
            }
            if (null == mView) return;
            mView.onMaterialsSuccess(data);
        }else{
        mCompositeDisposable.add(((SearchFilterDataContract.DataSource) mDataSource).getMaterials(new CommonCallback<MaterialsResponseEntity>() {
            @Override
            public void onSuccess(MaterialsResponseEntity data) {
                if (null == mView) return;
                List<TypeChoseEntity> liseEntities = new ArrayList<>();
                // Any null level of the nested response leaves the list empty, and the empty list
                // is still passed to onMaterialsSuccess.
                if (data != null && data.data != null && data.data.data != null && data.data.data.value != null) {
                    for (MultiNameEntity materialsEntity : data.data.data.value) {
                        TypeChoseEntity typeChoseEntity = new TypeChoseEntity();
                        typeChoseEntity.name = materialsEntity;
                        typeChoseEntity.selected = false;
                        liseEntities.add(typeChoseEntity);
                    }
                }

                // Only the two names are copied here, because the entities built above never get
                // an id. Each row is tagged "1" so that getAllByType(1) returns it offline.
                for (TypeChoseEntity d : liseEntities) {
                    OfflineProFilterConfigData data1 = new OfflineProFilterConfigData();
                    data1.zh_cn = d.name.zh_cn;
                    data1.en_us = d.name.en_us;
                    data1.type = "1";
                    OffLineProFilterConfigDataSaver.addData(data1);
                }

                mView.onMaterialsSuccess(liseEntities);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(1, msg);
            }
        }));
        }
    }

    @Override
    public void getTypes() {
        if (App.IS_OFFLINE_MODE){
            List<OfflineProFilterConfigData> offlineProFilterConfigDataList = OffLineProFilterConfigDataSaver.getAllByType(2);
             // The offline rows are wrapped in the same nested response shape (data.data) that the
             // online path delivers, so onTypesSuccess reads both the same way.
             TypesResponseEntity data=new TypesResponseEntity();
             TypesPageEntity page=new TypesPageEntity();
             List<TypeChoseEntity> list=new ArrayList<>();
             for (OfflineProFilterConfigData d : offlineProFilterConfigDataList){
                 TypeChoseEntity item=new TypeChoseEntity();
                 item.id=d.cId;
                 item.name=new MultiNameEntity(d.zh_cn,d.en_us);
                 item.selected=false;
                 list.add(item);
             }
            page.data=list;
             data.data=page;
            if (null == mView) return;
            mView.onTypesSuccess(data);
        }else {
        mCompositeDisposable.add(((SearchFilterDataContract.DataSource) mDataSource).getTypes(new CommonCallback<TypesResponseEntity>() {
            @Override
            public void onSuccess(TypesResponseEntity data) {

                //下面对服务端返回后的对象 并保存到缓存中
                if (data != null && data.data != null && data.data.data != null) {

                    // Each type is stored with its id as cId and tagged "2", the key
                    // getAllByType(2) reads back.
                    for(TypeChoseEntity item : data.data.data){
                        OfflineProFilterConfigData data1 = new OfflineProFilterConfigData();
                        data1.cId = item.id;
                        data1.zh_cn = item.name.zh_cn;
                        data1.en_us = item.name.en_us;
                        data1.type  = "2";
                        OffLineProFilterConfigDataSaver.addData(data1);
                    }
                }

                if (null == mView) return;
                // The server response is forwarded unchanged. It may be null here, which the
                // offline branch never produces.
                mView.onTypesSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(2, msg);
            }
        }));
        }
    }
}
