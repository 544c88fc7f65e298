/*
 * Declares the model-view-presenter contract for collection folders and the products and samples
 * filed in them. It has three parts: a View that receives results, an abstract Present that the
 * screen calls, and a DataSource that runs each request asynchronously. Each Present method has a
 * DataSource counterpart with the same name and arguments plus a trailing CommonCallback. That
 * callback's payload type matches the argument of the View's success method, so a result can be
 * handed straight through. Every DataSource call returns an RxJava Disposable, which can be
 * disposed to drop a pending result.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ModifyFolderNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CollectionContract {
    interface View extends BaseView {
        /**
         * One failure method serves every request in this contract, so the signature alone does
         * not tell the View which operation failed.
         */
        void onError(int code, String message);


        void onGetFolderListSuccess(CollectionFoldersResponseEntity response);

        void onAddFolderSuccess(BaseResponseEntity response);

        void onChangeFolderNameSuccess(BaseResponseEntity response);

        void onDeleteFolderSuccess(BaseResponseEntity response);

        /**
         * Batch counterpart of onChangeFolderNameSuccess, reporting the rename driven by a list of
         * ModifyFolderNameEntity.
         */
        void onChangeFoldersNamesSuccess(BaseResponseEntity response);

        void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity response);

        void onCollectSuccess(BaseResponseEntity response);

        void onDeleteProductSuccess(BaseResponseEntity response);

        void onDeleteSampleSuccess(BaseResponseEntity response);
    }

    /**
     * Concrete presenters subclass this and implement each request. The constructor hands the View
     * to BasePresent, which is typed on this View and on the DataSource below.
     */
    abstract class Present extends BasePresent<CollectionContract.View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getFolderList(int page);

        public abstract void addFolder(String folderName);

        public abstract void changeFolderName(String id, String name);

        public abstract void deleteFolder(String id);

        public abstract void changeFoldersNames(List<ModifyFolderNameEntity> list);

        public abstract void getProducts(String folderId);

        /**
         * The isCollect flag has a matching parameter in DataSource.collect, and the result type
         * fits onCollectSuccess.
         */
        public abstract void collect(String productId, String folderId, boolean isCollect);

        public abstract void deleteProduct(String productId, String folderId);

        public abstract void deleteSample(String sampleId, String folderId);
    }

    /**
     * Each method takes the CommonCallback typed with the entity that its View success method
     * expects, and returns the Disposable for the running request.
     */
    interface DataSource<T> extends BaseDataSource {
        Disposable getFolderList(int page, CommonCallback<CollectionFoldersResponseEntity> callback);

        Disposable addFolder(String folderName, CommonCallback<BaseResponseEntity> callback);

        Disposable changeFolderName(String id, String name, CommonCallback<BaseResponseEntity> callback);

        Disposable deleteFolder(String id, CommonCallback<BaseResponseEntity> callback);

        Disposable changeFoldersNames(List<ModifyFolderNameEntity> list, CommonCallback<BaseResponseEntity> callback);

        Disposable getProducts(String folderId, CommonCallback<ProductInCollectionFolderListResponseEntity> callback);

        Disposable collect(String productId, String folderId, boolean isCollect, CommonCallback<BaseResponseEntity> callback);

        Disposable deleteProduct(String productId, String folderId, CommonCallback<BaseResponseEntity> callback);

        Disposable deleteSample(String sampleId, String folderId, CommonCallback<BaseResponseEntity> callback);
    }
}
