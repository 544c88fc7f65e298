/*
 * Presenter that builds the cart list from locally stored cart rows and, when the app is online,
 * appends the server's list before handing the result to the view. Rows with group_type "1" or "2"
 * become goods entries and rows with "3" become sample entries. A carId of "-100" marks a row
 * added while offline, whose details are rebuilt from cached product, series or sample JSON. In
 * offline mode, delete and batch-add write straight to the local store; otherwise they go to the
 * data source, and add and changeCount always do. Every request's disposable joins one
 * CompositeDisposable that onDestroy clears, and each failure reaches the view through onError
 * with a number naming the operation.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductData;
import cn.tellazo.fennebex.app.data.db.OffLineSampleData;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.datasource.MyCartDataSource;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCartCountBO;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的购物车页面
 */
public class MyCartPresent extends MyCartContract.Present {

    /**
     * Every callback checks this for null before calling it, so a presenter built with a null view
     * drops its results.
     */
    private final MyCartContract.View mView;
    /**
     * Collects the disposable of every data-source request made here, so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable mCompositeDisposable;

    public MyCartPresent(MyCartContract.View view) {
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

    @Override
    protected void initModel() {
        super.initModel();
        // mDataSource comes from the superclass; each request method casts it to
        // MyCartContract.DataSource, so the object set here must implement that interface.
        mDataSource = new MyCartDataSource();
    }

    @Override
    public void getList(int resultCode) {

        MyCartResponseEntity carRoot = new MyCartResponseEntity();
        carRoot.resultCode = resultCode;
        MyCartPageEntity pageEntity = new MyCartPageEntity();
        pageEntity.goodsList = new ArrayList<>();
        pageEntity.sampleList = new ArrayList<>();
        List<OfflineMyShopCarDataData> shopCarDataDataList = OffLineMyShopCarDataSaver.getAll();
        List<MyCartEntity> goodsList = new ArrayList<>();
        List<MyCartSampleEntity> sampleList = new ArrayList<>();
        for (OfflineMyShopCarDataData car : shopCarDataDataList) {
            if (car == null) continue;
            // Online, rows saved with fromType "1" are left out of the local part of the list; in
            // offline mode every non-null row is kept.
            if (car.fromType.equals("1") && !App.IS_OFFLINE_MODE) continue;
            // group_type "1" or "2" yields a goods entry and "3" a sample entry, checked
            // separately at the sample block below; a null or any other group_type adds nothing.
            if (car.group_type != null && (car.group_type.equals("1") || car.group_type.equals("2"))) {
                MyCartEntity tempCard = new MyCartEntity();
                //商品
                if (car.carId.equals("-100")) {//离线添加到购物车，需要处理
                    // extra holds the AddToCartBO that addBatch serialised, read back here for its
                    // goods_sku_id.
                    AddToCartBO mAddToCartBO = new Gson().fromJson(car.extra, AddToCartBO.class);
                    if (car.group_type.equals("1")) {
                        OffLineProductData offLineProductData = OffLineProductDataSaver.getByGoodsId(car.goodID);
                        // With no cached product for this goods id, the row is skipped and nothing
                        // is added for it.
                        if (offLineProductData == null) continue;
                        ProductDetailPageEntity.Goods goodsInfo = new ProductDetailPageEntity.Goods();
                        String sizeStr = "";
                        String thumbnailStr = "";
                        // The cached JSON is read as {"size", "data": {"thumbnail", "detail":
                        // {...}}}; a missing key throws, and the values read before it stay set
                        // while the rest keep their defaults.
                        try {
                            JSONObject dataJson = new JSONObject(offLineProductData.json);
                            sizeStr= dataJson.getString("size");
                            JSONObject goodJson = dataJson.getJSONObject("data");
                            thumbnailStr = goodJson.getString("thumbnail");
                            JSONObject detailJson = goodJson.getJSONObject("detail");
                            goodsInfo = new Gson().fromJson(detailJson.toString(), ProductDetailPageEntity.Goods.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For an offline-added product, id and goods_id are both the goods id, and
                        // fromType "2" marks the entry as locally added.
                        tempCard.id = car.goodID;
                        tempCard.goods_id = car.goodID;
                        tempCard.fromType = "2";
                        // The local row id is kept as text, so a row with id 7 gives "7".
                        tempCard.localDbID = car.id + "";

                        tempCard.series_name = goodsInfo.detail.series_name;
                        tempCard.group_name = goodsInfo.detail.name;
                        tempCard.goods_name = new ArrayList<>();
                        tempCard.image = thumbnailStr;
                        tempCard.thumbnail = thumbnailStr;
                        tempCard.product_numbers = MultiNameEntity.getLocalName(goodsInfo.detail.name);
                        String strThickness = "";
                        // The thickness is the local name of the SKU whose id equals the stored
                        // goods_sku_id; if several match, the last one wins, and if none does it
                        // stays "".
                        if (goodsInfo.skuList != null) {
                            for (ProductDetailPageEntity.SKU sku : goodsInfo.skuList) {
                                if (sku.id.equals(mAddToCartBO.goods_sku_id)) {
                                    strThickness = MultiNameEntity.getLocalName(sku.name);
                                }
                            }
                        }
                        tempCard.thickness = strThickness;
                        tempCard.weight = "";
                        tempCard.project_type = "";
                        tempCard.project_name = new MultiNameEntity();
                        tempCard.sample_series_name = new MultiNameEntity();
                        tempCard.size = sizeStr;
                        tempCard.group_type = car.group_type;
                        tempCard.sample_type = car.sample_type;
                        tempCard.ring_material_type = "" + goodsInfo.detail.ring_material_type;
                        tempCard.allGoodsimages = new ArrayList<>();
                        tempCard.composite_img = "";
                        tempCard.isSample = car.isSample;
                        tempCard.num = car.num;


                    } else if (car.group_type.equals("2")) {
                        // Series entries are keyed by seriesId; a series without cached data is
                        // skipped like a missing product.
                        OffLineSeriesData offLineSeriesData = OffLineSeriesDataSaver.getBySeriesId(car.seriesId);
                        if (offLineSeriesData == null) continue;
                        String seriesNameStr = "";
                        String strProNames = "";
                        String strThickness = "";
                        try {
                            JSONObject dataJson = new JSONObject(offLineSeriesData.json);
                            JSONObject goodJson = dataJson.getJSONObject("data");
                            // Both name lists are built from the series' "data" object as
                            // "|"-joined unique names, and either is "" when its walk fails.
                            strThickness = extractUniqueSkuNames(goodJson.toString());
                            RsLog.d("xxlfc", "strThickness:" + strThickness);
                            strProNames = JMUtils.extractUniqueProNames(goodJson.toString());
                            RsLog.d("xxlfc", "strProNames:" + strProNames);

                            JSONObject nameJson = goodJson.getJSONObject("name");

                            if (nameJson != null) {
                                // The name object is kept as JSON text and parsed below; if the
                                // read fails first, the text stays "" and Gson turns that into a
                                // null series_name.
                                seriesNameStr = nameJson.toString();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        tempCard.id = car.seriesId;
                        tempCard.localDbID = car.id + "";
                        tempCard.fromType = "2";

                        tempCard.series_id = car.seriesId;
                        tempCard.series_name = new Gson().fromJson(seriesNameStr, MultiNameEntity.class);
                        tempCard.image = "";
                        tempCard.product_numbers = strProNames;
                        tempCard.thickness = strThickness;
                        tempCard.weight = "";
                        tempCard.project_type = "";
                        tempCard.project_name = new MultiNameEntity();
                        tempCard.sample_series_name = new MultiNameEntity();
                        tempCard.group_type = car.group_type;
                        tempCard.sample_type = car.sample_type;
                        tempCard.allGoodsimages = new ArrayList<>();
                        tempCard.composite_img = "";
                        tempCard.isSample = car.isSample;
                        tempCard.num = car.num;
                    }
                } else {
                    // A row that came from the server already stores every display field; the list
                    // and name fields were saved as JSON strings and are parsed back here, with
                    // TypeToken supplying the generic list types.
                    tempCard.id = car.carId;
                    tempCard.goods_id = car.goodID;
                    tempCard.series_id = car.seriesId;
                    tempCard.localDbID = car.id + "";
                    tempCard.fromType = "1";//在线接口获取
                    tempCard.series_name = new Gson().fromJson(car.series_nameJson, MultiNameEntity.class);
                    tempCard.goods_name = new Gson().fromJson(car.goods_nameJson, new TypeToken<List<MultiNameEntity>>() {
                    }.getType());
                    tempCard.image = car.image;
                    tempCard.thumbnail = car.thumbnail;
                    tempCard.product_numbers = car.product_numbers;
                    tempCard.thickness = car.thickness;
                    tempCard.weight = car.weight;
                    tempCard.project_type = car.project_type;
                    tempCard.project_name = new Gson().fromJson(car.project_nameJson, MultiNameEntity.class);
                    tempCard.sample_series_name = new Gson().fromJson(car.sample_series_nameJson, MultiNameEntity.class);
                    tempCard.size = car.size;
                    tempCard.group_type = car.group_type;
                    tempCard.sample_type = car.sample_type;
                    tempCard.ring_material_type = car.ring_material_type;

                    tempCard.allGoodsimages = new Gson().fromJson(car.allGoodsimagesJson, new TypeToken<List<ImageWithIdEntity>>() {
                    }.getType());
                    tempCard.composite_img = car.composite_img;
                    tempCard.isSample = car.isSample;
                    tempCard.num = car.num;


                }

                goodsList.add(tempCard);

            }
            // This is a separate check rather than an else, but group_type "3" can never match the
            // goods condition above, so each row yields at most one entry.
            if (car.group_type != null && car.group_type.equals("3")) {
                // The sample is looked up by the row's seriesId.
                OffLineSampleData sampleData = OffLineSampleDataSaver.getBySampleId(car.seriesId);
                String sizeParam = "";
                MultiNameEntity multiNameEntity = new MultiNameEntity();
                String weightParam = "";
                String thumbnail = "";


                // If no sample record exists, reading its json throws inside this try, as does a
                // missing key; the exception is caught, the empty defaults above remain, and the
                // sample is still listed.
                try {
                    JSONObject dataJson = new JSONObject(sampleData.json);
                    JSONObject goodJson = dataJson.getJSONObject("data");
                    thumbnail = goodJson.getString("thumbnail");
                    sizeParam = goodJson.getString("size");
                    weightParam = goodJson.getString("weight");

                    JSONObject nameJson = goodJson.getJSONObject("name");

                    if (nameJson != null) {
                        multiNameEntity = new Gson().fromJson(nameJson.toString(), MultiNameEntity.class);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyCartSampleEntity sampleEntity = new MyCartSampleEntity();
                {
                    sampleEntity.id = car.carId;
                    sampleEntity.sample_series_id = car.seriesId;
                    sampleEntity.localDbID = car.id + "";
                    if (car.carId.equals("-100")) {
                        sampleEntity.fromType = "1";
                    } else {
                        sampleEntity.fromType = "1";
                    }
                    sampleEntity.image = thumbnail;
                    sampleEntity.thumbnail = thumbnail;
                    sampleEntity.sample_series_name = multiNameEntity;
                    sampleEntity.weight = weightParam;
                    sampleEntity.size = sizeParam;
                    sampleEntity.isSample = car.isSample;
                    sampleEntity.num = car.num;
                }
                sampleList.add(sampleEntity);
            }
        }

        // The lists filled by the loop replace the empty ones set on pageEntity at the start.
        pageEntity.goodsList = goodsList;
        pageEntity.sampleList = sampleList;
        carRoot.data = pageEntity;
        // Offline, only the locally built list is delivered, synchronously.
        if (App.IS_OFFLINE_MODE) {
            if (null == mView) {
                return;
            }
            mView.onGetCartListSuccess(carRoot);
        } else {
            // Online, the server's goods and samples are appended after the local entries in the
            // same carRoot, so the view receives one combined list; a failure is reported with
            // code 1 and the local entries are not delivered.
            mCompositeDisposable.add(((MyCartContract.DataSource) mDataSource).getList(new CommonCallback<MyCartResponseEntity>() {
                @Override
                public void onSuccess(MyCartResponseEntity data) {
                    if (null == mView) {
                        return;
                    }

                    // Each server list is appended only when present; data and data.data are read
                    // without a null check.
                    if (data.data.goodsList != null)
                        carRoot.data.goodsList.addAll(data.data.goodsList);
                    if (data.data.sampleList != null)
                        carRoot.data.sampleList.addAll(data.data.sampleList);

                    mView.onGetCartListSuccess(carRoot);
                }

                @Override
                public void onError(String errorMsg) {
                    if (null == mView) {
                        return;
                    }

                    mView.onError(1, errorMsg);
                }
            }));
        }
    }


    /**
     * Walks goodsList[i].data.detail.skuList[j].name["zh-cn"] and joins the distinct values with
     * "|"; for example "1.0", "1.2", "1.0" give "1.0|1.2" or "1.2|1.0", since the HashSet sets the
     * order.
     */
    public String extractUniqueSkuNames(String jsonString) {
        Set<String> skuNames = new HashSet<>();

        try {
            JSONObject rootObject = new JSONObject(jsonString);
            JSONArray goodsList = rootObject.getJSONArray("goodsList");

            for (int i = 0; i < goodsList.length(); i++) {
                JSONObject goods = goodsList.getJSONObject(i);
                JSONObject data = goods.getJSONObject("data");
                JSONObject detail = data.getJSONObject("detail");
                JSONArray skuList = detail.getJSONArray("skuList");

                for (int j = 0; j < skuList.length(); j++) {
                    JSONObject sku = skuList.getJSONObject(j);
                    JSONObject name = sku.getJSONObject("name");
                    String zhCn = name.getString("zh-cn");

                    skuNames.add(zhCn);
                }
            }
        } catch (Exception e) {
            // Any missing key or wrong type discards the whole result, even names already
            // collected, and returns "".
            e.printStackTrace();
            return "";
        }

        return String.join("|", skuNames);
    }

