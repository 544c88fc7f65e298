/*
 * Shows the goods, series and sample cart lists passed in as grouped rows, lets the user change
 * counts, delete rows, and pick or create a customer and address, then either submits the order or
 * stores it as an offline record. initData, and the result branch that receives cart lists, turn
 * carts4Goods, carts4Series and carts4Sample into MyCartGroupEntity rows in mData, and start an
 * image merge for each series from its goods images. Merge results fill mMergedImages; the confirm
 * button uploads those files, gathers the returned addresses in mUploadedImages, writes them into
 * each series entry and only then calls cartConfirm. The save button builds the same
 * MyCartConfirmBO with extra display fields and hands it to OffLineUnApplicationDataSaver with no
 * network call. The three presenter fields are assigned only in setPresent, so the handlers that
 * use them depend on that having happened.
 */
package cn.tellazo.fennebex.mine.view;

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
import cn.tellazo.fennebex.app.common.MyBaseActivity;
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
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirm4SkusBinding;
import cn.tellazo.fennebex.home.mode.entity.LocalMergeImgEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.view.HomePageProductTypeDetailActivity;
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
import cn.tellazo.fennebex.mine.view.adapter.MyCartGroup4MyCartConfirm4SkuAdapter;
import cn.tellazo.fennebex.mine.view.adapter.MyCartGroup4OrderDetailAdapter;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.gson.Gson;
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
 * 基于SKU的购物车确认
 * - 确认订单
 */
public class MyCartConfirm4SkusActivity extends MyBaseActivity<ActivityMyCartConfirm4SkusBinding> implements OrderContract.View, ImageMergeContract.View, FileUploadContract.View {

    /**
     * Order presenter, assigned only in setPresent; it is used for customer lookups and for the
     * final cartConfirm submission.
     */
    private OrderPresent mPresent;

    /**
     * Adapter over mData; the listener attached in initView keeps the source cart lists in step
     * with the row edits made through it.
     */
    private MyCartGroup4MyCartConfirm4SkuAdapter mAdapter;
    /**
     * Row groups shown in the list: a product group whose list holds goods rows and then series
     * rows, and, when samples exist, a sample group whose rows live in sampleList instead.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();

    /**
     * Source lists that every order is built from. initData replaces them with the intent extras,
     * so each may be null when its extra is absent; the code checks for null, or creates the list,
     * before each use.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Series = new ArrayList<>();
    private ArrayList<ProductBriefInfoEntity> carts4Goods = new ArrayList<>();
    private ArrayList<ProductBriefInfoEntity> carts4Sample = new ArrayList<>();

    /**
     * Order-level options read from the intent in initData and replaced from returned data in the
     * result branch; each is copied into MyCartConfirmBO only when not empty, and all are passed
     * on again by the add-more button.
     */
    private String mRemark;
    private String mIs_send_remark;
    private String mIs_send_images;
    private String mBrand;
    private String mSuppiiee;
    private String mReceptionBusiness;
    /**
     * Order image paths; joined into one comma-separated string for order_images when the order is
     * built.
     */
    private ArrayList<String> mOrderImages;

    /**
     * Chosen customer, set only from activity results. Internal users send its id as customer_id,
     * and the customer-detail click uses it to decide between the picker and the detail screen.
     */
    private CustomerBriefEntity mCustomer;

    /**
     * Last built request. It is a field because updateSeriesImagesAndPostData writes composite_img
     * into it after the upload callbacks finish, long after the click handler returned.
     */
    private MyCartConfirmBO bo;

    /**
     * Series id to local merged image path, filled by onMergePicSuccess; its key set decides which
     * files are uploaded when the order is confirmed.
     */
    private HashMap<String, String> mMergedImages = new HashMap<>();
    /**
     * Series id to uploaded address, or to the original thumbnail when the upload failed; cleared
     * before each upload round and compared by size with mMergedImages to detect that every upload
     * has answered.
     */
    private HashMap<String, String> mUploadedImages = new HashMap<>();
    /**
     * Series id to its original thumbnail, used as the composite image for a series whose merged
     * file fails to upload.
     */
    private HashMap<String, String> mDefaultSeriesImage = new HashMap<>();

    private ImageMergePresent mImageMergePresent;
    private FileUploadPresent mFileUploadPresent;

    /**
     * Address id and its JSON form, set from customer detail, offline customer data or the address
     * picker; they stay empty strings until one of those runs and are sent as they stand.
     */
    private String strAdsId = "";
    private String strAdsInfo = "";

