/*
 * Loads one offline item at a time by its id for a detail view: a product, series, sample or
 * resource. Each request goes through OffLineSingleDataSource, and its Disposable is kept in a
 * shared CompositeDisposable. Series is the exception: when App.IS_OFFLINE_MODE is set, the series
 * is looked up synchronously in the offline cache held by App and wrapped in a response entity,
 * with no data-source call. Successes reach a view callback for that type. Failures reach onError
 * with codes 5 product, 6 series, 7 sample and 8 resource.
 */
package cn.tellazo.fennebex.mine.present;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.datasource.OffLineSingleDataSource;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class OffLineSinglePresent extends OffLineSingleContract.Present {

    /**
     * Final and assigned once in the constructor, so each null check below only matters if a null
     * view was passed in.
     */
    private final OffLineSingleContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public OffLineSinglePresent(OffLineSingleContract.View view ) {
        super( view );
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Sets the data source the online requests go through; only the offline series path works
     * without it.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new OffLineSingleDataSource();
    }

    @Override
    public void getSingleProductData(String productId) {
        // The id string is passed on unchanged; an empty or unknown id is answered by the data
        // source through onSuccess or onError.
        mCompositeDisposable.add(mDataSource.getSingleProductData(productId, new CommonCallback<OffLineProductDataSingleResponseEntity>() {
            @Override
            public void onSuccess(OffLineProductDataSingleResponseEntity data) {
                if( mView == null ){
                    return;
                }
                //获取成功
                mView.onGetSingleProductsDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                mView.onError( 5, msg );
            }
        }));
    }

    @Override
    public void getSingleSeriesData(String seriesId) {
        // The static flag is read on every call, so the same presenter switches between cache and
        // data source whenever the mode changes.
        if( App.IS_OFFLINE_MODE ){
            OffLineSeriesDataEntity offLineSeriesDataEntity = App.getInstance().findOfflineSeries(seriesId);
            // An id missing from the cache ends the call with no view callback at all, neither
            // success nor error, so a view waiting for a reply gets none.
            if( offLineSeriesDataEntity == null ){
                return;
            }
            // Builds the same response type the online path delivers, so one view callback handles
            // both paths; size is copied from the cached entity.
            OffLineSeriesDataSingleResponseEntity responseEntity = new OffLineSeriesDataSingleResponseEntity();
            responseEntity.data = offLineSeriesDataEntity;
            responseEntity.size = offLineSeriesDataEntity.size;
            //获取成功
            if( mView == null ){
                return;
            }
            mView.onGetSingleSeriesDataSuccess( responseEntity );
        }else {
            // Only the online path creates a Disposable; the offline branch adds nothing to the
            // composite.
            mCompositeDisposable.add(mDataSource.getSingleSeriesData(seriesId, new CommonCallback<OffLineSeriesDataSingleResponseEntity>() {
                @Override
                public void onSuccess(OffLineSeriesDataSingleResponseEntity data) {
                    if( mView == null ){
                        return;
                    }

                    //获取成功
                    mView.onGetSingleSeriesDataSuccess( data );
                }

                @Override
                public void onError(String msg) {
                    if( mView == null ){
                        return;
                    }

                    // Code 6 marks a failed series request and is reached only outside offline
                    // mode.
                    mView.onError( 6, msg );
                }
            }));
        }

    }

    @Override
    public void getSingleSampleData(String sampleId) {
        // The sample request always goes to the data source, whatever the offline flag says.
        mCompositeDisposable.add(mDataSource.getSingleSampleData(sampleId, new CommonCallback<OffLineSampleDataSingleResponseEntity>() {
            @Override
            public void onSuccess(OffLineSampleDataSingleResponseEntity data) {
                if( mView == null ){
                    return;
                }

                //获取成功
                mView.onGetSingleSampleDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                // Code 7 marks a failed sample request.
                mView.onError( 7, msg );
            }
        }));
    }

    @Override
    public void getSingleResourceData(String resourceId) {

        // The resource request also ignores the offline flag.
        mCompositeDisposable.add(mDataSource.getSingleResourceData(resourceId, new CommonCallback<OffLineResourceDataSingleResponseEntity>() {
            @Override
            public void onSuccess(OffLineResourceDataSingleResponseEntity data) {
                if( mView == null ){
                    return;
                }
                //获取成功
                mView.onGetSingleResourceDataSuccess( data );
            }

            @Override
            public void onError(String msg) {
                if( mView == null ){
                    return;
                }

                // Code 8 marks a failed resource request.
                mView.onError( 8, msg );
            }
        }));
    }
}
