/*
 * Sends the folder and product requests of a collection screen to a CollectionDataSource and hands
 * each reply back to the view. Every request method passes a CommonCallback to the data source and
 * adds the returned Disposable to one shared CompositeDisposable, which onDestroy clears. Each
 * success goes to a view method of its own. Every failure goes through the single onError, tagged
 * with a number from 1 to 9 that names the request, so that number is the only way the view tells
 * failures apart.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.mode.datasource.CollectionDataSource;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ModifyFolderNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CollectionPresent extends CollectionContract.Present {

    /**
     * Fixed at construction and never reassigned, so the null checks in the callbacks only catch a
     * presenter built with a null view.
     */
    private final CollectionContract.View mView;
    /**
     * Holds the Disposable of every request started here. clear in onDestroy disposes them all
     * but, unlike dispose, leaves the container usable for later adds.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Sets no data source. initModel assigns mDataSource, and every request method dereferences
     * it, so initModel must have run before the first request.
     */
    public CollectionPresent(CollectionContract.View view) {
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
     * Supplies the concrete data source after the base setup; every request below is sent through
     * the object created here.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CollectionDataSource();
    }

    /**
     * Loads the folder list for the given type, passing the type through unchanged; a failure
     * reaches the view as code 1.
     */
    @Override
    public void getFolderList(int type) {
        mCompositeDisposable.add(mDataSource.getFolderList(type, new CommonCallback<CollectionFoldersResponseEntity>() {
            @Override
            public void onSuccess(CollectionFoldersResponseEntity data) {
                // This only stops a reply when the view is null; replies after the screen closes
                // are cut off by clearing the disposables instead.
                if (mView == null) {
                    return;
                }

                mView.onGetFolderListSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * Creates a folder named folderName. The name goes to the data source as given, with no check
     * here for empty or duplicate names; failure is code 2.
     */
    @Override
    public void addFolder(String folderName) {
        mCompositeDisposable.add(mDataSource.addFolder(folderName, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onAddFolderSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(2, message);
            }
        }));
    }

    /**
     * Files a product into a folder, forwarding both IDs and isSample unchanged; failure is code
     * 3.
     */
    @Override
    public void collect(String productID, String folderID, boolean isSample) {
        mCompositeDisposable.add(mDataSource.collect(productID, folderID, isSample, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onCollectSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(3, message);
            }
        }));
    }

    /**
     * Lists the products inside one folder; failure is code 4.
     */
    @Override
    public void getProducts(String folderID) {
        mCompositeDisposable.add(mDataSource.getProducts(folderID, new CommonCallback<ProductInCollectionFolderListResponseEntity>() {
            @Override
            public void onSuccess(ProductInCollectionFolderListResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onGetProductsSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(4, message);
            }
        }));
    }

    /**
     * Removes one product from one folder, identified by both IDs; failure is code 5.
     */
    @Override
    public void deleteProduct(String productID, String folderID) {
        mCompositeDisposable.add(mDataSource.deleteProduct(productID, folderID, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteProductSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(5, message);
            }
        }));
    }

    /**
     * Renames a single folder; its failure code, 6, keeps it apart from the batch rename below.
     */
    @Override
    public void changeFolderName(String folderID, String newFolderName) {
        mCompositeDisposable.add(mDataSource.changeFolderName(folderID, newFolderName, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onChangeFolderNameSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(6, message);
            }
        }));
    }

    /**
     * Renames several folders in one request from the list of ModifyFolderNameEntity items. Inside
     * the callback, data means the response, because onSuccess's parameter hides the list argument
     * of the same name. Failure is code 7.
     */
    @Override
    public void changeFoldersNames(List<ModifyFolderNameEntity> data) {
        mCompositeDisposable.add(mDataSource.changeFoldersNames(data, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onChangeFoldersNamesSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(7, message);
            }
        }));
    }

    /**
     * Deletes a folder by ID; failure is code 8.
     */
    @Override
    public void deleteFolder(String folderID) {
        mCompositeDisposable.add(mDataSource.deleteFolder(folderID, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteFolderSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(8, message);
            }
        }));
    }

    /**
     * Removes a sample from a folder. It has its own success callback and failure code 9, so the
     * view can tell it apart from deleteProduct.
     */
    @Override
    public void deleteSample(String sampleID, String folderID) {
        mCompositeDisposable.add(mDataSource.deleteSample(sampleID, folderID, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteSampleSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(9, message);
            }
        }));
    }
}
