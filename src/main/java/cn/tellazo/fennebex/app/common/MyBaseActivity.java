/*
 * Base for the app's data-bound activities. It pins font scale and screen-size density, gates
 * navigation on login, wires the shared title bar, and runs the add-to-cart flow as the
 * AddProductToCartContract view. Cart counts travel in a loop: RefreshMyCartEvent triggers
 * getCartCount, and the presenter answers in onGetCartCountSuccess, which caches the number and
 * posts RefreshMyCartCountEvent. onRefreshMyCartCountEvent then updates the title-bar badge or
 * forwards the count to MainActivity. Presenter requests need setPresent to have stored an
 * AddProductToCartPresent, and badge updates need setCommonTitleBarItemClick to have stored the
 * bar.
 */
package cn.tellazo.fennebex.app.common;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.activity.BaseActivity;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.HomePageTabChangeEvent;
import cn.tellazo.fennebex.app.common.event.LanguageChangeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartCountEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding;
import cn.tellazo.fennebex.home.contract.AddProductToCartContract;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.present.AddProductToCartPresent;
import cn.tellazo.fennebex.home.view.SearchActivity;
import cn.tellazo.fennebex.login.mode.entity.UserInfoEntity;
import cn.tellazo.fennebex.login.view.LoginActivity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.utils.AddToCartTypeSelectDialogUtils;
import cn.tellazo.fennebex.utils.SeriesAddToCartTypeSelectDialogUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.google.gson.Gson;
import com.hjq.language.MultiLanguages;
import com.zyyoona7.popup.EasyPopup;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ================================================
 * <p>
 * Activity基类：通用标题栏、语言切换及加入购物车
 * ================================================
 */
public abstract class MyBaseActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> implements AddProductToCartContract.View {

    /**
     * Set by setCommonTitleBarItemClick and null until then. onRefreshMyCartCountEvent uses that
     * null to choose between updating this badge and forwarding the count to MainActivity.
     */
    public SublayoutMommonTitleBarBinding mtitleBar;

    /**
     * Only assigned in setPresent, and only for an AddProductToCartPresent; getCartCount skips its
     * request while this is null.
     */
    private AddProductToCartPresent mAddProductToCartPresent;
    /**
     * Holds the id from the latest getProductDetailAndPopTypeSelectDialog call, which onError
     * reports in AddProductToCartFailureEvent. It always names the product requested last.
     */
    private String mAddToCartProductId;
    /**
     * Language popup, rebuilt on every click of the title bar's language button.
     */
    protected EasyPopup lightPopup;

    @Override
    protected void initView() {
        // The presenter is attached to this activity's lifecycle; the field copy used for requests
        // arrives separately through setPresent.
        getLifecycle().addObserver(new AddProductToCartPresent(this));
    }

