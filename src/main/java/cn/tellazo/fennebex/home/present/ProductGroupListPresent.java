/*
 * Serves a product list screen: group data, series data, colors data and an all-type product
 * search each run as one request through ProductGroupListDataSource, with their Disposables kept
 * in a CompositeDisposable that onDestroy clears. Search has an offline path: when
 * App.IS_OFFLINE_MODE is set it requests everything without a keyword, then drops goods and
 * samples whose serialized name lacks the upper-cased keyword before passing the result on. The
 * class also has a helper that replaces the stored offline goods list with one serialized page.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.base.utils.JsonSafeParser;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineGoodsListV2DataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineGoodsListV2Data;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.datasource.ProductGroupListDataSource;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultPageEntity;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductGroupListPresent extends ProductGroupListContract.Present {

    private final ProductGroupListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ProductGroupListPresent(ProductGroupListContract.View view) {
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
        // Every request method casts mDataSource to ProductGroupListContract.DataSource, so the
        // object set here must implement that interface.
        this.mDataSource = new ProductGroupListDataSource();
    }

    @Override
    public void getGroupData(GetProductGroupBO bo) {
        mCompositeDisposable.add(
                ((ProductGroupListContract.DataSource)this.mDataSource).getGroupData(bo, new CommonCallback<ProductGroupResponseEntity>() {
                    @Override
                    public void onSuccess(ProductGroupResponseEntity data) {
                        if ( mView == null ) {
                            return;
                        }

                        mView.onGetGroupDataSuccess(data);

                    }

                    @Override
                    public void onError(String msg) {
                        if ( mView == null ) {
                            return;
                        }

                        // Error codes 1 to 4 map one to one onto group, series, colors and search,
                        // so the view can tell the four failures apart.
                        mView.onError(1,msg);
                    }
                })
        );
    }

    /**
     * Replaces the stored offline goods list with a single record: the page is serialized by Gson,
     * passed through JsonSafeParser.smartParse and saved with a fixed note. An empty parse result
     * returns before deleteAll, so the stored data is kept rather than wiped. Any exception,
     * including one from the saver, is printed and then rethrown wrapped in RuntimeException, so
     * callers see a failure rather than a silent skip.
     */
    private void saveOffLineGoodsListV2DataToDB(ProductGroupPageEntity data) {
        try {
            OffLineGoodsListV2Data bo = new OffLineGoodsListV2Data();

            bo.note = "展会选色";

            String jsonStr = new Gson().toJson(data);

            bo.json = JsonSafeParser.smartParse(jsonStr);

            if (bo.json.isEmpty()) {
                return;
            }

            // Deleting first leaves only the new record in the store once addData succeeds; if
            // addData then throws, the old data is already gone.
            OffLineGoodsListV2DataSaver.deleteAll();

            OffLineGoodsListV2DataSaver.addData(bo);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    @Override
    public void getSeriesGroupData(GetProductGroupBO bo) {
        mCompositeDisposable.add(
                ((ProductGroupListContract.DataSource)this.mDataSource).getSeriesGroupData(bo, new CommonCallback<ProductSeriesResponseEntity>() {
                    @Override
                    public void onSuccess(ProductSeriesResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        mView.onGetSeriesDataSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(2,msg);
                    }
                })
        );
    }

    private static String childSeriesNameOf(ProductBriefInfoEntity item) {
        // Reads the zh_cn field with no null checks, so an item whose child_series_name is null
        // makes this throw NullPointerException.
        return item.child_series_name.zh_cn;
    }

    @Override
    public void getColorsData(GetProductGroupBO bo) {
        mCompositeDisposable.add(
                ((ProductGroupListContract.DataSource)this.mDataSource).getColorsData(bo, new CommonCallback<ColorsDataResponseEntity>() {
                    @Override
                    public void onSuccess(ColorsDataResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        mView.onGetColorsDataSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(3,msg);
                    }
                })
        );
    }

    @Override
    public void searchAllTypeProducts(GetProductGroupBO data) {

        // The keyword is copied before the offline branch clears it, because the local filter
        // below still needs it; data is the caller's object, so its keyword and page_size stay
        // changed after this call.
        String strKey = data.keyword;

        // Offline mode loads everything and filters by keyword locally
        if (App.IS_OFFLINE_MODE) {
            data.keyword = "";
            // Requests a page size of 1000 so that the local filter works on as many items as one
            // page can hold.
            data.page_size = 1000;
        }

        mCompositeDisposable.add(
                ((ProductGroupListContract.DataSource) this.mDataSource).searchAllTypeProducts(data, new CommonCallback<AllTypeProductSearchResultResponseEntity>() {
                    @Override
                    public void onSuccess(AllTypeProductSearchResultResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        if (App.IS_OFFLINE_MODE) {

                            try {
                                // Items are removed through the iterator, which avoids
                                // ConcurrentModificationException while the list is walked. If
                                // data.data, goods, goodsData or strKey is null, the exception is
                                // caught and printed, and the list stays as far as it was
                                // filtered.
                                Iterator<AllTypeProductSearchResultPageEntity.GoodsItem> iterator = data.data.goods.goodsData.iterator();

                                while (iterator.hasNext()) {
                                    AllTypeProductSearchResultPageEntity.GoodsItem item = iterator.next();

                                    String str = new Gson().toJson(item.name);

                                    // The name is matched as Gson JSON text against the
                                    // upper-cased keyword with a case-sensitive contains: keyword
                                    // red becomes RED, so a name serialized with RED is kept while
                                    // one containing only Red is removed; an empty keyword matches
                                    // every item.
                                    if (!str.contains(strKey.toUpperCase())) {
                                        iterator.remove();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // The same filter is applied to samples; it runs even when the
                                // goods pass failed, since each list has its own try block.
                                Iterator<AllTypeProductSearchResultPageEntity.SampleItem> iterator = data.data.sample.sampleData.iterator();

                                while (iterator.hasNext()) {
                                    AllTypeProductSearchResultPageEntity.SampleItem item = iterator.next();

                                    String str = new Gson().toJson(item.name);

                                    if (!str.contains(strKey.toUpperCase())) {
                                        iterator.remove();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // When the response had no data, both passes above failed on it, and
                            // an empty page with empty sample and goods lists takes its place, so
                            // the view receives non-null lists.
                            if (data.data == null) {
                                AllTypeProductSearchResultPageEntity bo = new AllTypeProductSearchResultPageEntity();
                                bo.sample = new AllTypeProductSearchResultPageEntity.Sample();
                                bo.goods = new AllTypeProductSearchResultPageEntity.Goods();
                                bo.sample.sampleData = new ArrayList<>();
                                bo.goods.goodsData = new ArrayList<>();

                                data.data = bo;
                            }

                            mView.onSearchAllTypeProductsSuccess(data);
                        } else {
                            // Online, the result is passed on unchanged, with no local filtering.
                            mView.onSearchAllTypeProductsSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(4,msg);
                    }
                })
        );
    }

}