    /**
     * Offline-mode merge jobs recorded by updataMergeImgsForLocal; serialized into the saved
     * offline record's imgs field when the list is not empty.
     */
    private ArrayList<LocalMergeImgEntity> listMergeImgs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cart_confirm_4_skus;
    }

    @Override
    protected void initView() {
        // Each presenter is bound to this activity's lifecycle here; the fields that hold them are
        // filled in setPresent, not by these calls.
        getLifecycle().addObserver(new OrderPresent(this));

        getLifecycle().addObserver(new ImageMergePresent(this));

        getLifecycle().addObserver(new FileUploadPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.myCart));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCartGroup4MyCartConfirm4SkuAdapter(mData, true);
        // Load-more is switched off in both forms because initData puts the whole cart into mData
        // at once.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Row callbacks from the adapter. Each edit is applied twice: to the matching entry in the
        // source cart lists, which feed save and confirm, and to mData, which feeds the list view.
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(int indexParent, int index, MyCartEntity entity) {
                CommonDialogUtils.showDialog(MyCartConfirm4SkusActivity.this, getString(R.string.delete),
                        getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, view -> {
                            {
                                // The source entry is removed by id before the row is removed by
                                // index, because the id is read from the row that the index still
                                // points to.
                                delSourceListByID(mData.get(indexParent).list.get(index).id);
                                mData.get(indexParent).list.remove(index);
                                // Only the parent group is refreshed; a group whose last row was
                                // deleted stays in mData with no rows.
                                mAdapter.notifyItemChanged(indexParent);
                            }
                        }, view -> {});
            }

            @Override
            public void onDelete(int indexParent, int index, MyCartSampleEntity entity) {
                CommonDialogUtils.showDialog(MyCartConfirm4SkusActivity.this, getString(R.string.delete),
                        getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, view -> {
                            {
                                //移除对应的事业系列sample数据
                                String strDelId = mData.get(indexParent).sampleList.get(index).id;
                                // Same id-based removal as for goods and series rows; sample rows
                                // are held in sampleList rather than list.
                                delSourceListByID(strDelId);

                                mData.get(indexParent).sampleList.remove(index);

                                mAdapter.notifyItemChanged(indexParent);
                            }
                        }, view -> {});
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartEntity entity) {
                // The id comes from the current row and the new count from the entity the adapter
                // passed in; a row going from 2 to 3 sets num = 3 on every source entry with that
                // id.
                String strCurrDealID = mData.get(indexParent).list.get(index).id;
                int numValue = entity.num;
                dealSourceNumChange(strCurrDealID, numValue);

                mData.get(indexParent).list.set(index, entity);
                // A full refresh, unlike the single-group refresh used after a delete.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartSampleEntity entity) {
                String strCurrDealID = mData.get(indexParent).sampleList.get(index).id;
                int numValue = entity.num;
                dealSourceNumChange(strCurrDealID, numValue);

                mData.get(indexParent).sampleList.set(index, entity);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // Internal users work with a chosen customer; other users see their own consignee details,
        // and the visibility calls below follow that split.
        binding.leftTitle.setText(getString(UserManager.isInternalUser() ? R.string.customer : R.string.consigneeInformation));
        binding.orderTitle00.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.tvCompanyName.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.middle.setVisibility(!UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.rightTitle.setVisibility(!UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.orderInfoFrame.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);

        // This unconditional call comes after the conditional one above, so the order info frame
        // ends hidden for both kinds of user.
        binding.orderInfoFrame.setVisibility(View.GONE);

        //替换客户
        binding.replaceBtn.setOnClickListener(view -> toActivity(SelectCustomerActivity.class, null, 12231, true));

        //客户信息详情
        binding.userInfoFrame.setOnClickListener(view -> {
            // An internal user with no customer, or a customer without an id, is sent to the
            // picker instead of the detail screen.
            if (UserManager.isInternalUser()) {
                if (mCustomer == null || mCustomer.id == null) {
                    binding.replaceBtn.performClick();
                    return;
                }
            }

            // Non-internal users always reach this point; strID is added only when a customer id
            // is known, so the address screen can open without one.
            Bundle args = new Bundle();
            args.putString("type", "2");
            if (mCustomer != null && mCustomer.id != null) {
                args.putString("strID", mCustomer.id);
            }

            toActivity(AddAddressLandActivity.class, args, 202511, true);
        });

        //继续创建
        binding.tvAddPro.setOnClickListener(view -> {
            // Passes every order option and the current cart lists to the product screen under the
            // same keys that initData and the cart-list result branch read, so the state comes
            // back together with the user's additions. Empty or null lists are left out rather
            // than passed on.
            Bundle args = new Bundle();
            args.putString("id", "1");
            args.putString("type", "2");

            // Title object with fixed English and Chinese texts for the target screen.
            MultiNameEntity entity = new MultiNameEntity();
            entity.en_us = "New Release";
            entity.zh_cn = "展会选色";

            args.putSerializable("title", entity);

            args.putString("remark", mRemark);
            args.putString("reception_business", mReceptionBusiness);
            args.putString("brand", mBrand);
            args.putString("suppiiee", mSuppiiee);
            args.putString("sendTxt", mIs_send_remark);
            args.putString("sendImg", mIs_send_images);
            args.putSerializable("picPaths", mOrderImages);

            if (carts4Series != null && !carts4Series.isEmpty()) {
                args.putSerializable("cart4SeriesReAdd", carts4Series);
            }
            if (carts4Goods != null && !carts4Goods.isEmpty()) {
                args.putSerializable("cart4GoodsReAdd", carts4Goods);
            }
            if (carts4Sample != null && !carts4Sample.isEmpty()) {
                args.putSerializable("cart4SampleReAdd", carts4Sample);
            }

            toActivity(HomePageProductTypeDetailActivity.class, args, 10005, true);
        });

        //创建客户
        binding.createCustomerBtn.setOnClickListener(view -> {
            Bundle args = new Bundle();
            // The RESULT_OK branch of onReceiveActivityResult reads a customerId extra from the
            // returned data and loads that customer.
            args.putBoolean("needIdBack", true);
            toActivity(CreateCustomerActivity.class, args, 10001, true);
        });

        //编辑
        binding.editBtn.setOnClickListener(view -> {
            // Non-internal users edit their own information; internal users edit the chosen
            // customer, and the click does nothing while no customer is chosen.
            if (!UserManager.isInternalUser()) {
                toActivity(MyInformationEditActivity.class, -1, true);
            } else {
                if (mCustomer != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("needIdBack", true);
                    args.putBoolean("updateSuccessAndFinish", true);
                    args.putSerializable("customer", mCustomer);
                    toActivity(CreateCustomerActivity.class, args, 10001, true);
                }
            }
        });

        //保存
        binding.saveBtn.setOnClickListener(view -> {
            // Refuses when all three source lists are null or empty.
            if ((carts4Goods == null || carts4Goods.size() <= 0) &&
                    (carts4Series == null || carts4Series.size() <= 0) &&
                    (carts4Sample == null || carts4Sample.size() <= 0)) {

                toast(getString(R.string.apply_empty_alert));
                return;
            }

            // Builds the order like the confirm button, but with no login check and no upload, and
            // each entry also carries display fields (names, thickness, thumbnail, size, weight)
            // that the confirm request leaves out.
            List<UploadOrder4SKU> listGoods = new ArrayList<>();
            if (carts4Goods != null && carts4Goods.size() > 0) {
                for (ProductBriefInfoEntity model : carts4Goods) {
                    UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                    goodsModel.goods_id = model.goods_id;
                    // For goods, the cart entry's own id is sent as the SKU id and goods_id names
                    // the parent goods.
                    goodsModel.goods_sku_id = model.id;
                    // Counts are sent as strings; num 3 becomes "3".
                    goodsModel.num = model.num + "";
                    goodsModel.is_sample = "0";
                    goodsModel.remark = mRemark;
                    goodsModel.group_type = "1";
                    // sample_type is "YQ" only when ring_material_type is exactly "1"; null, empty
                    // or any other value gives "B".
                    goodsModel.sample_type = (!TextUtils.isEmpty(model.ring_material_type) && model.ring_material_type.equals("1")) ? "YQ" : "B";
                    goodsModel.template = "1";
                    goodsModel.parentName = model.productNames;
                    goodsModel.goodName = model.name;
                    // Goods use sku_name as the thickness text, series use thickness and samples
                    // use size.
                    goodsModel.thickness = model.sku_name;
                    goodsModel.thumbnail = model.thumbnail;
                    //新增尺寸和重量
                    goodsModel.sizeValue = model.size;
                    goodsModel.weightValue = model.weight;
                    listGoods.add(goodsModel);
                }
            }

            if (carts4Series != null && carts4Series.size() > 0) {
                for (ProductBriefInfoEntity model : carts4Series) {
                    UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                    goodsModel.series_id = model.id;
                    goodsModel.num = model.num + "";
                    goodsModel.is_sample = "0";
                    goodsModel.remark = mRemark;
                    goodsModel.group_type = "2";
                    goodsModel.template = "1";
                    goodsModel.parentName = model.productNames;
                    goodsModel.goodName = model.name;
                    goodsModel.thickness = model.thickness;
                    goodsModel.thumbnail = model.thumbnail;
                    // A merged address is kept as the thumbnail; otherwise every goods image is
                    // joined with commas, so images a.png, b.png and c.png give
                    // "a.png,b.png,c.png", and an empty image list gives an empty string.
                    if (JMUtils.judgeImgUrlIsMerge(model.thumbnail)) {
                        goodsModel.thumbnail = model.thumbnail;
                    } else {
                        //未合成时用逗号拼接所有图片地址
                        StringBuilder sbRetur = new StringBuilder();
                        for (int i = 0; i < model.allGoodsimages.size(); i++) {
                            if (i == model.allGoodsimages.size() - 1) {
                                sbRetur.append(model.allGoodsimages.get(i).img);
                            } else {
                                sbRetur.append(model.allGoodsimages.get(i).img + ",");
                            }
                        }
                        goodsModel.thumbnail = sbRetur.toString();
                    }

                    // Series keep the sample_type already on the cart entry instead of deriving it
                    // from ring_material_type as goods do.
                    goodsModel.sample_type = model.sample_type;
                    //新增尺寸和重量
                    goodsModel.sizeValue = model.size;
                    goodsModel.weightValue = model.weight;
                    listGoods.add(goodsModel);
                }
            }

            if (carts4Sample != null && carts4Sample.size() > 0) {
                for (ProductBriefInfoEntity model : carts4Sample) {
                    UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                    // Samples are identified by sample_series_id, flagged is_sample "1", and use
                    // group_type "3" with template "2"; goods and series use template "1".
                    goodsModel.sample_series_id = model.id;
                    goodsModel.num = model.num + "";
                    goodsModel.is_sample = "1";
                    goodsModel.remark = mRemark;
                    goodsModel.group_type = "3";
                    goodsModel.template = "2";
                    goodsModel.parentName = model.productNames;
                    goodsModel.goodName = model.name;
                    goodsModel.thickness = model.size;
                    // Uses the sample's image instead when JMUtils.judgeIsEmpty reports the
                    // thumbnail as empty.
                    goodsModel.thumbnail = JMUtils.judgeIsEmpty(model.thumbnail) ? model.image : model.thumbnail;
                    //新增尺寸和重量
                    goodsModel.sizeValue = model.size;
                    goodsModel.weightValue = model.weight;
                    listGoods.add(goodsModel);
                }
            }

            if (listGoods.size() > 0) {
                bo = new MyCartConfirmBO();
                bo.goodsData = listGoods;

                // customer_id is set only for internal users who have chosen a customer; other
                // users leave it unset.
                if (UserManager.isInternalUser()) {
                    if (mCustomer != null) {
                        bo.customer_id = mCustomer.id;
                    }
                }

                // A non-empty remark fills both remark and image_remark.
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

                // Joins the image paths with commas: ["p1","p2","p3"] becomes "p1,p2,p3", and a
                // single path is used as it stands.
                if (mOrderImages != null && mOrderImages.size() > 0) {
                    bo.order_images = mOrderImages.get(0);
                    for (int i = 1; i < mOrderImages.size(); i++) {
                        bo.order_images += "," + mOrderImages.get(i);
                    }
                }

                // Copied even when empty, since strAdsId starts as an empty string.
                bo.address_id = strAdsId;

                showLoadingDialog();

                //below invoke entity save
                OfflineUnApplicationData offLineSet = new OfflineUnApplicationData();
                //补充更新时间
                offLineSet.update_time = System.currentTimeMillis() / 1000 + "";
                offLineSet.cartids = bo.cartids;
                offLineSet.remark = bo.remark;
                offLineSet.customer_id = bo.customer_id;
                offLineSet.image_remark = bo.image_remark;
                offLineSet.order_images = bo.order_images;
                offLineSet.brand = bo.brand;
                offLineSet.supiiee = bo.supiiee;
                offLineSet.is_send_remark = bo.is_send_remark;
                offLineSet.is_send_images = bo.is_send_images;
                offLineSet.address_id = bo.address_id;
                offLineSet.reception_business = bo.reception_business;
                //goodsData
                offLineSet.goodsDataJson = new Gson().toJson(bo.goodsData);
                offLineSet.customerDataJson = new Gson().toJson(mCustomer);
                offLineSet.adsDataJson = strAdsInfo;
                offLineSet.reception_business = bo.reception_business;
                offLineSet.extra = "-1";
                // imgs is written only when merge jobs were recorded, and they are recorded only
                // in offline mode.
                if (listMergeImgs.size() > 0) {
                    offLineSet.imgs = new Gson().toJson(listMergeImgs);
                }
                // Ties the saved entry to the logged-in user, when there is one.
                if (UserManager.getMyInfo() != null) {
                    offLineSet.currentUserId = UserManager.getMyInfo().uid;
                }
                //加入到离线列表中去
                OffLineUnApplicationDataSaver.addData(offLineSet);

                dismissLoadingDialog();
                toast(getString(R.string.saveSuccessTips));
                EventBusCenter.getInstance().post(new OrderConfirmEvent());
                // View.postDelayed runs finish on the main thread once 500 ms have passed.
                binding.phone.postDelayed(() -> finish(), 500);
            } else {
                toast(getString(R.string.apply_empty_alert));
            }
        });

        binding.confirmBtn.setOnClickListener(view -> {
            // Submits to the server. Login is required; each entry carries only ids, count, flags
            // and the remark, unlike the saved record.
            if (UserManager.isLogin()) {
                if ((carts4Goods == null || carts4Goods.size() <= 0) &&
                        (carts4Series == null || carts4Series.size() <= 0) &&
                        (carts4Sample == null || carts4Sample.size() <= 0)) {

                    toast(getString(R.string.apply_empty_alert));
                    return;
                }

                List<UploadOrder4SKU> listGoods = new ArrayList<>();
                if (carts4Goods != null && carts4Goods.size() > 0) {
                    for (ProductBriefInfoEntity model : carts4Goods) {
                        UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                        goodsModel.goods_id = model.goods_id;
                        goodsModel.goods_sku_id = model.id;
                        goodsModel.num = model.num + "";
                        goodsModel.is_sample = "0";
                        goodsModel.remark = mRemark;
                        goodsModel.group_type = "1";
                        goodsModel.sample_type = (!TextUtils.isEmpty(model.ring_material_type) && model.ring_material_type.equals("1")) ? "YQ" : "B";
                        goodsModel.template = "1";
                        listGoods.add(goodsModel);
                    }
                }

                if (carts4Series != null && carts4Series.size() > 0) {
                    for (ProductBriefInfoEntity model : carts4Series) {
                        UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                        goodsModel.series_id = model.id;
                        goodsModel.num = model.num + "";
                        goodsModel.is_sample = "0";
                        goodsModel.remark = mRemark;
                        goodsModel.group_type = "2";
                        goodsModel.template = "1";
                        listGoods.add(goodsModel);
                    }
                }

                if (carts4Sample != null && carts4Sample.size() > 0) {
                    for (ProductBriefInfoEntity model : carts4Sample) {
                        UploadOrder4SKU goodsModel = new UploadOrder4SKU();
                        goodsModel.sample_series_id = model.id;
                        goodsModel.num = model.num + "";
                        goodsModel.is_sample = "1";
                        goodsModel.remark = mRemark;
                        goodsModel.group_type = "3";
                        goodsModel.template = "2";
                        listGoods.add(goodsModel);
                    }
                }

                if (listGoods.size() > 0) {
                    bo = new MyCartConfirmBO();
                    //补充更新时间
                    bo.update_time = System.currentTimeMillis() / 1000;
                    bo.goodsData = listGoods;

                    if (UserManager.isInternalUser()) {
                        if (mCustomer != null) {
                            bo.customer_id = mCustomer.id;
                        }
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

                    if (!TextUtils.isEmpty(mIs_send_remark)) {
                        bo.is_send_remark = mIs_send_remark;
                    }

                    if (!TextUtils.isEmpty(mIs_send_images)) {
                        bo.is_send_images = mIs_send_images;
                    }

                    if (!TextUtils.isEmpty(mSuppiiee)) {
                        bo.supiiee = mSuppiiee;
                    }

                    if (mOrderImages != null && mOrderImages.size() > 0) {
                        bo.order_images = mOrderImages.get(0);
                        for (int i = 1; i < mOrderImages.size(); i++) {
                            bo.order_images += "," + mOrderImages.get(i);
                        }
                    }

                    bo.address_id = strAdsId;

                    // The loading dialog stays until onError or onConfirmSuccess closes it.
                    showLoadingDialog();
                    //有合成图片时先上传，全部上传结束后再提交
                    if (mMergedImages.isEmpty()) {
                        mPresent.cartConfirm(bo);
                    } else {
                        //上传本地合成图片
                        mUploadedImages.clear();
                        for (String img : mMergedImages.keySet()) {
                            File file = new File(mMergedImages.get(img));
                            mFileUploadPresent.upload(file);
                        }
                    }
                } else {
                    toast(getString(R.string.apply_empty_alert));
                }
            } else {
                // Users who are not logged in get the login prompt, and no order is built.
                showToLoginDialog();
            }
        });
    }

    /**
     * 处理数量变化的效果
     */
    private void dealSourceNumChange(String strID, int numValue) {
        // Sets the new count on every entry with this id across all three lists; each list is
        // scanned to the end, so an id present in more than one list is updated in each.
        if (carts4Series != null) {
            for (ProductBriefInfoEntity entity : carts4Series) {
                if (entity.id.equals(strID)) {
                    entity.num = numValue;
                }
            }
        }
        if (carts4Goods != null) {
            for (ProductBriefInfoEntity entity : carts4Goods) {
                if (entity.id.equals(strID)) {
                    entity.num = numValue;
                }
            }
        }
        if (carts4Sample != null) {
            for (ProductBriefInfoEntity entity : carts4Sample) {
                if (entity.id.equals(strID)) {
                    entity.num = numValue;
                }
            }
        }
    }

    private void delSourceListByID(String strDelId) {
        // Removes every entry with this id from all three lists; removeIf leaves a list unchanged
        // when nothing matches.
        if (carts4Series != null) {
            carts4Series.removeIf(entity -> entity.id.equals(strDelId));
        }
        if (carts4Goods != null) {
            carts4Goods.removeIf(entity -> entity.id.equals(strDelId));
        }
        if (carts4Sample != null) {
            carts4Sample.removeIf(entity -> entity.id.equals(strDelId));
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Unchecked casts; a missing extra leaves the field null, replacing the empty list it was
        // initialised with.
        carts4Series = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SeriesReAdd");
        carts4Goods = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4GoodsReAdd");
        carts4Sample = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SampleReAdd");

        mRemark = getIntent().getStringExtra("remark");
        mIs_send_remark = getIntent().getStringExtra("sendTxt");
        mIs_send_images = getIntent().getStringExtra("sendImg");
        mBrand = getIntent().getStringExtra("brand");
        mSuppiiee = getIntent().getStringExtra("suppiiee");
        mReceptionBusiness = getIntent().getStringExtra("reception_business");
        mOrderImages = getIntent().getStringArrayListExtra("picPaths");

        // Reads the cart lists and order options from the launching intent, builds the row groups,
        // starts one image merge per series and loads the customer. A product group is always
        // added, even with no goods or series, while the sample group is added only when samples
        // exist.
        LogUtils.e("initData---" +
                "remark:" + mRemark + "   " +
                "brand:" + mBrand + "   " +
                "suppiiee:" + mSuppiiee + "   " +
                "reception_business:" + mReceptionBusiness + "   " +
                "order_images:" + mOrderImages + "   " +
                "mIs_send_remark:" + mIs_send_remark + "   " +
                "mIs_send_images:" + mIs_send_images);

        // With goods present, goods rows come first and series rows are appended to the same
        // product group.
        if (carts4Goods != null && carts4Goods.size() > 0) {
            MyCartGroupEntity groupModel = new MyCartGroupEntity();
            groupModel.name = getString(R.string.product);
            groupModel.list = new ArrayList<>();
            for (ProductBriefInfoEntity product : carts4Goods) {
                MyCartEntity cartModel = new MyCartEntity();
                cartModel.id = product.id;
                cartModel.series_name = product.name;
                cartModel.image = product.thumbnail;
                cartModel.isSample = false;
                cartModel.group_type = "1";
                cartModel.thickness = product.sku_name;
                cartModel.sample_type = product.sample_type;
                cartModel.ring_material_type = product.ring_material_type;
                groupModel.list.add(cartModel);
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
                    LogUtils.e("ring_material_type = " + cartModel.ring_material_type);
                    cartModel.sample_type = product.sample_type;
                    cartModel.allGoodsimages = product.allGoodsimages;
                    groupModel.list.add(cartModel);

                    //针对没有merge image add default thumbnail
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);
                    //合成图片
                    String localPath = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> allImgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        allImgs.add(goodImg.img);
                    }

                    // Recorded for offline storage first, which returns at once when online, then
                    // handed to the merge presenter, whose result arrives in onMergePicSuccess.
                    updataMergeImgsForLocal(product.id, allImgs, localPath);
                    mImageMergePresent.mergePic(product.id, allImgs, localPath);
                }
            }
            mData.add(groupModel);
        } else {
            // Without goods, the product group holds only series rows and is still added when it
            // is empty.
            MyCartGroupEntity groupModel = new MyCartGroupEntity();
            groupModel.name = getString(R.string.product);
            groupModel.list = new ArrayList<>();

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
                    LogUtils.e("ring_material_type = " + cartModel.ring_material_type);

                    cartModel.allGoodsimages = product.allGoodsimages;
                    cartModel.sample_type = product.sample_type;
                    groupModel.list.add(cartModel);

                    //针对没有merge image add default thumbnail
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);
                    //合成图片
                    String localPath = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> allImgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        allImgs.add(goodImg.img);
                    }

                    updataMergeImgsForLocal(product.id, allImgs, localPath);
                    mImageMergePresent.mergePic(product.id, allImgs, localPath);
                }
            }
            mData.add(groupModel);
        }

        // Samples get their own group, flagged isSample, with rows in sampleList.
        if (carts4Sample != null && carts4Sample.size() > 0) {
            MyCartGroupEntity groupModel = new MyCartGroupEntity();
            groupModel.name = getString(R.string.sampleDisplay);
            groupModel.sampleList = new ArrayList<>();
            for (ProductBriefInfoEntity product : carts4Sample) {
                MyCartSampleEntity cartModel = new MyCartSampleEntity();
                cartModel.id = product.id;
                cartModel.series_name = product.name;
                cartModel.image = product.image;
                cartModel.sample_series_name = product.name;
                cartModel.isSample = true;
                cartModel.size = product.size;
                cartModel.weight = product.weight;
                groupModel.sampleList.add(cartModel);
            }
            groupModel.isSample = true;
            mData.add(groupModel);
        }

        mAdapter.notifyDataSetChanged();

        //User Info get

        if (!UserManager.isInternalUser()) {
            // Non-internal users see their own details, looked up by their uid, or by an empty
            // string when no uid is known; onGetCustomerDetailSuccess fills the views.
            binding.customerTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);
            binding.orderInfoFrame.setVisibility(View.GONE);

            binding.rightTitle.setVisibility(View.GONE);
            binding.middle.setVisibility(View.GONE);

            binding.editBtn.setVisibility(View.VISIBLE);
            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.replaceBtn.setVisibility(View.GONE);

            // Replaces the initView listener with one that opens the same information screen.
            binding.editBtn.setOnClickListener(view -> {
                toActivity(MyInformationEditActivity.class, -1, true);
            });

            showLoadingDialog();
            String custId = (UserManager.getMyInfo() != null && !TextUtils.isEmpty(UserManager.getMyInfo().uid)) ? UserManager.getMyInfo().uid : "";
            mPresent.getCustomerById(custId);
        } else {
            binding.rightTitle.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.GONE);
            binding.createCustomerBtn.setVisibility(View.VISIBLE);
            binding.replaceBtn.setVisibility(View.VISIBLE);
            // For internal users mCustomer is set only by activity results, so a lookup runs here
            // only when one has already been received.
            if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                mPresent.getCustomerById(mCustomer.id);
            }
        }
    }

    /**
     * 离线模式下记录待合成的图片（最多4张）
     */
    private void updataMergeImgsForLocal(String productID,ArrayList<String> pics, String fileName) {
        // Online it returns at once. Offline it records the series id, the first four image
        // addresses joined by JMUtils.list2StrBySplite, and the target file; six images keep
        // entries 0 to 3, three images keep all three.
        if (!App.IS_OFFLINE_MODE) {
            return;
        }
        LocalMergeImgEntity mergeModel = new LocalMergeImgEntity();
        List<String> temp4Imgs = new ArrayList<>();
        if (pics.size() > 4) {
            temp4Imgs.addAll(pics.subList(0, 4));
        } else {
            temp4Imgs.addAll(pics);
        }
        mergeModel.id = productID;
        mergeModel.imgs = JMUtils.list2StrBySplite(temp4Imgs);
        mergeModel.fileName = fileName;
        listMergeImgs.add(mergeModel);
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {
        // Branches on resultCode, not on a request code: RESULT_OK with data brings a chosen or
        // created customer, 202512 brings an adsInfo address, and 20001 brings cart lists and
        // order options under the keys the add-more button sends.
        super.onReceiveActivityResult(data, resultCode);
        if (resultCode == Activity.RESULT_OK && data != null) {
            //选择客户页面回调
            mCustomer = (CustomerBriefEntity) data.getSerializableExtra("customer");

            // Offline, the customer and address come from locally saved customer data instead of a
            // server lookup.
            if (App.IS_OFFLINE_MODE) {
                // Starts as a new empty record and is replaced by a stored one when a customer id
                // is known; getById may then give null, in which case the views are left as they
                // were.
                OfflineCustomerBriefData offlineCustomerData = new OfflineCustomerBriefData();
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    offlineCustomerData = OffLineCustomerBriefDataSaver.getById(mCustomer.id);
                }
                //当创建用户时回调处理
                String customerId = data.getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    mCustomer = new CustomerBriefEntity();
                    mCustomer.id = customerId;
                    offlineCustomerData = OffLineCustomerBriefDataSaver.getById(customerId);
                }

                if (offlineCustomerData != null) {
                    // Address and basic info are kept as JSON text in the saved record and parsed
                    // here.
                    CreateCustomerBO.AddressInfo mAddressInfo = new Gson().fromJson(offlineCustomerData.addressInfo, CreateCustomerBO.AddressInfo.class);
                    CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(offlineCustomerData.basicInfo, CreateCustomerBO.BasicInfo.class);
                    binding.leftTitle.setVisibility(View.VISIBLE);
                    binding.topFrame4Customer.setVisibility(View.VISIBLE);

                    if (mAddressInfo != null) {
                        strAdsId = mAddressInfo.id;
                        strAdsInfo = new Gson().toJson(mAddressInfo);
                        binding.receiver.setText(mAddressInfo.name);
                        binding.phone.setText(mAddressInfo.phone);
                        binding.address.setText(mAddressInfo.address);
                    }

                    if (basicInfo != null) {
                        binding.tvCompanyName.setText(basicInfo.company);
                    }

                    binding.replaceBtn.setText(R.string.replace);
                    binding.createCustomerBtn.setVisibility(View.GONE);
                    binding.editBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // Online, a returned customer and a returned customerId each start a lookup, so
                // one result can issue two; onGetCustomerDetailSuccess fills the views.
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    showLoadingDialog();
                    mPresent.getCustomerById(mCustomer.id);
                }
                //当创建用户时回调处理
                String customerId = data.getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    mCustomer = new CustomerBriefEntity();
                    mCustomer.id = customerId;
                    showLoadingDialog();
                    mPresent.getCustomerById(customerId);
                }
            }
        } else if (resultCode == 202512) {//地址选择回调
            if (data != null) {
                // The picked address id and its JSON replace whatever a customer lookup set, and a
                // later customer lookup can replace them again.
                AddressListItemEntity adsInfo = (AddressListItemEntity) data.getSerializableExtra("adsInfo");
                strAdsId = adsInfo.getId();
                strAdsInfo = new Gson().toJson(adsInfo);
                if (adsInfo != null) {
                    binding.receiver.setText(adsInfo.getName());
                    binding.phone.setText(adsInfo.getPhone());
                    binding.address.setText(adsInfo.getAddress());
                }
            }
        } else if (resultCode == 20001) {
            // Rebuilds the rows from scratch. The source lists are merged with the returned lists,
            // but the rows are built from the returned lists only, each count being read back from
            // the merged source list.
            mData.clear();
            mRemark = data.getStringExtra("remark");
            mIs_send_remark = data.getStringExtra("sendTxt");
            mIs_send_images = data.getStringExtra("sendImg");
            mBrand = data.getStringExtra("brand");
            mSuppiiee = data.getStringExtra("suppiiee");
            mReceptionBusiness = data.getStringExtra("reception_business");
            // Order options are replaced by the returned values, and a missing picPaths extra
            // becomes an empty list.
            mOrderImages = data.getStringArrayListExtra("picPaths");

            if (mOrderImages == null) {
                mOrderImages = new ArrayList<>();
            }

            LogUtils.e("onReceiveActivityResult----" +
                    "remark:" + mRemark + "   " +
                    "brand:" + mBrand + "   " +
                    "suppiiee:" + mSuppiiee + "   " +
                    "reception_business:" + mReceptionBusiness + "   " +
                    "order_images:" + mOrderImages + "   " +
                    "mIs_send_remark:" + mIs_send_remark + "   " +
                    "mIs_send_images:" + mIs_send_images);

            ArrayList<ProductBriefInfoEntity> temp4Series = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SeriesReAdd");
            ArrayList<ProductBriefInfoEntity> temp4Good = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4GoodsReAdd");
            ArrayList<ProductBriefInfoEntity> temp4Sample = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SampleReAdd");

            ArrayList<ProductBriefInfoEntity> listSeries = new ArrayList<>();
            ArrayList<ProductBriefInfoEntity> listGoods = new ArrayList<>();
            ArrayList<ProductBriefInfoEntity> listSamples = new ArrayList<>();


            // A returned list is merged into the source list through ListUtils; a missing or empty
            // returned list clears the source list instead, so that kind drops out of the order.
            if (temp4Series != null && temp4Series.size() > 0) {
                if (carts4Series == null) {
                    carts4Series = new ArrayList<>();
                }
                //按照相同产品进行相加处理
                ArrayList<ProductBriefInfoEntity> listNew = ListUtils.mergeProductBriefInfoEntityLists(carts4Series, temp4Series);

                // Cleared and refilled in place, so the same list object stays in use.
                carts4Series.clear();
                carts4Series.addAll(listNew);
            } else {
                if (carts4Series != null) {
                    carts4Series.clear();
                }
            }

            if (temp4Good != null && temp4Good.size() > 0) {
                if (carts4Goods == null) {
                    carts4Goods = new ArrayList<>();
                }
                //按照相同产品进行相加处理
                ArrayList<ProductBriefInfoEntity> listNew = ListUtils.mergeProductBriefInfoEntityLists(carts4Goods, temp4Good);

                carts4Goods.clear();
                carts4Goods.addAll(listNew);

            } else {
                if (carts4Goods != null) {
                    carts4Goods.clear();
                }
            }

            if (temp4Sample != null && temp4Sample.size() > 0) {
                if (carts4Sample == null) {
                    carts4Sample = new ArrayList<>();
                }
                //按照相同产品进行相加处理
                ArrayList<ProductBriefInfoEntity> listNew = ListUtils.mergeProductBriefInfoEntityLists(carts4Sample, temp4Sample);

                carts4Sample.clear();
                carts4Sample.addAll(listNew);
            } else {
                if (carts4Sample != null) {
                    carts4Sample.clear();
                }
            }


            // Goods came back: goods rows and then series rows go into one product group.
            if (temp4Good != null && !temp4Good.isEmpty()) {
                MyCartGroupEntity listGood = new MyCartGroupEntity();
                listGood.name = getString(R.string.product);
                listGood.list = new ArrayList<>();
                for (ProductBriefInfoEntity product : temp4Good) {
                    MyCartEntity cartModel = new MyCartEntity();
                    cartModel.id = product.id;
                    cartModel.series_name = product.name;
                    cartModel.image = product.thumbnail;
                    cartModel.isSample = false;

                    // The shown count comes from the merged cart list, not the returned item.
                    // Goods are matched by id, so the first merged entry with that id
                    // supplies the count. With no match, get(0) throws, the exception is caught,
                    // and the returned item's own num is kept.
                    int numVale = product.num;
                    try {
                        List<ProductBriefInfoEntity> listTemp = carts4Goods.stream().filter(entity -> entity.id.equals(product.id)).collect(Collectors.toList());
                        numVale = listTemp.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cartModel.num = numVale;
                    cartModel.group_type = "1";
                    cartModel.thickness = product.sku_name;
                    cartModel.sample_type = product.sample_type;
                    cartModel.ring_material_type = product.ring_material_type;
                    listGood.list.add(cartModel);

                }

                if (temp4Series != null && !temp4Series.isEmpty()) {
                    for (ProductBriefInfoEntity product : temp4Series) {
                        LogUtils.e("product", new Gson().toJson(product));
                        MyCartEntity cartModel = new MyCartEntity();
                        cartModel.id = product.id;
                        cartModel.series_name = product.name;
                        cartModel.product_numbers = product.productNames;
                        cartModel.isSample = false;

                        int numVale = product.num;
                        try {
                            List<ProductBriefInfoEntity> listTemp = carts4Series.stream().filter(entity -> entity.id.equals(product.id)).collect(Collectors.toList());
                            numVale = listTemp.get(0).num;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cartModel.num = numVale;
                        cartModel.group_type = "2";
                        cartModel.thickness = product.thickness;
                        cartModel.thumbnail = product.thumbnail;
                        cartModel.ring_material_type = product.ring_material_type;
                        cartModel.allGoodsimages = product.allGoodsimages;
                        mDefaultSeriesImage.put(cartModel.id, product.thumbnail);
                        //合成图片
                        String localPath = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                        ArrayList<String> allImgs = new ArrayList<>();
                        for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                            allImgs.add(goodImg.img);
                        }

                        updataMergeImgsForLocal(product.id, allImgs, localPath);
                        mImageMergePresent.mergePic(product.id, allImgs, localPath);
                        listGood.list.add(cartModel);
                    }
                }

                // After the clear at the top of this branch mData has no product group, so an
                // empty one is inserted at index 0 and the loop below merges the new rows into it
                // through ListUtils.mergeCartLists.
                List<MyCartGroupEntity> listTemp = mData.stream().filter(entity -> entity.name.equals(getString(R.string.product))).collect(Collectors.toList());
                if (listTemp.size() <= 0) {
                    MyCartGroupEntity listGoodNew = new MyCartGroupEntity();
                    listGoodNew.name = getString(R.string.product);
                    listGoodNew.list = new ArrayList<>();
                    mData.add(0, listGoodNew);
                }

                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity myCartGroupEntity = mData.get(i);
                    if (myCartGroupEntity.name.equals(getString(R.string.product))) {
                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(myCartGroupEntity.list));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(listGood.list));
                        ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(myCartGroupEntity.list, listGood.list);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));
                        MyCartGroupEntity listCart = new MyCartGroupEntity();
                        listCart.name = getString(R.string.product);
                        listCart.list = listNew;
                        mData.set(i, listCart);
                    }
                }


            } else if (temp4Series != null && temp4Series.size() > 0) {
                // Reached only when no goods came back: the product group holds just the series
                // rows, built, merged and placed as in the goods case.
                MyCartGroupEntity listGood = new MyCartGroupEntity();
                listGood.name = getString(R.string.product);
                listGood.list = new ArrayList<>();
                for (ProductBriefInfoEntity product : temp4Series) {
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

                    int numVale = product.num;
                    try {
                        List<ProductBriefInfoEntity> listTemp = carts4Series.stream().filter(entity -> entity.id.equals(product.id)).collect(Collectors.toList());
                        numVale = listTemp.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartModel.num = numVale;
                    mDefaultSeriesImage.put(cartModel.id, product.thumbnail);
                    //合成图片
                    String localPath = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartModel.id + ".png";
                    ArrayList<String> allImgs = new ArrayList<>();
                    for (ImageWithIdEntity goodImg : product.allGoodsimages) {
                        allImgs.add(goodImg.img);
                    }
                    updataMergeImgsForLocal(product.id, allImgs, localPath);
                    mImageMergePresent.mergePic(product.id, allImgs, localPath);
                    listGood.list.add(cartModel);
                }

                List<MyCartGroupEntity> listTemp = mData.stream().filter(entity -> entity.name.equals(getString(R.string.product))).collect(Collectors.toList());
                if (listTemp.size() <= 0) {
                    MyCartGroupEntity listGoodNew = new MyCartGroupEntity();
                    listGoodNew.name = getString(R.string.product);
                    listGoodNew.list = new ArrayList<>();
                    mData.add(0, listGoodNew);
                }

                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity myCartGroupEntity = mData.get(i);
                    if (myCartGroupEntity.name.equals(getString(R.string.product))) {

                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(myCartGroupEntity.list));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(listGood.list));
                        ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(myCartGroupEntity.list, listGood.list);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));

                        MyCartGroupEntity listCart = new MyCartGroupEntity();
                        listCart.name = getString(R.string.product);
                        listCart.list = listNew;
                        mData.set(i, listCart);
                    }
                }
            }


            // Samples come back in their own group, appended after the product group and merged
            // through ListUtils.mergeCartSampleEntityLists; unlike in initData, each sample row
            // here also gets sample_series_id.
            if (temp4Sample != null && temp4Sample.size() > 0) {
                MyCartGroupEntity listGood = new MyCartGroupEntity();
                listGood.name = getString(R.string.sampleDisplay);
                listGood.sampleList = new ArrayList<>();

                for (ProductBriefInfoEntity product : temp4Sample) {
                    MyCartSampleEntity cartModel = new MyCartSampleEntity();
                    cartModel.id = product.id;
                    cartModel.sample_series_id = product.id;

                    cartModel.series_name = product.name;
                    cartModel.image = product.image;
                    cartModel.sample_series_name = product.name;
                    cartModel.isSample = true;
                    cartModel.size = product.size;
                    cartModel.weight = product.weight;

                    int numVale = product.num;
                    try {
                        List<ProductBriefInfoEntity> listTemp = carts4Sample.stream().filter(entity -> entity.id.equals(product.id)).collect(Collectors.toList());
                        numVale = listTemp.get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartModel.num = numVale;
                    listGood.sampleList.add(cartModel);
                }

                listGood.isSample = true;

                List<MyCartGroupEntity> listTemp = mData.stream().filter(entity -> entity.name.equals(getString(R.string.sampleDisplay))).collect(Collectors.toList());
                if (listTemp.size() <= 0) {
                    MyCartGroupEntity listGoodNew = new MyCartGroupEntity();
                    listGoodNew.name = getString(R.string.sampleDisplay);
                    listGoodNew.sampleList = new ArrayList<>();
                    listGoodNew.isSample = true;
                    mData.add(listGoodNew);
                }

                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity myCartGroupEntity = mData.get(i);
                    if (myCartGroupEntity.name.equals(getString(R.string.sampleDisplay))) {

                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(myCartGroupEntity.sampleList));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(listGood.sampleList));
                        List<MyCartSampleEntity> listNew = ListUtils.mergeCartSampleEntityLists(myCartGroupEntity.sampleList, listGood.sampleList);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));

                        MyCartGroupEntity listCart = new MyCartGroupEntity();
                        listCart.name = getString(R.string.sampleDisplay);
                        listCart.sampleList = listNew;
                        listCart.isSample = true;
                        mData.set(i, listCart);
                    }
                }
            }

            // One full refresh once every group has been rebuilt.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Stores each presenter in its own field by runtime type; any other presenter type is
        // ignored.
        if (present instanceof OrderPresent) {
            mPresent = (OrderPresent) present;
        } else if (present instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) present;
        } else if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        }
    }

    @Override
    public void onError(int errorType, String error) {
        // Any presenter failure closes the loading dialog and shows the message; nothing is
        // retried, and bo stays as built.
        dismissLoadingDialog();
        toast(error);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {

    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        //根据filePath记录上传成功后的地址
        for (String key : mMergedImages.keySet()) {
            if (mMergedImages.get(key).equals(entity.filePath)) {
                mUploadedImages.put(key, entity.url);
                break;
            }
        }

        // Once every merged series has an answer the order is sent; with three merged series, the
        // third callback triggers the submit.
        if (mMergedImages.size() == mUploadedImages.size()) {
            updateSeriesImagesAndPostData();
        }
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        //上传失败时使用默认的sku中的图片地址作为合成图片地址
        for (String key : mMergedImages.keySet()) {
            if (mMergedImages.get(key).equals(entity.filePath)) {
                mUploadedImages.put(key, mDefaultSeriesImage.get(key));
                break;
            }
        }

        if (mMergedImages.size() == mUploadedImages.size()) {
            updateSeriesImagesAndPostData();
        }
    }

    /**
     * 更新合成后的sku的图片
     */
    private void updateSeriesImagesAndPostData() {
        // Sets composite_img on each series entry whose series_id is a merged key, leaving goods
        // and samples, which have no series_id, untouched, then submits bo; it needs bo to have
        // been built by the confirm button.
        List<UploadOrder4SKU> list = bo.goodsData;
        for (UploadOrder4SKU data : list) {
            if (!TextUtils.isEmpty(data.series_id)) {
                for (String key : mMergedImages.keySet()) {
                    if (data.series_id.equals(key)) {
                        data.composite_img = mUploadedImages.get(key);
                        break;
                    }
                }
            }
        }
        mPresent.cartConfirm(bo);
    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity entity) {
        // Only successful merges are recorded; a failed merge leaves its series out of the upload
        // round, so that entry gets no composite_img.
        if (entity != null && entity.success) {
            mMergedImages.put(entity.id, entity.image);
        }
    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {
        dismissLoadingDialog();
        // Shows the customer's company and address and keeps the address id and JSON for the
        // order; without an address only the buttons change.
        if (entity != null && entity.data != null) {

            binding.customerTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);

            if (entity.data.address != null) {
                strAdsId = entity.data.address.id;
                strAdsInfo = new Gson().toJson(entity.data.address);
                binding.tvCompanyName.setText(entity.data.basic.company);
                binding.receiver.setText(entity.data.address.name);
                binding.phone.setText(entity.data.address.phone);
                binding.address.setText(entity.data.address.address);
            }

            binding.replaceBtn.setText(R.string.replace);
            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity entity) {
        // The server confirm has finished: shows the server message, posts OrderConfirmEvent and
        // finishes after 500 ms.
        dismissLoadingDialog();
        toast(entity.msg);
        EventBusCenter.getInstance().post(new OrderConfirmEvent());
        binding.phone.postDelayed(() -> finish(), 500);
    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO entity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        // When the user's own information is edited, the details are reloaded through the same
        // customer lookup that initData uses.
        showLoadingDialog();
        mPresent.getCustomerById(UserManager.getMyInfo().uid);
    }
}
