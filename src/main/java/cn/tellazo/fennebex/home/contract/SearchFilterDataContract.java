/*
 * Defines the MVP contract that loads the filter options for search: types and materials, both
 * with no parameters. Each Present method has a DataSource method of the same name that returns a
 * Disposable. Types arrive with the type the View expects. Materials arrive as
 * MaterialsResponseEntity, but onMaterialsSuccess takes a List of TypeChoseEntity. The presenter
 * therefore has to pull that list out before calling the View.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.MaterialsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SearchFilterDataContract {
    interface View extends BaseView {
        void onError(int code, String msg);

        void onTypesSuccess(TypesResponseEntity data);

        /**
         * Takes the bare list rather than the response object, unlike onTypesSuccess.
         */
        void onMaterialsSuccess(List<TypeChoseEntity> data);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getTypes();

        public abstract void getMaterials();
    }

    interface DataSource<T> extends BaseDataSource {


        Disposable getTypes(CommonCallback<TypesResponseEntity> callback);

        /**
         * Its callback type is MaterialsResponseEntity, so the list handed to onMaterialsSuccess
         * has to come from it.
         */
        Disposable getMaterials(CommonCallback<MaterialsResponseEntity> callback);

    }
}
