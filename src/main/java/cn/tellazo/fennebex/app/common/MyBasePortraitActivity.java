/*
 * Base for portrait screens that fixes font scale and screen density in getResources, puts a login
 * check in front of navigation, and runs the add-to-cart flow. Add-to-cart calls either go to the
 * stored AddProductToCartPresent when online, or are written straight to the offline cart store
 * when App.IS_OFFLINE_MODE is set. Online product detail comes back through
 * onGetProductDetailSuccess, which opens the SKU dialog and sends the cart request. Success
 * callbacks post RefreshMyCartEvent, which this class also subscribes to, so an add leads to
 * getCartCount and, on reply, to a cached count and a RefreshMyCartCountEvent. mAddToCartProductId
 * carries the last requested product into onError's failure event.
 */
package cn.tellazo.fennebex.app.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.activity.BaseActivity;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.LanguageChangeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartCountEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding;
import cn.tellazo.fennebex.home.contract.AddProductToCartContract;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.present.AddProductToCartPresent;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.utils.AddToCartTypeSelectDialogUtils;
import cn.tellazo.fennebex.utils.SeriesAddToCartTypeSelectDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.login.view.LoginActivity;
import com.zyyoona7.popup.EasyPopup;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VDB is the data-binding type passed to BaseActivity; subclasses also inherit the
 * AddProductToCartContract.View callbacks below.
 */
public abstract class MyBasePortraitActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> implements AddProductToCartContract.View {

    /**
     * Set by setCommonTitleBarItemClick and stays null until a subclass calls it.
     */
    public SublayoutMommonTitleBarPortraitBinding mtitleBar;

    /**
     * Assigned only in setPresent; getCartCount does nothing while it is null.
     */
    private AddProductToCartPresent mAddProductToCartPresent;
    /**
     * Last product or series id passed to either add-to-cart entry point, overwritten on each call
     * and read by onError.
     */
    private String mAddToCartProductId;
    protected EasyPopup lightPopup;

    @Override
    protected boolean showDebugTextView() {
        return false;
    }

    @Override
    protected void initView() {
        // Registers a new presenter as a lifecycle observer; this class keeps a reference to it
        // only when it arrives through setPresent.
        getLifecycle().addObserver(new AddProductToCartPresent(this));
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default system font scale is reset to 1 on the shared Configuration, so text
        // sizes ignore the user's font setting on every resources lookup.
        if (resources != null && resources.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1; //设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Design width in dp for AutoSize: 400 on phones, 520 when App reports a pad.
        int DESIGN_WIDTH = 400;
        if (App.getInstance().isOnPad()) {
            DESIGN_WIDTH = 520;
        }
        // True when the screen is portrait or square: 1080x2340 gives true (width-based
        // adaptation), 2340x1080 gives false (height-based).
        boolean isWidthBase = AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight() ? false : true;
        // Density conversion runs only on the main thread; calls from other threads get the
        // resources with only the font-scale reset applied.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeCompat.autoConvertDensity(resources, DESIGN_WIDTH, isWidthBase);
        }
        return resources;
    }

    /**
     * With needLogin true and no stored login, no activity starts and the login prompt appears
     * instead; with needLogin false the login state is not checked.
     */
    public void toActivity(Class clazz, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivity(clazz, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivity(clazz, requestCode);
        }
    }

    public void toActivity(Class clazz, Bundle bundle, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivity(clazz, bundle, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivity(clazz, bundle, requestCode);
        }
    }

    /**
     * Same login gate as toActivity; when the login prompt is shown, this activity is also not
     * finished.
     */
    public void toActivityAndFinish(Class clazz, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivityAndFinish(clazz, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivityAndFinish(clazz, requestCode);
        }
    }

    public void toActivityAndFinish(Class clazz, Bundle bundle, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivityAndFinish(clazz, bundle, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivityAndFinish(clazz, bundle, requestCode);
        }
    }

    public void toast(String message) {
        ToastUtils.toastMessage(message);
    }

