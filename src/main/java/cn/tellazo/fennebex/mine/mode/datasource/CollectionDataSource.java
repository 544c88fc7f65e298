/*
 * Sends the collection-folder requests to the server: listing, creating, renaming (one or many)
 * and deleting folders, adding goods or sample series to a folder, listing a folder's contents and
 * removing items from it. Every method follows one path: fill a request object, wrap it with the
 * inherited createRequest, call the matching ApiInterface endpoint from the NetworkRequestApi
 * singleton, apply its schedulers, then subscribe. The success consumer passes the parsed entity
 * unchanged to callback.onSuccess, and the failure consumer passes only the error message to
 * callback.onError. The returned Disposable is the caller's handle for cancelling, and the class
 * keeps no state between calls.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.common.entity.PageParamBO;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.mode.entity.AddCollectionFolderBO;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCollectionFolderNameBO;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCollectionFoldersNamesBO;
import cn.tellazo.fennebex.mine.mode.entity.CollectProductBO;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.DeleteCollectedProductBO;
import cn.tellazo.fennebex.mine.mode.entity.DeleteCollectedSampleBO;
import cn.tellazo.fennebex.mine.mode.entity.DeleteFolderBO;
import cn.tellazo.fennebex.mine.mode.entity.GetProductsListInCollectionFolderBO;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; the raw CommonCallback
 * parameters leave the callback's entity type unchecked.
 */
public class CollectionDataSource extends BaseDataSourceWithBodyCreate implements CollectionContract.DataSource {

    /**
     * Asks for one page of folders; the page number is passed through untouched, so a caller that
     * needs more folders must request further pages itself.
     */
    @Override
    public Disposable getFolderList(int page,CommonCallback callback) {
        PageParamBO bo = new PageParamBO();
        // Fixed at 100 whatever the caller wants; only the page number changes between calls.
        bo.page_size = 100;
        bo.page = page;

        // The request runs once subscribe is called, and applySchedulers sets the threads that do
        // the work and deliver to the consumers. The Disposable from subscribe is what this method
        // hands back.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .collectionFolderList(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CollectionFoldersResponseEntity>() {

                    @Override
                    public void onSuccess(CollectionFoldersResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Only the message text is forwarded, so callers cannot tell failure kinds
                        // apart through this callback; every method below does the same.
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

    /**
     * Creates a folder from just a name; nothing here checks for an empty or duplicate name, so
     * any such rule is left to the server.
     */
    @Override
    public Disposable addFolder(String name,CommonCallback callback) {
        AddCollectionFolderBO bo = new AddCollectionFolderBO();
        bo.name = name;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .addCollectionFolder(createRequest(bo))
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
     * Adds an item to a folder; isSample picks both the group_type code and which id field carries
     * goodsId.
     */
    @Override
    public Disposable collect(String goodsId, String folderId, boolean isSample,CommonCallback callback) {
        CollectProductBO bo = new CollectProductBO();
        bo.collect_folder_id = folderId;
        // Example: collect("77", "f1", true, cb) sends collect_folder_id "f1", group_type "3" and
        // sample_series_id "77", with goods_id left unset; with isSample false it sends group_type
        // "1" and goods_id "77" instead.
        bo.group_type = isSample?"3":"1";
        if (isSample){
            bo.sample_series_id = goodsId;
        }else {
            bo.goods_id = goodsId;
        }
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .collectProduct(createRequest(bo))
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
     * Lists what one folder holds; the request carries only the folder id, with no paging fields
     * set here.
     */
    @Override
    public Disposable getProducts(String folderId,CommonCallback callback) {
        GetProductsListInCollectionFolderBO bo = new GetProductsListInCollectionFolderBO();
        bo.collect_folder_id = folderId;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductsListInCollectionFolder(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductInCollectionFolderListResponseEntity>() {

                    @Override
                    public void onSuccess(ProductInCollectionFolderListResponseEntity data) {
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
     * Removes a goods entry from a folder by goods_id; sample series collected with isSample true
     * are removed through deleteSample, which fills sample_series_id instead.
     */
    @Override
    public Disposable deleteProduct(String goodsId, String folderId, CommonCallback callback) {
        DeleteCollectedProductBO bo = new DeleteCollectedProductBO();
        bo.collect_folder_id = folderId;
        bo.goods_id = goodsId;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .deleteCollectedProduct(createRequest(bo))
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
     * Renames one folder; changeFoldersNames renames several in a single request.
     */
    @Override
    public Disposable changeFolderName(String folderId, String newName, CommonCallback callback) {
        ChangeCollectionFolderNameBO bo = new ChangeCollectionFolderNameBO();
        bo.collect_folder_id = folderId;
        bo.name = newName;

        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .changeCollectionFolderName(createRequest(bo))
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
     * Renames several folders in one request: Gson turns the raw list into a JSON string stored in
     * one field, so the list travels as a string value rather than as a nested structure of the
     * request object.
     */
    @Override
    public Disposable changeFoldersNames(List folders, CommonCallback callback) {
        ChangeCollectionFoldersNamesBO bo = new ChangeCollectionFoldersNamesBO();
        Gson gson = new Gson();
        // Gson writes each element's fields, so the element class decides the JSON keys. Two
        // folder objects become a string like "[{...},{...}]", an empty list becomes "[]" and a
        // null list becomes the text "null".
        bo.folders = gson.toJson(folders);

        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .changeCollectionFoldersNames(createRequest(bo))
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
     * Deletes a folder; unlike the other folder requests it sets folder_id rather than
     * collect_folder_id.
     */
    @Override
    public Disposable deleteFolder(String folderId, CommonCallback callback) {
        DeleteFolderBO bo = new DeleteFolderBO();
        bo.folder_id = folderId;

        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .deleteFolder(createRequest(bo))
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
     * Mirror of deleteProduct for sample series: the id goes in sample_series_id alongside the
     * folder id.
     */
    @Override
    public Disposable deleteSample(String sampleId, String folderId, CommonCallback callback) {
        DeleteCollectedSampleBO bo = new DeleteCollectedSampleBO();
        bo.collect_folder_id = folderId;
        bo.sample_series_id = sampleId;

        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .deleteCollectedSample(createRequest(bo))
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

}
