/*
 * Shows the cart items passed in from the previous screen for confirmation, and sends them either
 * to the server as an order or to local offline storage. initData turns the three incoming source
 * lists (goods SKUs, series and samples) into display groups in mData, and asks the image-merge
 * presenter to build one merged picture for each series. Merge results collect in mMergedImages.
 * On confirm, each merged file is uploaded first, and every upload success or failure fills
 * mUploadedImages. Once the two maps are the same size, each series entry gets its composite image
 * and cartConfirm is sent. Customer and address data come from getCustomerById, from activity
 * results, or from the offline customer store. The three source lists and mData must change
 * together, so that delete and count edits reach what is sent.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirm4SkusPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.LocalMergeImgEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.ImageMergeContract;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.ImageMergePresent;
import cn.tellazo.fennebex.mine.present.OrderPresent;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.home.view.HomePageProductTypeDetailActivity;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyCartGroup4MyCartConfirm4SkuAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyCartGroup4OrderDetailAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.fennebex.acetatecolors.mobile.utils.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车订单确认页面
 */
public class MyCartConfirm4SkusActivity extends MyBasePortraitActivity<ActivityMyCartConfirm4SkusPortraitBinding> implements
        OrderContract.View, ImageMergeContract.View, FileUploadContract.View {
    /**
     * Assigned only in setPresent; used for cartConfirm and getCustomerById, so it must be set
     * before initData runs.
     */
    private OrderPresent mPresent;

    /**
     * Assigned only in setPresent; initData and the 20001 result call mergePic on it for every
     * series item.
     */
    private ImageMergePresent mImageMergePresent;

    /**
     * Draws each MyCartGroupEntity in mData as one row. It holds the same mData instance, so mData
     * is only ever added to, cleared or set in place, never reassigned.
     */
    private MyCartGroup4MyCartConfirm4SkuAdapter mAdapter;
    /**
     * Holds at most a "product" group (goods and series in list) and a sample group (sampleList),
     * found by their localized names.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();

    /**
     * Series items that save and confirm read from. initData replaces it with an intent extra that
     * may be null, which is why every use checks for null.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Series = new ArrayList<>();
    /**
     * Goods SKU items; like carts4Series it may be null after initData, and delete and count edits
     * are written back into it by id.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Goods = new ArrayList<>();
    /**
     * Sample items; built into group type "3" orders and kept in step with the sample group in
     * mData.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Sample = new ArrayList<>();

    /**
     * Selected customer; set from activity results, and its id is used for getCustomerById and,
     * for internal users only, as bo.customer_id.
     */
    private CustomerBriefEntity mCustomer;

    /**
     * Kept as a field because the upload callbacks finish it later in
     * updateSeriesImagesAndPostData, after confirm has built it.
     */
    private MyCartConfirmBO bo;
    /**
     * Assigned only in setPresent; confirm uploads each merged image file through it.
     */
    private FileUploadPresent mFileUploadPresent;

    /**
     * Filled only in offline mode by updataMergeImgsForLocal, and stored as JSON in the offline
     * record when non-empty.
     */
    private ArrayList<LocalMergeImgEntity> listMergeImgs = new ArrayList<>();

    /**
     * Address id sent as bo.address_id; set from customer detail, the offline customer record or
     * the address list result.
     */
    private String strAdsId = "";
    /**
     * JSON of the chosen address object, kept only for the offline record's adsDataJson.
     */
    private String strAdsInfo = "";

    /**
     * These order attributes arrive as intent extras, are passed on again by tvAddPro, and come
     * back in the 20001 result.
     */
    private String mRemark;//备注
    private String mReceptionBusiness;
    private String mBrand;//品牌
    private String mSuppiiee;//厂商
    /**
     * Read from the "sendTxt" extra and copied to bo.is_send_remark only when non-empty.
     */
    private String mIs_send_remark;
    /**
     * Read from the "sendImg" extra and copied to bo.is_send_images only when non-empty.
     */
    private String mIs_send_images;
    /**
     * Picture paths from the "picPaths" extra, joined with commas into bo.order_images.
     */
    private ArrayList<String> mOrderImages;


    /**
     * 领取/成图 完成后的map缓存集合
     */
    private HashMap<String, String> mMergedImages = new HashMap<>();
    /**
     * 上传完成后的map缓存集合
     */
    private HashMap<String, String> mUploadedImages = new HashMap<>();
    /**
     * 默认预览图map集合，用来在图片上传失败时做兜底
     */
    private HashMap<String, String> mDefaultSeriesImage = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cart_confirm_4_skus_portrait;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The presenters are not stored here; the fields are filled only when a presenter passes
        // itself to setPresent.
        getLifecycle().addObserver(new OrderPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.myCart));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCartGroup4MyCartConfirm4SkuAdapter(mData, true);
        // Load-more is switched off in both forms, since the whole cart is given up front.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(int indexParent, int index, MyCartEntity bean) {
                CommonDialogUtils.showDialog(MyCartConfirm4SkusActivity.this, getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, (view) -> {
                            delSourceListByID(mData.get(indexParent).list.get(index).id);

                            mData.get(indexParent).list.remove(index);
                            // Each adapter row is a whole group, so only the parent row is redrawn
                            // after one child is removed.
                            mAdapter.notifyItemChanged(indexParent);
                        }, (view) -> {
                        });
            }

            @Override
            public void onDelete(int indexParent, int index, MyCartSampleEntity bean) {
                CommonDialogUtils.showDialog(MyCartConfirm4SkusActivity.this, getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, (view) -> {
                            delSourceListByID(mData.get(indexParent).sampleList.get(index).id);

                            mData.get(indexParent).sampleList.remove(index);
                            mAdapter.notifyItemChanged(indexParent);
                        }, (view) -> {
                        });
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartEntity bean) {
                // The new count is written into every source entry with this id, so that the
                // payload built on save or confirm carries it.
                dealSourceNumChange(mData.get(indexParent).list.get(index).id, bean.num);

                mData.get(indexParent).list.set(index, bean);
                // The edited entity replaces the display entry at its index before the whole list
                // is redrawn.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartSampleEntity bean) {
                // The sample count is synced to the source lists by id in the same way as goods.
                dealSourceNumChange(mData.get(indexParent).sampleList.get(index).id, bean.num);
                mData.get(indexParent).sampleList.set(index, bean);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // Internal users pick a customer, so the heading is "customer"; other users see consignee
        // information.
        binding.leftTitle.setText(UserManager.isInternalUser() ? getString(R.string.customer) : getString(R.string.consigneeInformation));

        binding.orderTitle00.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.tvCompanyName.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);

        // The next line hides the frame for every user type, so this conditional value never
        // shows.
        binding.orderInfoFrame.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);
        binding.orderInfoFrame.setVisibility(View.GONE);

        binding.replaceBtn.setOnClickListener((view) -> {
            // Request 12231; a RESULT_OK reply carrying a "customer" extra is handled in
            // onReceiveActivityResult.
            toActivity(SelectCustomerActivity.class, null, 12231, true);
        });

        binding.userInfoFrame.setOnClickListener((view) -> {
            // An internal user with no chosen customer is sent to customer selection, because the
            // address list needs a customer id.
            if (UserManager.isInternalUser() && (mCustomer == null || mCustomer.id == null)) {
                binding.replaceBtn.performClick();
                return;
            }
            Bundle bundle = new Bundle();
            // The address list reply comes back with result code 202512 and an "adsInfo" extra.
            bundle.putString("type", "2");
            if (mCustomer != null && mCustomer.id != null)
                bundle.putString("strID", mCustomer.id);
            toActivity(MyAddressListActivity.class, bundle, 202511, true);
        });

        // The current cart and order attributes are passed on so the product screen can add items
        // and return everything with result code 20001.
        binding.tvAddPro.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
            bundle.putString("type", "2");
            MultiNameEntity entity = new MultiNameEntity();
            entity.en_us = "New Release";
            entity.zh_cn = "展会选色";
            bundle.putSerializable("title", entity);

            bundle.putString("remark", mRemark);
            bundle.putString("reception_business", mReceptionBusiness);
            bundle.putString("brand", mBrand);
            bundle.putString("suppiiee", mSuppiiee);
            bundle.putString("sendTxt", mIs_send_remark);
            bundle.putString("sendImg", mIs_send_images);
            bundle.putSerializable("picPaths", mOrderImages);

            // Each list is put only when non-empty, so the next screen gets no key for an empty
            // category.
            if (carts4Series != null && !carts4Series.isEmpty()) {
                bundle.putSerializable("cart4SeriesReAdd", carts4Series);
            }
            if (carts4Goods != null && !carts4Goods.isEmpty()) {
                bundle.putSerializable("cart4GoodsReAdd", carts4Goods);
            }
            if (carts4Sample != null && !carts4Sample.isEmpty()) {
                bundle.putSerializable("cart4SampleReAdd", carts4Sample);
            }

            // Request 10005.
            toActivity(HomePageProductTypeDetailActivity.class, bundle, 10005, true);
        });

        binding.createCustomerBtn.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            // needIdBack asks for the new customer's id, which arrives as the "customerId" extra
            // with RESULT_OK.
            bundle.putBoolean("needIdBack", true);
            toActivity(CreateCustomerActivity.class, bundle, 10001, true);
        });

        binding.editBtn.setOnClickListener((view) -> {
            // Non-internal users edit their own profile; for them initData later replaces this
            // listener with the same action.
            if (!UserManager.isInternalUser()) {
                toActivity(MyInformationEditActivity.class, -1, true);
                return;
            }
            // An internal user can only edit a customer once one has been chosen.
            if (mCustomer == null) return;
            Bundle bundle = new Bundle();
            bundle.putBoolean("needIdBack", true);
            bundle.putBoolean("updateSuccessAndFinish", true);
            bundle.putSerializable("customer", mCustomer);
            toActivity(CreateCustomerActivity.class, bundle, 10001, true);
        });

        // Save stores the order in the offline store instead of calling the server; the three
        // lists are checked first so an empty cart stores nothing.
        binding.saveBtn.setOnClickListener((view) -> {
            if (((carts4Goods == null || carts4Goods.size() <= 0) &&
                    (carts4Series == null || carts4Series.size() <= 0) &&
                    (carts4Sample == null || carts4Sample.size() <= 0))) {
                toast(getString(R.string.apply_empty_alert));
                return;
            }

            // The group_type codes used are "1" goods, "2" series and "3" samples. Samples use
            // template "2" and is_sample "1". Unlike confirm, save also fills the name, thickness,
            // thumbnail, size and weight fields.
            List<UploadOrder4SKU> post = new ArrayList<>();
            if (carts4Goods != null && carts4Goods.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Goods) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    ent1.goods_id = entity.goods_id;
                    ent1.goods_sku_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "0";
                    ent1.remark = mRemark;
                    ent1.group_type = "1";
                    // The sample type is "YQ" only when ring_material_type is exactly "1"; null,
                    // empty or any other value gives "B".
                    ent1.sample_type = ((!TextUtils.isEmpty(entity.ring_material_type)
                            && entity.ring_material_type.equals("1")) ? "YQ" : "B");
                    ent1.template = "1";
                    ent1.parentName = (entity.productNames);
                    ent1.goodName = (entity.name);
                    ent1.thickness = (entity.sku_name);
                    ent1.thumbnail = (entity.thumbnail);
                    ent1.sizeValue = entity.size;
                    ent1.weightValue = entity.weight;
                    post.add(ent1);
                }
            if (carts4Series != null && carts4Series.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Series) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    ent1.series_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "0";
                    ent1.remark = mRemark;
                    ent1.group_type = "2";
                    ent1.template = "1";
                    ent1.parentName = (entity.productNames);
                    ent1.goodName = (entity.name);
                    ent1.thickness = (entity.thickness);
                    ent1.thumbnail = entity.thumbnail;
                    // When the thumbnail is not a merged image, as judged by
                    // JMUtils.judgeImgUrlIsMerge, it is replaced by all the series image URLs
                    // joined with commas. For example, images a, b and c give "a,b,c", with no
                    // trailing comma, and an empty list gives "". allGoodsimages must be non-null
                    // here.
                    if (!JMUtils.judgeImgUrlIsMerge(entity.thumbnail)) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < entity.allGoodsimages.size(); i++) {
                            if (i == entity.allGoodsimages.size() - 1)
                                sb.append(entity.allGoodsimages.get(i).img);
                            else
                                sb.append(entity.allGoodsimages.get(i).img + ",");
                        }
                        ent1.thumbnail = sb.toString();
                    } else {
                        ent1.thumbnail = entity.thumbnail;
                    }
                    ent1.sample_type = entity.sample_type;

                    ent1.sizeValue = entity.size;
                    ent1.weightValue = entity.weight;
                    post.add(ent1);
                }

            if (carts4Sample != null && carts4Sample.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Sample) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    // Samples are keyed by sample_series_id instead of goods or series ids.
                    ent1.sample_series_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "1";
                    ent1.remark = mRemark;
                    ent1.group_type = "3";
                    ent1.template = "2";
                    ent1.parentName = (entity.productNames);
                    ent1.goodName = (entity.name);
                    ent1.thickness = (entity.size);
                    // Falls back to the sample's image when its thumbnail is empty by
                    // JMUtils.judgeIsEmpty.
                    ent1.thumbnail = JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail;

                    ent1.sizeValue = entity.size;
                    ent1.weightValue = entity.weight;
                    post.add(ent1);
                }

            if (post.size() > 0) {
                bo = new MyCartConfirmBO();
                bo.goodsData = post;
                // A customer id is sent only for internal users with a chosen customer; other
                // users' orders carry none.
                if (UserManager.isInternalUser() && mCustomer != null) {
                    bo.customer_id = mCustomer.id;
                }
                // The same remark text fills both remark and image_remark.
                if (!TextUtils.isEmpty(mRemark)) {
                    bo.remark = mRemark;
                    bo.image_remark = mRemark;
                }
                if (!TextUtils.isEmpty(mBrand)) {
                    bo.brand = mBrand;
                }
                if (!TextUtils.isEmpty(mReceptionBusiness)) {
                    bo.reception_business = mReceptionBusiness;
                }
                if (!TextUtils.isEmpty(mSuppiiee)) {
                    bo.supiiee = mSuppiiee;
                }
                if (!TextUtils.isEmpty(mIs_send_remark)) {
                    bo.is_send_remark = mIs_send_remark;
                }
                if (!TextUtils.isEmpty(mIs_send_images)) {
                    bo.is_send_images = mIs_send_images;
                }
                // The paths are joined with commas: ["p1","p2","p3"] gives "p1,p2,p3", and a
                // single path gives that path alone.
                if (mOrderImages != null && mOrderImages.size() > 0) {
                    bo.order_images = mOrderImages.get(0);
                    for (int i = 1; i < mOrderImages.size(); i++) {
                        bo.order_images += "," + mOrderImages.get(i);
                    }
                }
                bo.address_id = strAdsId;

                showLoadingDialog();

                // The offline record copies bo's fields and adds the goods, customer and address
                // as JSON, so the order can be rebuilt later.
                OfflineUnApplicationData user = new OfflineUnApplicationData();
                // Stored as whole seconds since the epoch, by dividing milliseconds by 1000.
                user.update_time = "" + System.currentTimeMillis() / 1000;
                user.cartids = bo.cartids;
                user.remark = bo.remark;
                user.customer_id = bo.customer_id;
                user.image_remark = bo.image_remark;
                user.order_images = bo.order_images;
                user.brand = bo.brand;
                user.supiiee = bo.supiiee;
                user.is_send_remark = bo.is_send_remark;
                user.is_send_images = bo.is_send_images;
                user.address_id = bo.address_id;
                user.extra = "-1";
                user.reception_business = bo.reception_business;
                user.goodsDataJson = new Gson().toJson(bo.goodsData);
                // If no customer is held, Gson serialises null as the text "null".
                user.customerDataJson = new Gson().toJson(mCustomer);
                user.adsDataJson = strAdsInfo;
                // Merge inputs are recorded only in offline mode, so online saves leave imgs
                // unset.
                if (listMergeImgs.size() > 0)
                    user.imgs = new Gson().toJson(listMergeImgs);
                // Tags the record with the logged-in user's uid, or "" when no user info is held.
                user.currentUserId = UserManager.getMyInfo() == null ? "" : UserManager.getMyInfo().uid;

                // The store is written synchronously here, so the loading dialog is dismissed
                // right after.
                OffLineUnApplicationDataSaver.addData(user);

                dismissLoadingDialog();
                toast(getString(R.string.saveSuccessTips));

                // The same event is posted after a server confirm, so listeners react the same way
                // to both paths.
                EventBusCenter.getInstance().post(new OrderConfirmEvent());

                // finish runs 500 ms later, posted through a view's handler.
                binding.phone.postDelayed(() -> {
                    finish();
                }, 500);
            } else {
                toast(getString(R.string.apply_empty_alert));
            }
        });
        binding.confirmBtn.setOnClickListener((view) -> {
            // Only confirm needs a login; save works without one.
            if (!UserManager.isLogin()) {
                showToLoginDialog();
                return;
            }
            if (((carts4Goods == null || carts4Goods.size() <= 0) &&
                    (carts4Series == null || carts4Series.size() <= 0) &&
                    (carts4Sample == null || carts4Sample.size() <= 0))) {
                toast(getString(R.string.apply_empty_alert));
                return;
            }

            // The server payload carries only ids, counts, group type, sample flags, remark and
            // template; the display fields that save adds are left out.
            List<UploadOrder4SKU> post = new ArrayList<>();
            if (carts4Goods != null && carts4Goods.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Goods) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    ent1.goods_id = entity.goods_id;
                    ent1.goods_sku_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "0";
                    ent1.remark = mRemark;
                    ent1.group_type = "1";
                    ent1.sample_type = ((!TextUtils.isEmpty(entity.ring_material_type)
                            && entity.ring_material_type.equals("1")) ? "YQ" : "B");
                    ent1.template = "1";
                    post.add(ent1);
                }
            if (carts4Series != null && carts4Series.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Series) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    ent1.series_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "0";
                    ent1.remark = mRemark;
                    ent1.group_type = "2";
                    ent1.template = "1";
                    post.add(ent1);
                }
            if (carts4Sample != null && carts4Sample.size() > 0)
                for (ProductBriefInfoEntity entity : carts4Sample) {
                    UploadOrder4SKU ent1 = new UploadOrder4SKU();
                    ent1.sample_series_id = entity.id;
                    ent1.num = "" + entity.num;
                    ent1.is_sample = "1";
                    ent1.remark = mRemark;
                    ent1.group_type = "3";
                    ent1.template = "2";
                    post.add(ent1);
                }
            if (post.size() > 0) {
                bo = new MyCartConfirmBO();
                bo.goodsData = post;
                if (UserManager.isInternalUser() && mCustomer != null) {
                    bo.customer_id = mCustomer.id;
                }
                if (!TextUtils.isEmpty(mRemark)) {
                    bo.remark = mRemark;
                    bo.image_remark = mRemark;
                }
                if (!TextUtils.isEmpty(mBrand)) {
                    bo.brand = mBrand;
                }
                if (!TextUtils.isEmpty(mReceptionBusiness)) {
                    bo.reception_business = mReceptionBusiness;
                }
                if (!TextUtils.isEmpty(mSuppiiee)) {
                    bo.supiiee = mSuppiiee;
                }
                if (!TextUtils.isEmpty(mIs_send_remark)) {
                    bo.is_send_remark = mIs_send_remark;
                }
                if (!TextUtils.isEmpty(mIs_send_images)) {
                    bo.is_send_images = mIs_send_images;
                }
                if (mOrderImages != null && mOrderImages.size() > 0) {
                    bo.order_images = mOrderImages.get(0);
                    for (int i = 1; i < mOrderImages.size(); i++) {
                        bo.order_images += "," + mOrderImages.get(i);
                    }
                }
                bo.address_id = strAdsId;

                showLoadingDialog();
                // With no merged images the order is sent at once. Otherwise the request waits
                // until every merged file has reported success or failure. A series whose merge
                // has not finished by this tap is not in the map, so it is sent without a
                // composite image.
                if (mMergedImages.isEmpty()) {
                    mPresent.cartConfirm(bo);
                } else {
                    // Cleared so that a repeated tap counts its uploads from zero against
                    // mMergedImages.size().
                    mUploadedImages.clear();
                    for (String id : mMergedImages.keySet()) {
                        mFileUploadPresent.upload(new File(mMergedImages.get(id)));
                    }
                }
            } else {
                toast(getString(R.string.apply_empty_alert));
            }
        });
    }

    /**
     * 把修改后的数量同步到源数据中
     */
    private void dealSourceNumChange(String strID, int num) {
        // Every entry in any of the three lists whose id equals strID gets the new count. Each
        // entry must have a non-null id, or equals throws.
        if (carts4Series != null) {
            for (ProductBriefInfoEntity p : carts4Series) {
                if (p.id.equals(strID)) p.num = num;
            }
        }
        if (carts4Goods != null) {
            for (ProductBriefInfoEntity p : carts4Goods) {
                if (p.id.equals(strID)) p.num = num;
            }
        }
        if (carts4Sample != null) {
            for (ProductBriefInfoEntity p : carts4Sample) {
                if (p.id.equals(strID)) p.num = num;
            }
        }
    }

    /**
     * Removes every entry with this id from all three lists, so one id shared across categories is
     * removed everywhere.
     */
    private void delSourceListByID(String strDelId) {
        if (carts4Series != null) {
            carts4Series.removeIf(p -> p.id.equals(strDelId));
        }
        if (carts4Goods != null) {
            carts4Goods.removeIf(p -> p.id.equals(strDelId));
        }
        if (carts4Sample != null) {
            carts4Sample.removeIf(p -> p.id.equals(strDelId));
        }
    }

    @Override
    protected void initData() {
        // The field initialisers are overwritten here; any missing list extra leaves that list
        // null.
        mRemark = getIntent().getStringExtra("remark");
        carts4Series = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SeriesReAdd");
        carts4Goods = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4GoodsReAdd");
        carts4Sample = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SampleReAdd");
        mBrand = getIntent().getStringExtra("brand");
        mSuppiiee = getIntent().getStringExtra("suppiiee");
        mIs_send_remark = getIntent().getStringExtra("sendTxt");
        mIs_send_images = getIntent().getStringExtra("sendImg");
        mReceptionBusiness = getIntent().getStringExtra("reception_business");
        mOrderImages = getIntent().getStringArrayListExtra("picPaths");
        LogUtils.e("remark:" + mRemark + "   brand:" + mBrand + "   suppiiee:" + mSuppiiee + "   reception_business:" + mReceptionBusiness
                + "   order_images:" + mOrderImages + "   mIs_send_remark:" + mIs_send_remark + "   mIs_send_images:" + mIs_send_images
        );

        // Goods and series share one "product" group, with goods first and series after; with no
        // goods, series still form their own product group.
        if (carts4Goods != null && carts4Goods.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = new ArrayList<>();
            for (ProductBriefInfoEntity entity1 : carts4Goods) {
                MyCartEntity cartModel = new MyCartEntity();
                cartModel.id = entity1.id;
                cartModel.series_name = entity1.name;
                // Goods display their thumbnail as the image; their num is not copied into the
                // display entry here.
                cartModel.image = entity1.thumbnail;
                cartModel.isSample = false;
                cartModel.group_type = "1";
                cartModel.thickness = entity1.sku_name;
                cartModel.sample_type = entity1.sample_type;
                cartModel.ring_material_type = entity1.ring_material_type;
                entity.list.add(cartModel);
            }
            if (carts4Series != null && carts4Series.size() > 0) {
                for (ProductBriefInfoEntity product : carts4Series) {
                    LogUtils.e("product", new Gson().toJson(product));
                    MyCartEntity cartModel = new MyCartEntity();
                    cartModel.id = product.id;
                    cartModel.series_name = product.name;
                    cartModel.product_numbers = product.productNames;
                    cartModel.isSample = false;
                    cartModel.group_type = "2";
                    cartModel.thickness = product.thickness;
                    cartModel.thumbnail = product.thumbnail;
                    cartModel.ring_material_type = product.ring_material_type;
                    cartModel.allGoodsimages = product.allGoodsimages;
                    cartModel.sample_type = product.sample_type;

                    // Kept as the fallback composite image if this series' merged picture later
                    // fails to upload.
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);

                    // One merged file per series in the app's external files dir; for example, id
                    // 42 gives .../seriesPic_merge_42.png.
                    String fileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> imgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        imgs.add(goodImg.img);
                    }
                    // The offline record is written before the merge request; the result comes
                    // back in onMergePicSuccess keyed by product.id.
                    updataMergeImgsForLocal(product.id, imgs, fileName);
                    mImageMergePresent.mergePic(product.id, imgs, fileName);
                    entity.list.add(cartModel);
                }
            }
            mData.add(entity);
        } else {
            if (carts4Series != null && carts4Series.size() > 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.list = new ArrayList<>();
                for (ProductBriefInfoEntity product : carts4Series) {
                    LogUtils.e("product", new Gson().toJson(product));
                    MyCartEntity cartModel = new MyCartEntity();
                    cartModel.id = product.id;
                    cartModel.series_name = product.name;
                    cartModel.product_numbers = product.productNames;
                    cartModel.isSample = false;
                    cartModel.group_type = "2";
                    cartModel.thickness = product.thickness;
                    cartModel.thumbnail = product.thumbnail;
                    cartModel.ring_material_type = product.ring_material_type;
                    cartModel.allGoodsimages = product.allGoodsimages;
                    cartModel.sample_type = product.sample_type;

                    // Same fallback, file name and merge steps as the goods-and-series branch
                    // above.
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);

                    String fileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> imgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        imgs.add(goodImg.img);
                    }
                    updataMergeImgsForLocal(product.id, imgs, fileName);
                    mImageMergePresent.mergePic(product.id, imgs, fileName);
                    entity.list.add(cartModel);
                }
                mData.add(entity);
            }
        }
        // Samples always form a separate group, added after the product group, and use image
        // instead of thumbnail.
        if (carts4Sample != null && carts4Sample.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.sampleDisplay);
            entity.sampleList = new ArrayList<>();

            for (ProductBriefInfoEntity entity1 : carts4Sample) {
                MyCartSampleEntity cartModel = new MyCartSampleEntity();
                cartModel.id = entity1.id;
                cartModel.series_name = entity1.name;
                cartModel.image = entity1.image;
                cartModel.sample_series_name = entity1.name;
                cartModel.isSample = true;
                cartModel.size = entity1.size;
                cartModel.weight = entity1.weight;
                entity.sampleList.add(cartModel);
            }
            entity.isSample = true;
            mData.add(entity);
        }
        mAdapter.notifyDataSetChanged();
        // Non-internal users order for themselves, so customer selection and creation are hidden
        // and their own details are loaded.
        if (!UserManager.isInternalUser()) {
            binding.replaceFrame.setVisibility(View.GONE);
            binding.leftTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);
            binding.orderInfoFrame.setVisibility(View.GONE);
            binding.rightTitle.setVisibility(View.GONE);

            binding.editBtn.setVisibility(View.VISIBLE);
            binding.createCustomerBtn.setVisibility(View.GONE);

            binding.replaceBtn.setVisibility(View.GONE);

            binding.editBtn.setOnClickListener((view) -> {
                toActivity(MyInformationEditActivity.class, -1, true);
            });

            showLoadingDialog();
            // Falls back to "" when there is no user info or uid.
            String id = UserManager.getMyInfo() == null || TextUtils.isEmpty(UserManager.getMyInfo().uid) ? "" : UserManager.getMyInfo().uid;
            mPresent.getCustomerById(id);

        } else {
            binding.rightTitle.setVisibility(View.GONE);

            binding.editBtn.setVisibility(View.GONE);
            binding.createCustomerBtn.setVisibility(View.VISIBLE);

            binding.replaceBtn.setVisibility(View.VISIBLE);

            // Internal users get customer details only if a customer with an id is already held;
            // otherwise the area waits for a selection.
            if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                mPresent.getCustomerById(mCustomer.id);
            }
        }
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int realResultCode) {
        // RESULT_OK replies come from customer selection ("customer") or customer creation
        // ("customerId"). When both are present, customerId is read last and wins.
        if (realResultCode == Activity.RESULT_OK && data != null) {
            mCustomer = (CustomerBriefEntity) data.getSerializableExtra("customer");
            // Offline mode fills the views from the locally stored customer record instead of
            // asking the server.
            if (App.IS_OFFLINE_MODE) {

                OfflineCustomerBriefData offlineCustomerData = new OfflineCustomerBriefData();
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    // getById may return null, which skips the whole display block below.
                    offlineCustomerData = OffLineCustomerBriefDataSaver.getById(mCustomer.id);
                }

                String customerId = data.getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    mCustomer = new CustomerBriefEntity();
                    mCustomer.id = customerId;

                    offlineCustomerData = OffLineCustomerBriefDataSaver.getById(customerId);
                }

                // offlineCustomerData starts as an empty record, so this block also runs when no id
                // was given. Gson gives null for missing JSON, and the null checks below skip those
                // fields.
                if (offlineCustomerData != null) {
                    // Both parts are stored as JSON text and parsed back into the create-customer
                    // shapes.
                    CreateCustomerBO.AddressInfo addressInfoEnt = new Gson().fromJson(offlineCustomerData.addressInfo, CreateCustomerBO.AddressInfo.class);
                    CreateCustomerBO.BasicInfo basicInfoEnt = new Gson().fromJson(offlineCustomerData.basicInfo, CreateCustomerBO.BasicInfo.class);
                    binding.leftTitle.setVisibility(View.VISIBLE);
                    binding.topFrame4Customer.setVisibility(View.VISIBLE);
                    if (addressInfoEnt != null) {
                        // Sets the address id and JSON just as the online customer detail does, so
                        // save and confirm send the same fields.
                        strAdsId = addressInfoEnt.id;
                        strAdsInfo = new Gson().toJson(addressInfoEnt);
                        binding.receiver.setText(addressInfoEnt.name);
                        binding.phone.setText(addressInfoEnt.phone);
                        binding.address.setText(addressInfoEnt.address);
                    }
                    if (basicInfoEnt != null) {
                        binding.tvCompanyName.setText(basicInfoEnt.company);
                    }

                    binding.replaceBtn.setText(R.string.replace);

                    binding.createCustomerBtn.setVisibility(View.GONE);
                    binding.editBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // Online, each extra present triggers its own getCustomerById, and each result
                // refills the views in onGetCustomerDetailSuccess.
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    showLoadingDialog();
                    mPresent.getCustomerById(mCustomer.id);
                }
                String customerId = data.getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    mCustomer = new CustomerBriefEntity();
                    mCustomer.id = customerId;
                    showLoadingDialog();
                    mPresent.getCustomerById(customerId);
                }
            }
        } else if (realResultCode == 202512 && data != null) {
            AddressListItemEntity entity = (AddressListItemEntity) data.getSerializableExtra("adsInfo");
            if (entity != null) {
                strAdsId = entity.getId();
                strAdsInfo = new Gson().toJson(entity);
                binding.receiver.setText(entity.getName());
                binding.phone.setText(entity.getPhone());
                binding.address.setText(entity.getAddress());
            }
        } else if (realResultCode == 20001) {
            // Cleared first, so the group lookups below always find no group and insert a fresh
            // empty one before merging.
            mData.clear();

            ArrayList<ProductBriefInfoEntity> card4SeriesNew = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SeriesReAdd");
            ArrayList<ProductBriefInfoEntity> card4GoodsNew = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4GoodsReAdd");
            ArrayList<ProductBriefInfoEntity> card4SampleNew = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SampleReAdd");

            mRemark = data.getStringExtra("remark");
            mIs_send_remark = data.getStringExtra("sendTxt");
            mIs_send_images = data.getStringExtra("sendImg");
            mBrand = data.getStringExtra("brand");
            mSuppiiee = data.getStringExtra("suppiiee");
            mReceptionBusiness = data.getStringExtra("reception_business");
            mOrderImages = data.getStringArrayListExtra("picPaths");
            // Defaults to an empty list so the order_images join later reads a non-null list.
            if (mOrderImages == null) mOrderImages = new ArrayList<>();
            LogUtils.e("onReceiveActivityResult----" + "remark:" + mRemark + "   brand:" + mBrand + "   suppiiee:" + mSuppiiee + "   reception_business:" + mReceptionBusiness
                    + "   order_images:" + mOrderImages + "   mIs_send_remark:" + mIs_send_remark + "   mIs_send_images:" + mIs_send_images
            );

            List<ProductBriefInfoEntity> card4SeriesNewLeft = new ArrayList<>();
            List<ProductBriefInfoEntity> card4GoodsNewLeft = new ArrayList<>();
            List<ProductBriefInfoEntity> card4SampleNewLeft = new ArrayList<>();

            // Each source list is merged with the returned list by ListUtils and refilled in
            // place. When the returned list is missing or empty, the source list is emptied, so
            // that category leaves the cart.
            if (card4SeriesNew != null && card4SeriesNew.size() > 0) {
                if (carts4Series == null) carts4Series = new ArrayList<>();
                ArrayList<ProductBriefInfoEntity> cart4SeriesAll = ListUtils.mergeProductBriefInfoEntityLists(carts4Series, card4SeriesNew);
                carts4Series.clear();
                carts4Series.addAll(cart4SeriesAll);
            } else {
                if (carts4Series != null) {
                    carts4Series.clear();
                }
            }
            if (card4GoodsNew != null && card4GoodsNew.size() > 0) {
                if (carts4Goods == null) carts4Goods = new ArrayList<>();
                ArrayList<ProductBriefInfoEntity> cart4GoodsAll = ListUtils.mergeProductBriefInfoEntityLists(carts4Goods, card4GoodsNew);
                carts4Goods.clear();
                carts4Goods.addAll(cart4GoodsAll);
            } else {
                if (carts4Goods != null) {
                    carts4Goods.clear();
                }
            }
            if (card4SampleNew != null && card4SampleNew.size() > 0) {
                if (carts4Sample == null) carts4Sample = new ArrayList<>();
                ArrayList<ProductBriefInfoEntity> cart4SampleAll = ListUtils.mergeProductBriefInfoEntityLists(carts4Sample, card4SampleNew);
                carts4Sample.clear();
                carts4Sample.addAll(cart4SampleAll);
            } else {
                if (carts4Sample != null) {
                    carts4Sample.clear();
                }
            }

            // Built from the returned lists rather than the merged sources, with each count taken
            // from the merged source list.
            if (card4GoodsNew != null && !card4GoodsNew.isEmpty()) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.list = new ArrayList<>();
                for (ProductBriefInfoEntity entity1 : card4GoodsNew) {
                    MyCartEntity cartModel = new MyCartEntity();
                    cartModel.id = entity1.id;
                    cartModel.series_name = entity1.name;
                    cartModel.image = entity1.thumbnail;
                    cartModel.isSample = false;

                    int numTmp = entity1.num;
                    // The count shown is taken from the first entry in the merged goods list with
                    // the same id. If there is no match, get(0) throws and
                    // the returned entry's own num is kept.
                    try {
                        List<ProductBriefInfoEntity> matches = carts4Goods.stream().filter(f -> f.id.equals(entity1.id)).collect(Collectors.toList());
                        numTmp = matches.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartModel.num = numTmp;
                    cartModel.group_type = "1";
                    cartModel.thickness = entity1.sku_name;
                    cartModel.sample_type = entity1.sample_type;
                    cartModel.ring_material_type = entity1.ring_material_type;
                    entity.list.add(cartModel);
                }
                if (card4SeriesNew != null && !card4SeriesNew.isEmpty()) {
                    for (ProductBriefInfoEntity product : card4SeriesNew) {
                        LogUtils.e("product", new Gson().toJson(product));
                        MyCartEntity cartModel = new MyCartEntity();
                        cartModel.id = product.id;
                        cartModel.series_name = product.name;
                        cartModel.product_numbers = product.productNames;
                        cartModel.isSample = false;

                        // As for goods: the count comes from the first merged series entry with
                        // this id, and a missing match keeps product.num.
                        int numTmp = product.num;
                        try {
                            List<ProductBriefInfoEntity> matches = carts4Series.stream().filter(f -> f.id.equals(product.id)).collect(Collectors.toList());
                            numTmp = matches.get(0).num;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cartModel.num = numTmp;

                        cartModel.group_type = "2";
                        cartModel.thickness = product.thickness;
                        cartModel.thumbnail = product.thumbnail;
                        cartModel.ring_material_type = product.ring_material_type;
                        cartModel.allGoodsimages = product.allGoodsimages;

                        // Each series again records its fallback thumbnail, and a merge is
                        // requested again for the same file path.
                        mDefaultSeriesImage.put(cartModel.id, product.thumbnail);

                        String fileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                        ArrayList<String> imgs = new ArrayList<>();
                        for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                            imgs.add(goodImg.img);
                        }
                        updataMergeImgsForLocal(product.id, imgs, fileName);
                        mImageMergePresent.mergePic(product.id, imgs, fileName);
                        entity.list.add(cartModel);
                    }
                }

                // After the clear this inserts an empty product group at index 0, which the loop
                // below then replaces with the merged list.
                if (mData.stream().filter(f -> f.name.equals(getString(R.string.product))).collect(Collectors.toList()).size() <= 0) {
                    MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                    entityProduct.name = getString(R.string.product);
                    entityProduct.list = new ArrayList<>();
                    mData.add(0, entityProduct);
                }
                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity entityE = mData.get(i);
                    if (entityE.name.equals(getString(R.string.product))) {
                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(entityE.list));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.list));
                        // The existing group list is combined with the newly built one through
                        // ListUtils.mergeCartLists, and a new group object takes the slot.
                        ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(entityE.list, entity.list);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));

                        MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                        entityProduct.name = getString(R.string.product);
                        entityProduct.list = listNew;
                        mData.set(i, entityProduct);
                    }
                }
            } else if (card4SeriesNew != null && card4SeriesNew.size() > 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.list = new ArrayList<>();
                for (ProductBriefInfoEntity product : card4SeriesNew) {
                    LogUtils.e("product", new Gson().toJson(product));
                    MyCartEntity cartModel = new MyCartEntity();
                    cartModel.id = product.id;
                    cartModel.series_name = product.name;
                    cartModel.product_numbers = product.productNames;
                    cartModel.isSample = false;
                    cartModel.group_type = "2";

                    int numTmp = product.num;
                    try {
                        // The count comes from the first merged series entry with this id; if
                        // there is none, get(0) throws and product.num stays.
                        List<ProductBriefInfoEntity> matches = carts4Series.stream().filter(f -> f.id.equals(product.id)).collect(Collectors.toList());
                        numTmp = matches.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartModel.num = numTmp;

                    cartModel.thickness = product.thickness;
                    cartModel.thumbnail = product.thumbnail;
                    cartModel.ring_material_type = product.ring_material_type;
                    cartModel.allGoodsimages = product.allGoodsimages;
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);
                    String fileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> imgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        imgs.add(goodImg.img);
                    }
                    updataMergeImgsForLocal(product.id, imgs, fileName);
                    mImageMergePresent.mergePic(product.id, imgs, fileName);
                    entity.list.add(cartModel);
                }

                if (mData.stream().filter(f -> f.name.equals(getString(R.string.product))).collect(Collectors.toList()).size() <= 0) {
                    MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                    entityProduct.name = getString(R.string.product);
                    entityProduct.list = new ArrayList<>();
                    mData.add(0, entityProduct);
                }
                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity entityE = mData.get(i);
                    if (entityE.name.equals(getString(R.string.product))) {
                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(entityE.list));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.list));
                        ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(entityE.list, entity.list);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));

                        MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                        entityProduct.name = getString(R.string.product);
                        entityProduct.list = listNew;
                        mData.set(i, entityProduct);
                    }
                }
            }

            // Samples go to a group named sampleDisplay, which is added at the end if missing and
            // then replaced by the merged list.
            if (card4SampleNew != null && card4SampleNew.size() > 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.sampleDisplay);
                entity.sampleList = new ArrayList<>();
                for (ProductBriefInfoEntity entity1 : card4SampleNew) {
                    MyCartSampleEntity cartModel = new MyCartSampleEntity();
                    cartModel.id = entity1.id;
                    cartModel.sample_series_id = entity1.id;
                    cartModel.series_name = entity1.name;
                    cartModel.image = entity1.image;
                    cartModel.sample_series_name = entity1.name;
                    cartModel.isSample = true;

                    int numTmp = entity1.num;
                    try {
                        // The count comes from the first merged sample entry with this id, or
                        // entity1.num when none matches.
                        List<ProductBriefInfoEntity> matches = carts4Sample.stream().filter(f -> f.id.equals(entity1.id)).collect(Collectors.toList());
                        numTmp = matches.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartModel.num = numTmp;

                    cartModel.size = entity1.size;
                    cartModel.weight = entity1.weight;
                    entity.sampleList.add(cartModel);
                }
                entity.isSample = true;

                if (mData.stream().filter(f -> f.name.equals(getString(R.string.sampleDisplay))).collect(Collectors.toList()).size() <= 0) {
                    MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                    entityProduct.name = getString(R.string.sampleDisplay);
                    entityProduct.sampleList = new ArrayList<>();
                    entityProduct.isSample = true;
                    mData.add(entityProduct);
                }

                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity entityE = mData.get(i);
                    if (entityE.name.equals(getString(R.string.sampleDisplay))) {
                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(entityE.sampleList));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.sampleList));
                        List<MyCartSampleEntity> listNew = ListUtils.mergeCartSampleEntityLists(entityE.sampleList, entity.sampleList);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));

                        MyCartGroupEntity entityProduct = new MyCartGroupEntity();
                        entityProduct.name = getString(R.string.sampleDisplay);
                        entityProduct.sampleList = listNew;
                        entityProduct.isSample = true;
                        mData.set(i, entityProduct);
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    // 离线模式下把合成图信息（最多取前4张）记录下来，随离线数据一起保存
    private void updataMergeImgsForLocal(String id, ArrayList<String> imgs, String fileName) {
        // Runs only in offline mode, so online sessions record nothing.
        if (!App.IS_OFFLINE_MODE) return;

        List<String> imgNews = new ArrayList<>();
        // At most the first four URLs are kept: six URLs give the first four, three give all
        // three.
        if (imgs.size() > 4) {
            imgNews.addAll(imgs.subList(0, 4));
        } else {
            imgNews.addAll(imgs);
        }
        LocalMergeImgEntity mergeModel = new LocalMergeImgEntity();
        mergeModel.id = id;
        mergeModel.imgs = JMUtils.list2StrBySplite(imgNews);
        mergeModel.fileName = fileName;
        listMergeImgs.add(mergeModel);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter is routed to its field by type; any other presenter type is ignored.
        if (present instanceof OrderPresent) {
            mPresent = (OrderPresent) present;
        } else if (present instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) present;
        } else if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {

    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity entity) {
        // Hides the dialog that confirm opened, shows the server message, then follows the same
        // event and delayed finish as save.
        dismissLoadingDialog();
        toast(entity.msg);

        EventBusCenter.getInstance().post(new OrderConfirmEvent());

        binding.phone.postDelayed(() -> {
            finish();
        }, 500);
    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO bo) {

    }

    @Override
    public void onError(int type, String msg) {
        // Any failure reported by a presenter hides the loading dialog and shows its message.
        dismissLoadingDialog();
        toast(msg);
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity data) {
        //找到对应id的合成图，记录上传后的地址
        for (String id : mMergedImages.keySet()) {
            // The upload is matched to its series by local file path; the first key with that path
            // takes the server URL. A filePath matching no key adds nothing.
            if (mMergedImages.get(id).equals(data.filePath)) {
                mUploadedImages.put(id, data.url);
                break;
            }
        }
        //判断本地所有id图片是否都上传完成
        if (mMergedImages.size() == mUploadedImages.size()) {
            updateSeriesImagesAndPostData();
        }
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity result) {
        //上传失败使用默认系列图
        for (String id : mMergedImages.keySet()) {
            // A failed upload stores the series' default thumbnail, which is null if the id was
            // never recorded in mDefaultSeriesImage.
            if (mMergedImages.get(id).equals(result.filePath)) {
                mUploadedImages.put(id, mDefaultSeriesImage.get(id));
                break;
            }
        }
        //判断本地所有id图片是否都上传完成
        if (mMergedImages.size() == mUploadedImages.size()) {
            updateSeriesImagesAndPostData();
        }
    }

    private void updateSeriesImagesAndPostData() {
        //将服务器地址放到每个id对应的图片参数中
        for (UploadOrder4SKU u : bo.goodsData) {
            if (!TextUtils.isEmpty(u.series_id)) {
                for (String id : mMergedImages.keySet()) {
                    if (u.series_id.equals(id)) {
                        u.composite_img = mUploadedImages.get(id);
                        break;
                    }
                }
            }
        }
        //发送下单请求
        mPresent.cartConfirm(bo);
    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity data) {
        // Only successful merges are cached, keyed by series id and mapped to the local file path.
        // A failed merge leaves that series out of the upload step, and a later merge for the same
        // id overwrites the path.
        if (data != null && data.success) {
            mMergedImages.put(data.id, data.image);
        }
    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {
        dismissLoadingDialog();
        // Nothing is shown without data; the address fields are filled only when an address is
        // present.
        if (entity != null && entity.data != null) {
            binding.leftTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);

            if (entity.data.address != null) {
                strAdsId = entity.data.address.id;
                strAdsInfo = new Gson().toJson(entity.data.address);
                // Reads basic.company only inside the address check, so basic must be non-null
                // whenever an address is returned.
                binding.tvCompanyName.setText(entity.data.basic.company);
                binding.receiver.setText(entity.data.address.name);
                binding.phone.setText(entity.data.address.phone);
                binding.address.setText(entity.data.address.address);
            }

            // Once a customer is shown, the select button becomes "replace", and editing is
            // offered instead of creating.
            binding.replaceBtn.setText(R.string.replace);

            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        //个人信息修改成功后重新获取客户信息
        showLoadingDialog();
        // Reloads the current user's own details, so getMyInfo must be non-null when this event
        // arrives.
        mPresent.getCustomerById(UserManager.getMyInfo().uid);
    }

}