    /**
     * Cancel has no listener and only closes the dialog; confirm opens LoginActivity on top of
     * this activity without finishing it.
     */
    public void showToLoginDialog() {
        CommonDialogUtils.showDialog(MyBasePortraitActivity.this, getString(R.string.notLoginYet),
                getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MyBasePortraitActivity.this, LoginActivity.class));
                    }
                }, null);
    }

    /**
     * Asks the server for the cart count only when the user is logged in and a presenter has been
     * stored; the answer arrives in onGetCartCountSuccess.
     */
    protected void getCartCount() {
        if (UserManager.isLogin()) {
            if (mAddProductToCartPresent != null) {
                mAddProductToCartPresent.getCartCount();
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Subclasses pass their included title-bar binding; its back button then finishes this
     * activity.
     */
    protected void setCommonTitleBarItemClick(SublayoutMommonTitleBarPortraitBinding titleBar) {
        mtitleBar = titleBar;
        titleBar.backBtn.setOnClickListener(view -> finish());
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof AddProductToCartPresent) {
            this.mAddProductToCartPresent = (AddProductToCartPresent) present;
        }
    }

    @Override
    public void onError(int apiType, String message) {
        dismissLoadingDialog();
        // Every error closes the loading dialog first; only this api type also shows the message
        // and posts a failure event tagged with mAddToCartProductId.
        if (apiType == 10098) {
            toast(message);
            EventBusCenter.getInstance().post(new AddProductToCartFailureEvent(mAddToCartProductId));
        }
    }

    /**
     * Defaults showSampleTemplate to true, so samples go through the template chooser.
     */
    public void getProductDetailAndPopTypeSelectDialog(String productId, boolean isSample) {
        getProductDetailAndPopTypeSelectDialog(productId, isSample, true);
    }

    /**
     * Defaults showSampleTemplate to true, so offline samples also go through the template
     * chooser.
     */
    public void getProductDetailAndPopTypeSelectOfflineDialog(ProductBriefInfoEntity proInfo, String productId, boolean isSample) {
        getProductDetailAndPopTypeSelectOfflineDialog(proInfo, productId, isSample, true);
    }

    /**
     * 获取商品详情并弹出规格选择框
     *
     * @param productId
     * @param isSample
     */
    public void getProductDetailAndPopTypeSelectDialog(String productId, boolean isSample, boolean showSampleTemplate) {
        // Recorded before any branch so that onError can name the product if the add request
        // fails.
        mAddToCartProductId = productId;
        // One record is built per call and filled only on the offline branches; the dialog
        // listeners below capture it.
        OfflineMyShopCarDataData offlineMyShopCarDataData = new OfflineMyShopCarDataData();

        // Samples are added by series id with quantity 1; in the offline cart group_type "3" marks
        // them and "1" marks regular goods.
        if (isSample) {
            if (showSampleTemplate) {
                // The template the user picks goes into the request; when the chooser is skipped
                // below, template "2" is used instead.
                SeriesAddToCartTypeSelectDialogUtils.showDialog(this, new SeriesAddToCartTypeSelectDialogUtils.IOnTypeSelectedListener() {
                    @Override
                    public void onSelected(String template) {
                        AddToCartBO bo = new AddToCartBO();
                        bo.type = "sample_series_id";
                        bo.sample_series_id = productId;
                        bo.num = 1;
                        bo.is_sample = "1";
                        bo.template = template;
                        if (App.IS_OFFLINE_MODE) {

                            // Offline rows use carId "-100", and extra stores the request object
                            // serialized as JSON next to the row fields.
                            offlineMyShopCarDataData.carId = "-100";
                            offlineMyShopCarDataData.seriesId = productId;
                            offlineMyShopCarDataData.num = 1;
                            offlineMyShopCarDataData.group_type = "3";
                            offlineMyShopCarDataData.isSample = true;
                            offlineMyShopCarDataData.extra = new Gson().toJson(bo);
                            OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);
                            toast(getString(R.string.saveSuccessTips));

                        } else {
                            // Online, the loading dialog stays open until onAddMultiToCartSuccess
                            // or onError closes it.
                            showLoadingDialog();
                            mAddProductToCartPresent.addMultiToCart(bo);
                        }
                        
                    }
                });
            } else {
                AddToCartBO bo = new AddToCartBO();
                bo.type = "sample_series_id";
                bo.sample_series_id = productId;
                bo.num = 1;
                bo.is_sample = "1";
                bo.template = "2";
                if (App.IS_OFFLINE_MODE) {

                    offlineMyShopCarDataData.carId = "-100";
                    offlineMyShopCarDataData.seriesId = productId;
                    offlineMyShopCarDataData.num = 1;
                    offlineMyShopCarDataData.group_type = "3";
                    offlineMyShopCarDataData.isSample = true;
                    offlineMyShopCarDataData.extra = new Gson().toJson(bo);
                    OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);
                    toast(getString(R.string.saveSuccessTips));

                } else {
                    showLoadingDialog();
                    mAddProductToCartPresent.addMultiToCart(bo);
                }
            }
        } else {

            // The cached product is read before the mode check but is only used offline.
            OffLineProductData offlineProductData = OffLineProductDataSaver.getByGoodsId(productId);
            ProductDetailPageEntity.Goods tmpGoodBean = new ProductDetailPageEntity.Goods();
            if (App.IS_OFFLINE_MODE) {

                // Offline with no cached product, the user gets the empty-local-data toast and no
                // dialog opens.
                if (offlineProductData == null) {

                    toast(getString(R.string.emptyLocalDataAlert));
                    return;

                } else {

                    try {
                        // The cached json is a full detail response, so data.detail is parsed into
                        // Goods; any exception falls back to an empty Goods and the dialog still
                        // opens.
                        JSONObject jSONObjectData = new JSONObject(offlineProductData.json);
                        JSONObject jSONObjectDetail = jSONObjectData.getJSONObject("data").getJSONObject("detail");
                        tmpGoodBean = new Gson().fromJson(jSONObjectDetail.toString(), ProductDetailPageEntity.Goods.class);

                    } catch (Exception e) {
                        tmpGoodBean = new ProductDetailPageEntity.Goods();
                        e.printStackTrace();
                    }

                }

            }

            if (App.IS_OFFLINE_MODE) {
                AddToCartTypeSelectDialogUtils.showDialog(this, tmpGoodBean, new AddToCartTypeSelectDialogUtils.IOnTypeSelectedListener() {
                    @Override
                    public void onSelected(String sample_type, String goods_sku_id) {

                        AddToCartBO bo = new AddToCartBO();

                        bo.goods_id = productId;
                        bo.goods_sku_id = goods_sku_id;
                        bo.num = 1;
                        bo.is_sample = "0";
                        bo.sample_type = sample_type;
                        bo.template = "1";
                        // Offline there is no network call: onAddProductToCartSuccess is called
                        // directly with a built 200 response, which posts the refresh, toasts its
                        // message and closes this loading dialog.
                        showLoadingDialog();

                        offlineMyShopCarDataData.carId = "-100";
                        offlineMyShopCarDataData.goodID = productId;
                        offlineMyShopCarDataData.num = 1;
                        offlineMyShopCarDataData.sample_type = sample_type;
                        offlineMyShopCarDataData.group_type = "1";
                        offlineMyShopCarDataData.isSample = false;
                        offlineMyShopCarDataData.extra = new Gson().toJson(bo);
                        OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);

                        onAddProductToCartSuccess(new BaseResponseEntity(200, "添加成功！"));
                    }
                });
            } else {
                // Online, only the detail request is sent here; the SKU dialog opens later in
                // onGetProductDetailSuccess.
                ProductDetailBO bo = new ProductDetailBO();
                bo.goods_id = productId;
                mAddProductToCartPresent.getProductDetail(bo);
            }

        }

    }

    /**
     * 获取商品详情并弹出规格选择框
     */
    public void getProductDetailAndPopTypeSelectOfflineDialog(ProductBriefInfoEntity proInfo, String productId, boolean isSample, boolean showSampleTemplate) {

        // Unlike the method above, this one never calls the presenter: each selection is written
        // only to the offline cart, using names, images and sizes from proInfo, and no success
        // toast is shown.
        mAddToCartProductId = productId;
        OfflineMyShopCarDataData offlineMyShopCarDataData = new OfflineMyShopCarDataData();

        if (isSample) {

            if (showSampleTemplate) {
                SeriesAddToCartTypeSelectDialogUtils.showDialog(this, new SeriesAddToCartTypeSelectDialogUtils.IOnTypeSelectedListener() {
                    @Override
                    public void onSelected(String template) {

                        AddToCartBO bo = new AddToCartBO();
                        bo.type = "sample_series_id";
                        bo.sample_series_id = productId;
                        bo.num = 1;
                        bo.is_sample = "1";
                        bo.template = template;

                        // Name fields are stored as JSON of proInfo's name objects, while
                        // product_numbers takes the localized name from
                        // MultiNameEntity.getLocalName.
                        offlineMyShopCarDataData.series_nameJson = new Gson().toJson(proInfo.series_name);
                        offlineMyShopCarDataData.goods_nameJson = new Gson().toJson(proInfo.name);
                        offlineMyShopCarDataData.project_nameJson = new Gson().toJson(proInfo.name);
                        offlineMyShopCarDataData.sample_series_nameJson = new Gson().toJson(proInfo.series_name);

                        offlineMyShopCarDataData.image = proInfo.image;
                        offlineMyShopCarDataData.thumbnail = proInfo.thumbnail;
                        offlineMyShopCarDataData.product_numbers = MultiNameEntity.getLocalName(proInfo.name);
                        offlineMyShopCarDataData.thickness = proInfo.thickness;
                        offlineMyShopCarDataData.weight = proInfo.weight;
                        offlineMyShopCarDataData.size = proInfo.size;

                        offlineMyShopCarDataData.group_type = "3";
                        offlineMyShopCarDataData.sample_type = proInfo.sample_type;
                        offlineMyShopCarDataData.ring_material_type = proInfo.ring_material_type;
                        offlineMyShopCarDataData.allGoodsimagesJson = "";
                        offlineMyShopCarDataData.composite_img = "";
                        offlineMyShopCarDataData.isSample = true;
                        offlineMyShopCarDataData.extra = new Gson().toJson(bo);
                        OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);

                    }
                });
            } else {
                // Without the chooser the template is fixed at "2", the same as in the other
                // sample path.
                AddToCartBO bo = new AddToCartBO();
                bo.type = "sample_series_id";
                bo.sample_series_id = productId;
                bo.num = 1;
                bo.is_sample = "1";
                bo.template = "2";

                offlineMyShopCarDataData.series_nameJson = new Gson().toJson(proInfo.series_name);
                offlineMyShopCarDataData.goods_nameJson = new Gson().toJson(proInfo.name);
                offlineMyShopCarDataData.project_nameJson = new Gson().toJson(proInfo.name);
                offlineMyShopCarDataData.sample_series_nameJson = new Gson().toJson(proInfo.series_name);

                offlineMyShopCarDataData.image = proInfo.image;
                offlineMyShopCarDataData.thumbnail = proInfo.thumbnail;
                offlineMyShopCarDataData.product_numbers = MultiNameEntity.getLocalName(proInfo.name);
                offlineMyShopCarDataData.thickness = proInfo.thickness;
                offlineMyShopCarDataData.weight = proInfo.weight;
                offlineMyShopCarDataData.size = proInfo.size;

                offlineMyShopCarDataData.group_type = "3";
                offlineMyShopCarDataData.sample_type = proInfo.sample_type;
                offlineMyShopCarDataData.ring_material_type = proInfo.ring_material_type;
                offlineMyShopCarDataData.allGoodsimagesJson = "";
                offlineMyShopCarDataData.composite_img = "";
                offlineMyShopCarDataData.isSample = true;
                offlineMyShopCarDataData.extra = new Gson().toJson(bo);
                OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);
            }

        } else {

            OffLineProductData offlineProductData = OffLineProductDataSaver.getByGoodsId(productId);
            ProductDetailPageEntity.Goods tmpGoodBean = new ProductDetailPageEntity.Goods();

            if (App.IS_OFFLINE_MODE) {

                // Null is the signal for the check below, which then opens no dialog and shows a
                // toast; outside offline mode tmpGoodBean stays an empty Goods and the dialog
                // still opens.
                if (offlineProductData == null) {
                    // 本地无缓存数据时提示
                    tmpGoodBean = null;
                } else {
                    try {
                        JSONObject jSONObjectData = new JSONObject(offlineProductData.json);
                        JSONObject jSONObjectDetail = jSONObjectData.getJSONObject("data").getJSONObject("detail");
                        tmpGoodBean = new Gson().fromJson(jSONObjectDetail.toString(), ProductDetailPageEntity.Goods.class);

                    } catch (JSONException e) {
                        // Only JSONException is caught here, so a Gson parse failure, which is a
                        // runtime exception, is not turned into an empty Goods.
                        tmpGoodBean = new ProductDetailPageEntity.Goods();
                        e.printStackTrace();
                    }
                }

            }

            if (tmpGoodBean != null) {

                // Effectively-final copy so that the anonymous listener can read it.
                ProductDetailPageEntity.Goods finalTmpGoodBean = tmpGoodBean;
                AddToCartTypeSelectDialogUtils.showDialog(this, tmpGoodBean, new AddToCartTypeSelectDialogUtils.IOnTypeSelectedListener() {
                    @Override
                    public void onSelected(String sample_type, String goods_sku_id) {

                        AddToCartBO bo = new AddToCartBO();

                        // The goods id comes from the parsed detail, not from the productId
                        // argument.
                        bo.goods_id = finalTmpGoodBean.detail.id;
                        bo.goods_sku_id = goods_sku_id;
                        bo.num = 1;
                        bo.is_sample = "0";
                        bo.sample_type = sample_type;
                        bo.template = "1";

                        offlineMyShopCarDataData.series_nameJson = new Gson().toJson(proInfo.series_name);
                        offlineMyShopCarDataData.goods_nameJson = new Gson().toJson(proInfo.name);
                        offlineMyShopCarDataData.project_nameJson = new Gson().toJson(proInfo.name);
                        offlineMyShopCarDataData.sample_series_nameJson = new Gson().toJson(proInfo.series_name);

                        offlineMyShopCarDataData.image = proInfo.image;
                        offlineMyShopCarDataData.thumbnail = proInfo.thumbnail;
                        offlineMyShopCarDataData.product_numbers = MultiNameEntity.getLocalName(proInfo.name);
                        offlineMyShopCarDataData.thickness = proInfo.thickness;
                        offlineMyShopCarDataData.weight = proInfo.weight;
                        offlineMyShopCarDataData.size = proInfo.size;

                        // group_type "1" with isSample false marks a regular goods row, against
                        // "3" with true for series samples.
                        offlineMyShopCarDataData.group_type = "1";
                        offlineMyShopCarDataData.sample_type = proInfo.sample_type;
                        offlineMyShopCarDataData.ring_material_type = proInfo.ring_material_type;
                        offlineMyShopCarDataData.allGoodsimagesJson = "";
                        offlineMyShopCarDataData.composite_img = "";
                        offlineMyShopCarDataData.isSample = false;
                        offlineMyShopCarDataData.extra = new Gson().toJson(bo);

                        OffLineMyShopCarDataSaver.addData(offlineMyShopCarDataData, 2);

                    }
                });
            } else {
                // Reached only in offline mode when no cached product exists for productId.
                toast("该商品暂未查询到。更在有网条件下更新本地离线缓存！");
            }

        }

    }

    @Override
    public void onGetProductDetailSuccess(ProductDetailResponseEntity response) {

        // A null response, data or goods opens nothing.
        if (response != null && response.data != null && response.data.goods != null) {
            AddToCartTypeSelectDialogUtils.showDialog(this, response.data.goods, new AddToCartTypeSelectDialogUtils.IOnTypeSelectedListener() {
                @Override
                public void onSelected(String sample_type, String goods_sku_id) {
                    AddToCartBO bo = new AddToCartBO();
                    // The goods id is taken from the response detail; the selection with quantity
                    // 1 is sent through addProductToCart, whose result comes back in
                    // onAddProductToCartSuccess or onError.
                    bo.goods_id = response.data.goods.detail.id;
                    bo.goods_sku_id = goods_sku_id;
                    bo.num = 1;
                    bo.is_sample = "0";
                    bo.sample_type = sample_type;
                    bo.template = "1";
                    showLoadingDialog();
                    mAddProductToCartPresent.addProductToCart(bo);
                }
            });
        }

    }

    @Override
    public void onAddProductToCartSuccess(BaseResponseEntity response) {

        // This activity also handles RefreshMyCartEvent, so this post leads on to getCartCount.
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());
        toast(response.msg);
        dismissLoadingDialog();

    }

    @Override
    public void onAddMultiToCartSuccess(BaseResponseEntity response) {

        // Same follow-up as a single add: refresh event, a toast of the server message, and the
        // loading dialog closed.
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());
        toast(response.msg);
        dismissLoadingDialog();

    }

    @Override
    public void onGetCartCountSuccess(CartCountResponseEntity response) {
        // A count of 0 is accepted; a negative or missing count leaves the cache and listeners
        // unchanged.
        if (response != null && response.data != null && response.data.num > -1) {
            MMKVManager.setCartCount(response.data.num);
            EventBusCenter.getInstance().post(new RefreshMyCartCountEvent(response.data.num));
        }
    }

    /**
     * Recreating runs getResources and layout again, so strings are reloaded for the new language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChangeEvent event) {
        //重建界面以应用语言切换
        recreate();
    }

    /**
     * Refreshes the count from the server whenever any sender posts this event, including this
     * class after a successful add.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyCartEvent(RefreshMyCartEvent event) {
        getCartCount();
    }


}