    /**
     * Same walk one level up: collects goodsList[i].data.name["zh-cn"], drops duplicates and joins
     * them with "|" in HashSet order, or returns "" when any key is missing.
     */
    public String extractUniqueProNames(String jsonString) {
        Set<String> skuNames = new HashSet<>();

        try {
            JSONObject rootObject = new JSONObject(jsonString);
            JSONArray goodsList = rootObject.getJSONArray("goodsList");

            for (int i = 0; i < goodsList.length(); i++) {
                JSONObject goods = goodsList.getJSONObject(i);
                JSONObject data = goods.getJSONObject("data");
                JSONObject name = data.getJSONObject("name");
                String zhCn = name.getString("zh-cn");

                skuNames.add(zhCn);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return String.join("|", skuNames);
    }

    @Override
    public void delete(String carIdStr) {
        if (App.IS_OFFLINE_MODE) {
            String[] carIds = carIdStr.split(",");
            for (String id : carIds) {
                OffLineMyShopCarDataSaver.deleteByID(id);
            }
            if (null == mView) {
                return;
            }
            // The offline path reports success with an empty response object and never reports a
            // failure.
            mView.onDeleteCartSuccess(new BaseResponseEntity());
        } else
            mCompositeDisposable.add(((MyCartContract.DataSource) mDataSource).delete(carIdStr, new CommonCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity data) {
                    if (null == mView) {
                        return;
                    }

                    mView.onDeleteCartSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    if (null == mView) {
                        return;
                    }

                    // Code 2 lets the view tell a failed delete from the other cart operations.
                    mView.onError(2, errorMsg);
                }
            }));
    }

