/*
 * Bridges the offline-data screen to OffLineDataSource. Each public method starts one asynchronous
 * request, either for a page of products, series, resources or samples, or for the total offline
 * data size. Every request's Disposable goes into one shared CompositeDisposable. Success goes to
 * a view callback for that data type. All failures share onError with a numeric code so the view
 * can tell which request failed: 1 products, 2 series, 3 resources, 4 samples, 5 size.
 */
package cn.tellazo.fennebex.mine.present;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.mode.datasource.OffLineDataSource;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class OffLinePresent extends OffLineContract.Present {

    /**
     * Final and set only in the constructor, so the null checks in the callbacks guard only
     * against a null view passed in at construction; with a null view every result is silently
     * dropped.
     */
    private final OffLineContract.View mView;
    /**
     * Collects the Disposable returned by every data-source request this presenter starts.
     */
    private CompositeDisposable mCompositeDisposable;

    public OffLinePresent(OffLineContract.View view ) {
        super( view );
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Creates the data source that every getter below dereferences without a null check, so it
     * must exist before any getter is called.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new OffLineDataSource();
    }

    @Override
    public void getProductsData(int pageIndex, int pageSize) {
        // Logging only: the stored max page is printed next to the requested page but does not
        // limit it, e.g. pageIndex 3 with a stored max of 10 logs "pageIndex = 3, maxPage = 10",
        // and pageIndex 12 is requested just the same.
        LogUtils.e("获取离线数据（商品）" + "  pageIndex = " + pageIndex + ", maxPage = " + MMKVManager.getAllOfflineProductMaxPage() );
        // pageIndex and pageSize pass unchanged to the data source; the page that comes back is
        // not kept here, only forwarded to the view.
        mCompositeDisposable.add(mDataSource.getProductsData(pageIndex, pageSize, new CommonCallback<OffLineProductDataResponseEntity>() {
            @Override
            public void onSuccess(OffLineProductDataResponseEntity data) {
                if( mView == null ){
                    return;
                }
                //获取成功
                mView.onGetProductsDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                // Code 1 marks a failed product page; the series, resource, sample and size
                // requests use 2 through 5 in that order.
                mView.onError( 1, msg );
            }
        }));
    }

    @Override
    public void getSeriesData(int pageIndex, int pageSize) {
        // Same flow as the product request, but the logged max page is the one stored for series.
        LogUtils.e("获取离线数据（系列）" + "  pageIndex = " + pageIndex + ", maxPage = " + MMKVManager.getAllOfflineSeriesMaxPage() );
        mCompositeDisposable.add(mDataSource.getSeriesData(pageIndex, pageSize, new CommonCallback<OffLineSeriesDataResponseEntity>() {
            @Override
            public void onSuccess(OffLineSeriesDataResponseEntity data) {
                if( mView == null ){
                    return;
                }

                //获取成功
                mView.onGetSeriesDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                // Code 2 marks a failed series page.
                mView.onError( 2, msg );
            }
        }));
    }

    @Override
    public void getResourcesData(int pageIndex, int pageSize) {
        // Same flow again, with the resource max page in the log.
        LogUtils.e("获取离线数据（资源）" + "  pageIndex = " + pageIndex + ", maxPage = " + MMKVManager.getAllOfflineResourceMaxPage() );
        mCompositeDisposable.add(mDataSource.getResourcesData(pageIndex, pageSize, new CommonCallback<OffLineResourceDataResponseEntity>() {
            @Override
            public void onSuccess(OffLineResourceDataResponseEntity data) {
                if( mView == null ){
                    return;
                }

                //获取成功
                mView.onGetResourcesDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                // Code 3 marks a failed resource page.
                mView.onError( 3, msg );
            }
        }));
    }

    @Override
    public void getSamplesData(int pageIndex, int pageSize) {
        // Last of the paged requests; the sample max page is logged.
        LogUtils.e("获取离线数据（样品）" + "  pageIndex = " + pageIndex + ", maxPage = " + MMKVManager.getAllOfflineSampleMaxPage() );
        mCompositeDisposable.add(mDataSource.getSamplesData(pageIndex, pageSize, new CommonCallback<OffLineSampleDataResponseEntity>() {
            @Override
            public void onSuccess(OffLineSampleDataResponseEntity data) {
                if( mView == null ){
                    return;
                }

                //获取成功
                mView.onGetSamplesDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                // Code 4 marks a failed sample page.
                mView.onError( 4, msg );
            }
        }));
    }

    @Override
    public void getOffLineDataSize() {
        // Takes no paging arguments and logs nothing; the result reaches the view through
        // onGegOffLineDataSizeSuccess, spelled as the contract declares it.
        mCompositeDisposable.add(mDataSource.getOffLineDataSize( new CommonCallback<OffLineDataSizeResponseEntity>() {
            @Override
            public void onSuccess(OffLineDataSizeResponseEntity data) {
                if( mView == null ){
                    return;
                }

                //获取成功
                mView.onGegOffLineDataSizeSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }
                // Code 5 marks a failed size request.
                mView.onError( 5, msg );
            }
        }));

    }
}