    /**
     * Android calls this often, so the work here runs on every resources lookup. It pins the font
     * scale and reapplies AutoSize density each time.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Because the configuration is rewritten in place, later calls see 1.0 and skip this block
        // until the system scale differs again.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {//固定字体缩放比例，不跟随系统字体大小
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // 设计图分辨率
        int designSize = 400;
        // Design width in dp is 400 normally and 520 when App reports a pad.
        if (App.getInstance().isOnPad()) {
            designSize = 520;
        }
        // 方向
        boolean orientation = !((float) AutoSizeConfig.getInstance().getScreenWidth() >
                AutoSizeConfig.getInstance().getScreenHeight());
        // orientation is true when the screen is not wider than it is tall, and it is passed as
        // AutoSize's base-on-width flag. For example, a 1080x2340 screen gives 1080 > 2340 false,
        // so density is scaled from the width against 400 dp, while a landscape screen scales from
        // the height. Off the main thread no conversion happens and only the font scale is
        // adjusted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(resources, designSize, orientation);
        }
        return resources;
    }

    /**
     * All four navigation overloads share one rule. With needLogin false they go straight to the
     * base method; with needLogin true, a logged-out user gets the login prompt and no navigation
     * happens.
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

    public void toActivity(Class clazz, Bundle extras, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivity(clazz, extras, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivity(clazz, extras, requestCode);
        }
    }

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

    public void toActivityAndFinish(Class clazz, Bundle extras, int requestCode, boolean needLogin) {
        if (needLogin) {
            if (UserManager.isLogin()) {
                super.toActivityAndFinish(clazz, extras, requestCode);
            } else {
                showToLoginDialog();
            }
        } else {
            super.toActivityAndFinish(clazz, extras, requestCode);
        }
    }

    public void toast(String msg) {
        ToastUtils.toastMessage(msg);
    }

    /**
     * The single non-null listener starts LoginActivity without finishing this screen.
     */
    public void showToLoginDialog() {
        CommonDialogUtils.showDialog(this, getString(R.string.notLoginYet), getString(R.string.cancel), getString(R.string.confirm),
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MyBaseActivity.this, LoginActivity.class));
                    }
                }, null);
    }

    /**
     * Does nothing when logged out or before setPresent; otherwise the result comes back through
     * onGetCartCountSuccess.
     */
    protected void getCartCount() {
        if (UserManager.isLogin() && mAddProductToCartPresent != null) {
            mAddProductToCartPresent.getCartCount();
        }
    }

    /**
     * Stores the bar for later badge updates, binds each of its buttons, sets the language label
     * and shows the cached cart count before asking for a fresh one.
     */
    protected void setCommonTitleBarItemClick(SublayoutMommonTitleBarBinding titleBar) {
        this.mtitleBar = titleBar;
        titleBar.backBtn.setOnClickListener(view -> {
            finish();
        });

        // Logged-out users keep whatever avatar the layout defines; only logged-in users get the
        // loaded or the default image.
        if (UserManager.isLogin()) {
            UserInfoEntity userInfo = UserManager.getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
                ImageManager.get().load(this, userInfo.avatar, titleBar.avatar);
            } else {
                titleBar.avatar.setImageResource(R.mipmap.icon_default_avatar);
            }
        }
        titleBar.avatar.setOnClickListener(view -> {
            if (UserManager.isLogin()) {
                // The static App.MineFragmentSelectedTabId is written before MainActivity starts.
                // Login is already checked here, so needLogin is false.
                App.MineFragmentSelectedTabId = R.id.myInfo;
                Bundle bundle = new Bundle();
                bundle.putBoolean("avatarClicked", true);
                toActivity(MainActivity.class, bundle, -1, false);
            } else {
                showToLoginDialog();
            }
        });
        titleBar.downloadBtn.setOnClickListener(view -> {
            toActivity(MainActivity.class, -1, false);
            // The tab-change event and the reset of App.MineFragmentSelectedTabId to -1 run 200 ms
            // after MainActivity is requested, not at once. The cart button below does the same
            // with the myCart tab.
            titleBar.downloadBtn.postDelayed(() -> {
                EventBusCenter.getInstance().post(new HomePageTabChangeEvent(R.id.tabMine, R.id.offlineDownload));
                App.MineFragmentSelectedTabId = -1;
            }, 200);
        });
        titleBar.cartBtn.setOnClickListener(view -> {
            toActivity(MainActivity.class, -1, false);
            titleBar.cartBtn.postDelayed(() -> {
                EventBusCenter.getInstance().post(new HomePageTabChangeEvent(R.id.tabMine, R.id.myCart));
                App.MineFragmentSelectedTabId = -1;
            }, 200);
        });
        titleBar.languageBtn.setOnClickListener(view -> {
            // 创建并显示popupWindow
            View inflate = getLayoutInflater().inflate(R.layout.pop_language_select, null);
            lightPopup = EasyPopup.create()
                    .setContentView(inflate)
                    .setWidth(SizeUtils.dp2px(150))//设置宽度
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.6f)
                    .setDimColor(Color.BLACK)
                    .setOnViewListener((contentView, popupWindow) -> {
                        TextView tvSC = contentView.findViewById(R.id.chinese);
                        TextView tvEN = contentView.findViewById(R.id.english);

                        // Picking the current language only closes the popup. Any other choice
                        // goes through changeLanguage, which can lead to the activity being
                        // recreated.
                        tvSC.setOnClickListener(v -> {
                            if (MMKVManager.getLanguage().equals("zh")) {
                                popupWindow.dismiss();
                            } else {
                                changeLanguage("zh");
                                popupWindow.dismiss();
                            }
                        });
                        tvEN.setOnClickListener(v -> {
                            if (MMKVManager.getLanguage().equals("en")) {
                                popupWindow.dismiss();
                            } else {
                                changeLanguage("en");
                                popupWindow.dismiss();
                            }
                        });
                    })
                    .apply()
                    .setOnDismissListener(() -> {

                    });
            //在哪个控件下方显示
            lightPopup.showAtAnchorView(titleBar.languageBtn,
                    2, 0);
        });
        titleBar.searchBtn.setOnClickListener(view -> {
            toActivity(SearchActivity.class, -1, false);
        });

        // Only zh and en set the label; any other stored value leaves the layout's text in place.
        String curLanguage = MMKVManager.getLanguage();
        switch (curLanguage) {
            case "zh":
                titleBar.language.setText(getString(R.string.simplyChinese));
                break;
            case "en":
                titleBar.language.setText(getString(R.string.english));
                break;
        }

        // Shows the cached count at once, hiding the badge for zero or less. The server count
        // requested next replaces it through RefreshMyCartCountEvent.
        int cartCount = MMKVManager.getCartCount();
        if (cartCount > 0) {
            titleBar.cartCount.setVisibility(View.VISIBLE);
            titleBar.cartCount.setText("" + cartCount);
        } else {
            titleBar.cartCount.setVisibility(View.GONE);
        }

        getCartCount();
    }

    /**
     * The choice is saved before the locale changes, so it is kept whatever setAppLanguage
     * returns.
     */
    protected void changeLanguage(String language) {
        MMKVManager.setLanguage(language);
        boolean result = false;
        // Only zh maps to Locale.CHINA; every other value, not just en, selects English.
        if (language.equals("zh")) {
            result = MultiLanguages.setAppLanguage(this, Locale.CHINA);
        } else {
            result = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
        }
        // Posted on every call. LanguageChangeEvent, by contrast, is sent only when setAppLanguage
        // returns true, and it makes each subscribed MyBaseActivity recreate itself.
        EventBusCenter.getInstance().post(new RefreshCountryCodeEvent());

        if (result) {
            EventBusCenter.getInstance().post(new LanguageChangeEvent());
        }

    }

    /**
     * Recreating reloads layouts and strings under the new locale. It happens for every registered
     * subclass instance, not just the one where the language was picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChangeEvent event) {
        this.recreate();
    }

    /**
     * With a title bar, a null event or a count of zero or less hides the badge. Without one, only
     * a MainActivity handles the count, through refreshCartCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyCartCountEvent(RefreshMyCartCountEvent event) {
        if (mtitleBar != null) {
            if (event != null && event.count > 0) {
                mtitleBar.cartCount.setVisibility(View.VISIBLE);
                mtitleBar.cartCount.setText("" + event.count);
            } else {
                mtitleBar.cartCount.setVisibility(View.GONE);
            }
        } else {
            if (this instanceof MainActivity) {
                ((MainActivity) this).refreshCartCount(event.count);
            }
        }
    }

    /**
     * Closes the loop: the add-to-cart success handlers post this event, and it refetches the
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyCartEvent(RefreshMyCartEvent event) {
        getCartCount();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Other presenter types are ignored, so only an AddProductToCartPresent becomes the request
     * target.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof AddProductToCartPresent) {
            mAddProductToCartPresent = (AddProductToCartPresent) present;
        }
    }

    @Override
    protected boolean showDebugTextView() {
        return false;
    }

    /**
     * The loading dialog is closed for every error type. Only type 10098 also shows the message
     * and posts AddProductToCartFailureEvent with the last requested product id; other types end
     * silently.
     */
    @Override
    public void onError(int type, String message) {
        dismissLoadingDialog();
        if (type == 10098) {
            toast(message);
            //   发送添加失败广播
            EventBusCenter.getInstance().post((new AddProductToCartFailureEvent(mAddToCartProductId)));
        }
    }

    /**
     * Shortcut that always shows the type selection dialog.
     */
    public void getProductDetailAndPopTypeSelectDialog(String productId, boolean isSample) {
        getProductDetailAndPopTypeSelectDialog(productId, isSample, true);
    }

    /**
     * Samples (series) skip the detail fetch: the user picks a template, or template 2 is used
     * when no dialog is wanted. Regular products need goods detail for the type selection dialog.
     * Offline it is read from the local product store; online it is requested, and the flow
     * continues in onGetProductDetailSuccess. Online additions go through the presenter, while
     * offline ones are written to the local cart through OffLineMyShopCarDataSaver.
     */
    public void getProductDetailAndPopTypeSelectDialog(String productId, boolean isSample, boolean popTypeSelectDialog) {
        mAddToCartProductId = productId;

        // Created up front but filled in only on the offline paths; online paths never read it.
        OfflineMyShopCarDataData data = new OfflineMyShopCarDataData();
        if (isSample) {
            if (popTypeSelectDialog) {
                SeriesAddToCartTypeSelectDialogUtils.showDialog(this, (template) -> {
                    AddToCartBO bo = new AddToCartBO();
                    bo.type = "sample_series_id";
                    bo.sample_series_id = productId;
                    bo.num = 1;
                    bo.is_sample = "1";
                    bo.template = template;
                    // Offline, the request body is kept as JSON in extra next to the fixed values
                    // carId -100 and group_type 3. The result is a toast, with no cart refresh
                    // event.
                    if (App.IS_OFFLINE_MODE) {
                        data.carId = "-100";
                        data.seriesId = productId;
                        data.num = 1;
                        data.group_type = "3";
                        data.isSample = true;
                        data.extra = new Gson().toJson(bo);

                        OffLineMyShopCarDataSaver.addData(data, 2);
                        toast(getString(R.string.saveSuccessTips));
                    } else {
                        // Online, the loading dialog stays up until onAddMultiToCartSuccess or
                        // onError closes it.
                        showLoadingDialog();
                        mAddProductToCartPresent.addMultiToCart(bo);
                    }
                });
            } else {
                // 不弹窗，直接加入购物车
                AddToCartBO bo = new AddToCartBO();
                // Same body as the dialog branch, but the template is fixed to 2 instead of the
                // user's choice.
                bo.type = "sample_series_id";
                bo.sample_series_id = productId;
                bo.num = 1;
                bo.is_sample = "1";
                bo.template = "2";
                if (App.IS_OFFLINE_MODE) {
                    data.carId = "-100";
                    data.seriesId = productId;
                    data.num = 1;
                    data.group_type = "3";
                    data.isSample = true;
                    data.extra = new Gson().toJson(bo);

                    OffLineMyShopCarDataSaver.addData(data, 2);
                    toast(getString(R.string.saveSuccessTips));
                } else {
                    showLoadingDialog();
                    mAddProductToCartPresent.addMultiToCart(bo);
                }
            }
        } else {
            // The local lookup runs in both modes, though its result is only read offline.
            OffLineProductData byGoodsId = OffLineProductDataSaver.getByGoodsId(productId);
            ProductDetailPageEntity.Goods goods = new ProductDetailPageEntity.Goods();
            //判断是否有离线数据
            if (App.IS_OFFLINE_MODE) {
                // Without a locally stored record, the offline flow stops here with a toast and
                // shows no dialog.
                if (byGoodsId == null) {
                    toast(getString(R.string.emptyLocalDataAlert));
                    return;
                }

                // The stored JSON is read at data.detail. If that path or the Gson mapping fails,
                // an empty Goods goes to the dialog instead of aborting.
                try {
                    JSONObject jsonObject = new JSONObject(byGoodsId.json);
                    jsonObject = jsonObject.getJSONObject("data").getJSONObject("detail");
                    goods = new Gson().fromJson(jsonObject.toString(), ProductDetailPageEntity.Goods.class);
                } catch (Exception e) {
                    goods = new ProductDetailPageEntity.Goods();
                    e.printStackTrace();
                }
            }


            if (App.IS_OFFLINE_MODE) {
                AddToCartTypeSelectDialogUtils.showDialog(this, goods, (sample_type, goods_sku_id) -> {

                    AddToCartBO bo = new AddToCartBO();
                    bo.goods_id = productId;
                    bo.goods_sku_id = goods_sku_id;
                    bo.num = 1;
                    bo.is_sample = "0";
                    bo.sample_type = sample_type;
                    bo.template = "1";
                    // The loading dialog shown here is closed by the direct
                    // onAddProductToCartSuccess call below, so offline additions end like online
                    // ones.
                    showLoadingDialog();

                    // Marked as a regular product with group_type 1, against the 3 used for
                    // samples.
                    data.carId = "-100";
                    data.goodID = productId;
                    data.num = 1;
                    data.sample_type = sample_type;
                    data.group_type = "1";
                    data.isSample = false;
                    data.extra = new Gson().toJson(bo);

                    OffLineMyShopCarDataSaver.addData(data, 2);
                    // Calls the success handler with a locally built response, so
                    // RefreshMyCartEvent is posted as in online mode and this message is toasted.
                    onAddProductToCartSuccess(new BaseResponseEntity(200, "添加成功！"));
                });
            } else {
                // Online, only the goods id is sent; the dialog opens from
                // onGetProductDetailSuccess once the detail arrives.
                ProductDetailBO bo = new ProductDetailBO();
                bo.goods_id = productId;
                mAddProductToCartPresent.getProductDetail(bo);
            }
        }
    }

    /**
     * A response missing data or goods shows nothing. The id sent to the cart comes from
     * goods.detail.id in the response, not from the id that was requested.
     */
    @Override
    public void onGetProductDetailSuccess(ProductDetailResponseEntity responseEntity) {
        if (responseEntity != null && responseEntity.data != null && responseEntity.data.goods != null) {
            AddToCartTypeSelectDialogUtils.showDialog(this, responseEntity.data.goods, (sample_type, goods_sku_id) -> {

                AddToCartBO bo = new AddToCartBO();
                bo.goods_id = responseEntity.data.goods.detail.id;
                bo.goods_sku_id = goods_sku_id;
                bo.num = 1;
                bo.is_sample = "0";
                bo.sample_type = sample_type;
                bo.template = "1";
                showLoadingDialog();
                mAddProductToCartPresent.addProductToCart(bo);
            });
        }

    }

    /**
     * Shared by online addProductToCart replies and the offline product path. Posting
     * RefreshMyCartEvent leads back to getCartCount.
     */
    @Override
    public void onAddProductToCartSuccess(BaseResponseEntity responseEntity) {
        EventBusCenter.getInstance().post((new RefreshMyCartEvent()));
        toast(responseEntity.msg);
        dismissLoadingDialog();
    }

    /**
     * Reply to addMultiToCart for samples, handled the same way as a single-product success.
     */
    @Override
    public void onAddMultiToCartSuccess(BaseResponseEntity responseEntity) {
        EventBusCenter.getInstance().post((new RefreshMyCartEvent()));
        toast(responseEntity.msg);
        dismissLoadingDialog();
    }

    @Override
    public void onGetCartCountSuccess(CartCountResponseEntity responseEntity) {
        // num > -1 admits zero, so an emptied cart is cached as 0 and the posted event hides the
        // badges. A negative or missing value leaves both the cache and the badges untouched.
        if (responseEntity != null && responseEntity.data != null && responseEntity.data.num > -1) {
            MMKVManager.setCartCount(responseEntity.data.num);
            EventBusCenter.getInstance().post((new RefreshMyCartCountEvent(responseEntity.data.num)));
        }
    }

}