    @Override
    public void add(AddToCartBO entity) {
        mCompositeDisposable.add(((MyCartContract.DataSource) mDataSource).add(entity, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onAddCartSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(3, errorMsg);
            }
        }));
    }

    @Override
    public void addBatch(AddToCartBO mAddToCartBO) {
        if (App.IS_OFFLINE_MODE) {
            OfflineMyShopCarDataData offlineMyShopCarDataData = new OfflineMyShopCarDataData();
            // "-100" is the carId getList checks to detect a locally added row.
            offlineMyShopCarDataData.carId = "-100";
            // A sample_type of "YB" stores the goods id; any other value, null included, stores
            // the series id.
            if (mAddToCartBO.sample_type != null && mAddToCartBO.sample_type.equals("YB")) {
                offlineMyShopCarDataData.goodID = mAddToCartBO.goods_id;
            } else
                offlineMyShopCarDataData.seriesId = mAddToCartBO.series_id;
            // An offline batch add always stores a quantity of 1; group_type is "1" for a goods id
            // and "2" for a series id.
            offlineMyShopCarDataData.num = 1;
            offlineMyShopCarDataData.sample_type = mAddToCartBO.sample_type;
            offlineMyShopCarDataData.group_type = "YB".equals(mAddToCartBO.sample_type) ? "1" : "2";
            offlineMyShopCarDataData.isSample = false;
            offlineMyShopCarDataData.fromType = "2"; //离线添加
            // The whole request is saved as JSON so getList can read goods_sku_id back from extra.
            offlineMyShopCarDataData.extra = new Gson().toJson(mAddToCartBO);
            OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);
            if (null == mView) {
                return;
            }
            // The offline path always reports success, with a response built from 200 and a fixed
            // message.
            mView.onAddBatchCartSuccess(new BaseResponseEntity(200, "添加成功！"));
        } else
            mCompositeDisposable.add(((MyCartContract.DataSource) mDataSource).addBatch(mAddToCartBO, new CommonCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity data) {
                    if (null == mView) {
                        return;
                    }

                    mView.onAddBatchCartSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    if (null == mView) {
                        return;
                    }

                    mView.onError(4, errorMsg);
                }
            }));
    }

    @Override
    public void changeCount(ChangeCartCountBO mChangeCartCountBO) {
        mCompositeDisposable.add(((MyCartContract.DataSource) mDataSource).changeCount(mChangeCartCountBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }

                mView.onChangeCartCountSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (null == mView) {
                    return;
                }

                mView.onError(5, errorMsg);
            }
        }));
    }
}
