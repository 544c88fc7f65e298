/*
 * Confirms a cart before it becomes an order. The activity takes goods, sample and series items
 * from its intent, shows them in grouped rows, and then either submits them through the order
 * presenter or stores them as an offline draft row. The lists carts4Goods, carts4Series and
 * carts4Sample are the source for both submit and save, while mData only feeds the adapter, so the
 * delete and count callbacks must edit both. Other screens return customers, addresses or re-added
 * products through onReceiveActivityResult, and LoadDataByIntentData merges the products. A draft
 * row keyed by strUnApplyID supplies the saved address, customer and order text fields.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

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
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirmPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.LocalMergeImgEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.mine.contract.ImageMergeContract;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;
import cn.tellazo.fennebex.mine.present.ImageMergePresent;
import cn.tellazo.fennebex.mine.present.MyAddressPresent;
import cn.tellazo.fennebex.mine.present.OrderPresent;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.home.view.HomePageProductTypeDetailActivity;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyCartGroup4OrderDetailAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.fennebex.acetatecolors.mobile.utils.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCartConfirmActivity extends MyBasePortraitActivity<ActivityMyCartConfirmPortraitBinding> implements OrderContract.View, ImageMergeContract.View, MyAddressContract.View {

    private static final Log log = LogFactory.getLog(MyCartConfirmActivity.class);
    /**
     * Groups shown by the adapter. A group holds either list (goods and series rows) or sampleList
     * (sample rows). Groups are found by comparing their name with the R.string.product or
     * R.string.sampleDisplay text, so both names must stay distinct.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();

    private MyCartGroup4OrderDetailAdapter mAdapter;
    private OrderPresent mPresent;
    /**
     * Merged image results from onMergePicSuccess, keyed by the id that was passed to mergePic.
     */
    private HashMap<String, String> mMergedImages = new HashMap<>();
    private ImageMergePresent mImageMergePresent;
    /**
     * The chosen customer. For internal users its id becomes customer_id in both the submit and
     * save payloads. The replace and create results overwrite it, and so does loadCustomerByDb.
     */
    private CustomerBriefEntity mCustomer;
    /**
     * Series rows kept apart from carts4Goods. LoadDataByIntentData fills them, and their upload
     * rows replace any earlier row with the same series_id.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Series = new ArrayList<>();
    /**
     * Goods rows from the launch intent plus merged re-added goods. A group_type of "1" marks a
     * single goods row; any other value is handled as a series row.
     */
    private ArrayList<MyCartEntity> carts4Goods = new ArrayList<>();
    private ArrayList<MyCartSampleEntity> carts4Sample = new ArrayList<>();
    /**
     * Address id sent as address_id. It can come from the draft, a picked address, the customer's
     * address or the first entry of the user's address list.
     */
    private String strAdsId = "";
    /**
     * JSON snapshot of the shown address. It is written to adsDataJson only when the cart is saved
     * as a draft.
     */
    private String strAdsInfo = "";
    private String strCustomerInfo = "";
    /**
     * Local merge requests recorded only in offline mode. When the list is non-empty it is
     * serialized into the imgs field of the draft or submit data.
     */
    private ArrayList<LocalMergeImgEntity> listMergeImgs = new ArrayList<>();
    /**
     * Thumbnail of each re-added series, keyed by the series row id.
     */
    private HashMap<String, String> mDefaultSeriesImage = new HashMap<>();
    /**
     * Id of the draft row this screen edits. When it is null or empty, the cart is treated as new
     * and no stored draft is read.
     */
    private String strUnApplyID = "";
    /**
     * When true, the next customer load overwrites the shown address even if one is already set.
     * It is raised just before the customer lookups in onReceiveActivityResult.
     */
    private boolean isByReplaceBtn = false;

    /**
     * Items exchanged with the product picker. They are sent out under the cart4*ReAdd keys and
     * read back by LoadDataByIntentData, which sets each list to null when its extra is missing.
     */
    ArrayList<ProductBriefInfoEntity> carts4SeriesIntent = new ArrayList<>();
    ArrayList<ProductBriefInfoEntity> carts4GoodsIntent = new ArrayList<>();
    ArrayList<ProductBriefInfoEntity> carts4SampleIntent = new ArrayList<>();

    /**
     * Order text fields that travel with the picker bundle. LoadDataByIntentData overwrites them,
     * and they land in the draft or submit payload.
     */
    private String mRemark = "";
    private String mBrand = "";
    private String mSuppiiee = "";
    private String mIs_send_remark = "";
    private String mIs_send_images = "";
    private String mReceptionBusiness = ""; // 接待商家
    /**
     * Image paths for the order. They are joined with commas when stored: the list [a, b] becomes
     * "a,b".
     */
    private ArrayList<String> mOrderImages = new ArrayList<>();

    /**
     * Set once products come back from the picker. From then on, the in-memory text fields win
     * over both the stored draft and bo.
     */
    private boolean isEditAfterAdd = false;

    private MyAddressPresent mPresentAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cart_confirm_portrait;
    }

    /**
     * Builds the presenters, the adapter and all click handlers. initData calls
     * mAdapter.notifyDataSetChanged, so this method must run first.
     */
    @Override
    protected void initView() {
        // mPresent, mImageMergePresent and mPresentAddress are assigned only in setPresent. The
        // presenters themselves are created here with this view.
        getLifecycle().addObserver(new OrderPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new MyAddressPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(R.string.myCart);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given mData itself. Changes made to mData in place show up after a notify
        // call, but groups replaced with mData.set are new objects.
        mAdapter = new MyCartGroup4OrderDetailAdapter(mData, true);
        // The cart list is complete when it is shown, so paging is switched off.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(int indexParent, int index, MyCartEntity item) {
                CommonDialogUtils.showDialog(MyCartConfirmActivity.this, getString(R.string.delete), getString(R.string.deleteCartConfirmTip),
                        getString(R.string.cancel), getString(R.string.confirm),
                        null,
                        view -> {
                            // The row id is read and removed from the source lists before the row
                            // leaves mData. Removing first would shift the index and read the
                            // wrong row.
                            delSourceListByID(mData.get(indexParent).list.get(index).id);
                            mData.get(indexParent).list.remove(index);
                            // Rows sit inside a group item, so the whole parent group is redrawn.
                            mAdapter.notifyItemChanged(indexParent);
                        },
                        view -> {
                        });
            }

            @Override
            public void onDelete(int indexParent, int index, MyCartSampleEntity item) {
                CommonDialogUtils.showDialog(MyCartConfirmActivity.this, getString(R.string.delete), getString(R.string.deleteCartConfirmTip),
                        getString(R.string.cancel), getString(R.string.confirm),
                        null,
                        view -> {
                            // The id is sample_series_id, falling back to id when that is empty.
                            // When both are empty, nothing is removed from either list.
                            MyCartSampleEntity sample = mData.get(indexParent).sampleList.get(index);
                            String strSameId = "";
                            if (sample != null) {
                                strSameId = JMUtils.judgeIsEmpty(sample.sample_series_id) ? sample.id : sample.sample_series_id;
                            }
                            if (!JMUtils.judgeIsEmpty(strSameId)) {
                                delSourceListByID(strSameId);
                                try {
                                    // An out-of-range index is swallowed here. The group is still
                                    // redrawn and the source lists have already lost the id.
                                    mData.get(indexParent).sampleList.remove(index);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mAdapter.notifyItemChanged(indexParent);
                            }
                        },
                        view -> {
                        });
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartEntity item) {
                // The id comes from the old mData entry before item replaces it. Goods are matched
                // by id, and in carts4Goods only group_type "1" rows are updated.
                dealSourceNumChange(mData.get(indexParent).list.get(index).id, item.num);
                mData.get(indexParent).list.set(index, item);
                // A full refresh, unlike the single-group refresh used after a delete.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartSampleEntity item) {
                // Samples are matched by id for count changes, while deletes match carts4Sample on
                // sample_series_id. A row whose two ids differ updates by one and is removed by
                // the other.
                dealSourceNumChange(mData.get(indexParent).sampleList.get(index).id, item.num);
                mData.get(indexParent).sampleList.set(index, item);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // Internal users pick a customer, and other users see consignee details. The order info
        // frame is shown only for users who are not internal, and initData hides it for those
        // users again.
        binding.leftTitle.setText(UserManager.isInternalUser() ? R.string.customer : R.string.consigneeInformation);
        binding.rightTitle.setVisibility(!UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        binding.orderInfoFrame.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);

        // Internal users with no customer id are sent to the replace flow instead of the address
        // list. Otherwise the address list opens with strID set to the customer id, or to "" for
        // other users.
        binding.userInfoFrame.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            if (UserManager.isInternalUser()) {
                if (mCustomer == null || mCustomer.id == null) {
                    binding.replaceBtn.performClick();
                    return;
                } else {
                    if (mCustomer != null && mCustomer.id != null) {
                        if (UserManager.isInternalUser()) {
                            bundle.putString("strID", mCustomer.id);
                        }
                    }
                }
            } else {
                bundle.putString("strID", "");
            }
            // The picked address comes back through the result code 202512 branch of
            // onReceiveActivityResult, in the adsInfo extra.
            toActivity(MyAddressListActivity.class, bundle, 202511, true);
        });

        // Opens the product picker pre-filled with the current cart, order text and images, so the
        // user can add more items to it.
        binding.tvAddPro.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
            bundle.putString("type", "2");
            MultiNameEntity name = new MultiNameEntity();
            name.en_us = "New Release";
            name.zh_cn = "展会选色";
            bundle.putSerializable("title", name);
            // These nulls come from LoadDataByIntentData when the matching extras were absent.
            if (carts4GoodsIntent == null) {
                carts4GoodsIntent = new ArrayList<>();
            }
            if (carts4SeriesIntent == null) {
                carts4SeriesIntent = new ArrayList<>();
            }
            if (carts4SampleIntent == null) {
                carts4SampleIntent = new ArrayList<>();
            }

            // The intent lists are rebuilt from the current cart only when all three are empty.
            // Once the picker has returned items, those lists are sent back as they are.
            if (carts4SeriesIntent == null || carts4SeriesIntent.size() == 0) {
                if (carts4GoodsIntent == null || carts4GoodsIntent.size() == 0) {
                    if (carts4SampleIntent == null || carts4SampleIntent.size() == 0) {

                        for (MyCartEntity cartEntity : carts4Goods) {
                            ProductBriefInfoEntity item = new ProductBriefInfoEntity();

                            // A group_type of "1" becomes a goods item keyed by goods_sku_id. Any
                            // other group_type becomes a series item keyed by series_id, whose
                            // picture prefers the composite image.
                            if (cartEntity.group_type.equals("1")) {
                                item.id = cartEntity.goods_sku_id;
                                item.goods_id = cartEntity.goods_id;
                                // The two picture fields fall back on each other. For example,
                                // thumbnail "" and image "x.png" give x.png for both fields.
                                item.thumbnail = JMUtils.judgeIsEmpty(cartEntity.thumbnail) ? cartEntity.image : cartEntity.thumbnail;
                                item.image = JMUtils.judgeIsEmpty(cartEntity.image) ? cartEntity.thumbnail : cartEntity.image;
                                // Only a null group_name falls back to project_name; an empty
                                // group_name is kept.
                                item.name = cartEntity.group_name == null ? cartEntity.project_name : cartEntity.group_name;
                                item.is_sample = cartEntity.isSample ? "1" : "0";
                                item.sample_type = cartEntity.sample_type;
                                item.ring_material_type = cartEntity.ring_material_type;
                                item.size = cartEntity.size;
                                item.num = cartEntity.num;
                                item.thickness = cartEntity.thickness;
                                item.sku_name = cartEntity.product_numbers;
                                item.weight = cartEntity.weight;
                                item.series_id = cartEntity.series_id;
                                item.all_sku_name = new ArrayList<>();
                                item.allGoodsimages =cartEntity.allGoodsimages;
                                item.productNames =  cartEntity.product_numbers;
                                item.isSampleType = false;
                                item.isOffLineSeriesProduct = false;
                                item.child_series_name = null;
                                item.series_name = cartEntity.series_name;
                                carts4GoodsIntent.add(item);

                            } else {
                                item.id = cartEntity.series_id;
                                item.goods_id = cartEntity.goods_id;
                                // The composite image wins, then thumbnail, then image. For
                                // example, composite "" and thumbnail "t.png" give t.png.
                                item.thumbnail = JMUtils.judgeIsEmpty(cartEntity.composite_img) ? (JMUtils.judgeIsEmpty(cartEntity.thumbnail) ? cartEntity.image : cartEntity.thumbnail) : cartEntity.composite_img;
                                item.image =  JMUtils.judgeIsEmpty(cartEntity.composite_img) ? (JMUtils.judgeIsEmpty(cartEntity.thumbnail) ? cartEntity.image : cartEntity.thumbnail) : cartEntity.composite_img;
                                item.name = cartEntity.group_name == null ? cartEntity.project_name : cartEntity.group_name;
                                item.is_sample = cartEntity.isSample ? "1" : "0";
                                item.sample_type = cartEntity.sample_type;
                                item.ring_material_type = cartEntity.ring_material_type;
                                item.size = cartEntity.size;
                                item.num = cartEntity.num;
                                item.thickness = cartEntity.thickness;
                                item.sku_name = cartEntity.product_numbers;
                                item.weight = cartEntity.weight;
                                item.series_id = cartEntity.series_id;
                                item.all_sku_name = new ArrayList<>();
                                item.allGoodsimages =cartEntity.allGoodsimages;
                                item.productNames =  cartEntity.product_numbers;
                                item.isSampleType = false;
                                item.isOffLineSeriesProduct = false;
                                item.child_series_name = null;
                                item.series_name = cartEntity.series_name;
                                carts4SeriesIntent.add(item);
                            }
                        }

                        // Samples are keyed by sample_series_id and carry isSampleType true,
                        // unlike the goods and series items.
                        for (MyCartSampleEntity cartEntity : carts4Sample) {
                            ProductBriefInfoEntity item = new ProductBriefInfoEntity();
                            item.id = cartEntity.sample_series_id;
                            item.thumbnail = JMUtils.judgeIsEmpty(cartEntity.thumbnail) ? cartEntity.image : cartEntity.thumbnail;
                            item.image = JMUtils.judgeIsEmpty(cartEntity.image) ? cartEntity.thumbnail : cartEntity.image;
                            item.name = cartEntity.sample_series_name;
                            item.is_sample = cartEntity.isSample ? "1" : "0";
                            item.size = cartEntity.size;
                            item.num = cartEntity.num;
                            item.weight = cartEntity.weight;
                            item.all_sku_name = new ArrayList<>();
                            item.isSampleType = true;
                            item.isOffLineSeriesProduct = false;
                            item.child_series_name = null;
                            item.series_name = cartEntity.series_name;
                            carts4SampleIntent.add(item);
                        }
                    }
                }
            }
            // Until products have come back from the picker, the text fields are reloaded from the
            // stored draft, then from bo, and otherwise set to empty strings.
            if (!isEditAfterAdd) {
                OfflineUnApplicationData offlineData = (this.strUnApplyID != null && !this.strUnApplyID.isEmpty()) ? OffLineUnApplicationDataSaver.getById(this.strUnApplyID) : null;
                String strImgs = "";
                if (offlineData != null) {
                    mReceptionBusiness = offlineData.reception_business;
                    mRemark = offlineData.image_remark;
                    strImgs = offlineData.order_images;
                    mBrand = offlineData.brand;
                    mSuppiiee = offlineData.supiiee;
                    mIs_send_remark = offlineData.is_send_remark;
                    mIs_send_images = offlineData.is_send_images;
                } else {
                    // bo is assigned only by the confirm and save handlers, so before either has
                    // run it is null and the fields are reset to empty strings.
                    if (this.bo != null) {
                        mRemark = this.bo.image_remark;
                        strImgs = this.bo.order_images;
                        mBrand = this.bo.brand;
                        mSuppiiee = this.bo.supiiee;
                        mIs_send_remark = this.bo.is_send_remark;
                        mIs_send_images = this.bo.is_send_images;
                    } else {
                        mRemark = "";
                        strImgs = "";
                        mBrand = "";
                        mSuppiiee = "";
                        mIs_send_remark = "";
                        mIs_send_images = "";
                    }
                }
                // A null list is replaced before clear, which would otherwise throw.
                if (mOrderImages == null || mOrderImages.isEmpty()) {
                    mOrderImages = new ArrayList<>();
                }
                mOrderImages.clear();
                if (!JMUtils.judgeIsEmpty(strImgs)) {
                    // The stored images form a comma-joined string. For example, "a.jpg,b.jpg"
                    // becomes two entries.
                    String[] tmpImgs = strImgs.split(",");
                    List<String> imagesList = new ArrayList<>(Arrays.asList(tmpImgs));
                    mOrderImages.addAll(imagesList);
                }
            }


            // These keys match those read back by LoadDataByIntentData, so whatever the picker
            // returns replaces the text fields and image list.
            bundle.putString("remark", mRemark);
            bundle.putString("reception_business", mReceptionBusiness);
            bundle.putString("brand", mBrand);
            bundle.putString("suppiiee", mSuppiiee);
            bundle.putString("sendTxt", mIs_send_remark);
            bundle.putString("sendImg", mIs_send_images);
            bundle.putSerializable("picPaths", mOrderImages);

            // Only non-empty lists are attached, so an absent key reads back as null.
            if (carts4SeriesIntent != null && !carts4SeriesIntent.isEmpty()) {
                bundle.putSerializable("cart4SeriesReAdd", carts4SeriesIntent);
            }

            if (carts4GoodsIntent != null && !carts4GoodsIntent.isEmpty()) {
                bundle.putSerializable("cart4GoodsReAdd", carts4GoodsIntent);
            }

            if (carts4SampleIntent != null && !carts4SampleIntent.isEmpty()) {
                bundle.putSerializable("cart4SampleReAdd", carts4SampleIntent);
            }

            // A result code of 20001 from the picker clears mData and merges the returned items in
            // onReceiveActivityResult.
            toActivity(HomePageProductTypeDetailActivity.class, bundle, 10005, true);
        });
        // The chosen customer returns through the result code -1 branch of
        // onReceiveActivityResult.
        binding.replaceBtn.setOnClickListener(view -> {
            toActivity(SelectCustomerActivity.class, null, 12231, true);
        });
        // With needIdBack set, the result is expected to carry customerId, which that branch of
        // onReceiveActivityResult reads.
        binding.createCustomerBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needIdBack", true);
            toActivity(CreateCustomerActivity.class, bundle, 10001, true);
        });

        // Builds the upload rows from the source lists, folds in the order fields, and submits
        // through cartConfirm2 without storing anything locally.
        binding.confirmBtn.setOnClickListener(view -> {

            // An empty mData ends the click silently, with no toast.
            if (mData.size() > 0) {
                List<UploadOrder4SKU> uploadData = new ArrayList<>();
                // A ring_material_type of "1" gives sample_type "YQ", and any other value, null
                // included, gives "B".
                if (carts4Goods != null && carts4Goods.size() > 0) {
                    for (MyCartEntity item : carts4Goods) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        uploadSKU.goods_id = item.goods_id;
                        uploadSKU.goods_sku_id = item.goods_sku_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "0";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = item.group_type;
                        uploadSKU.sample_type = (!TextUtils.isEmpty(item.ring_material_type) && item.ring_material_type.equals("1")) ? "YQ" : "B";
                        uploadSKU.template = "1";
                        uploadSKU.parentName = MultiNameEntity.getLocalName(item.series_name);
                        // Single goods rows are named by group_name. Series rows take series_name
                        // and also carry series_id, which the de-duplication below matches.
                        if (item.group_type.equals("1")) {
                            uploadSKU.goodName = item.group_name;
                        } else {
                            uploadSKU.goodName = item.series_name;
                            uploadSKU.series_id = item.series_id;
                        }
                        uploadSKU.thickness = item.thickness;
                        // A null or empty thumbnail falls back to image.
                        uploadSKU.thumbnail = (item.thumbnail != null && !item.thumbnail.isEmpty()) ? item.thumbnail : item.image;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        uploadData.add(uploadSKU);
                    }
                }
                // Each series row first removes every earlier row with the same series_id, goods
                // rows included, and is then appended. For example, a goods row for series s1
                // followed by a series item s1 leaves only the series row, at the end.
                if (carts4Series != null && carts4Series.size() > 0) {
                    for (ProductBriefInfoEntity item : carts4Series) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        uploadSKU.series_id = item.series_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "0";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = "2";
                        uploadSKU.template = "1";
                        uploadSKU.parentName = item.productNames;
                        uploadSKU.goodName = item.series_name;
                        uploadSKU.thickness = item.thickness;
                        uploadSKU.thumbnail = item.thumbnail;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        // 同一系列只保留最新的一条
                        Iterator<UploadOrder4SKU> iterator = uploadData.iterator();
                        while (iterator.hasNext()) {
                            UploadOrder4SKU uploadOrder4SKU = iterator.next();
                            if (uploadSKU.series_id.equals(uploadOrder4SKU.series_id)) {
                                iterator.remove();
                            }
                        }
                        uploadData.add(uploadSKU);
                    }
                }
                // Sample rows use group_type "3", template "2" and the sample size as thickness.
                if (carts4Sample != null && carts4Sample.size() > 0) {
                    for (MyCartSampleEntity item : carts4Sample) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        uploadSKU.sample_series_id = item.sample_series_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "1";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = "3";
                        uploadSKU.template = "2";
                        uploadSKU.parentName = "";
                        uploadSKU.goodName = item.sample_series_name;
                        uploadSKU.thickness = item.size;
                        uploadSKU.thumbnail = item.thumbnail;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        uploadData.add(uploadSKU);
                    }
                }

                if (uploadData.size() > 0) {
                    // bo is rebuilt here, so the bo branches below can read only goodsData,
                    // customer_id, address_id and the starting values of a new MyCartConfirmBO.
                    bo = new MyCartConfirmBO();
                    bo.goodsData = uploadData;
                    if (UserManager.isInternalUser()) {
                        if (mCustomer != null) {
                            bo.customer_id = mCustomer.id;
                        }
                    }
                    bo.address_id = strAdsId;
                    showLoadingDialog();
                    OfflineUnApplicationData data = new OfflineUnApplicationData();
                    // The draft id is parsed as an int, so strUnApplyID must hold digits only.
                    // Otherwise parseInt throws NumberFormatException and the confirm is not sent.
                    // As in Save, add-more edits beat the stored draft, and that beats bo.
                    OfflineUnApplicationData originData = null;
                    if (this.strUnApplyID != null && !this.strUnApplyID.isEmpty()) {
                        data.id = Integer.parseInt(this.strUnApplyID);
                        originData = OffLineUnApplicationDataSaver.getById(this.strUnApplyID);
                    }


                    // The time is stored in whole seconds. For example, 12,345 ms gives "12".
                    data.update_time = "" + System.currentTimeMillis() / 1000;

                    data.cartids = bo.cartids;
                    // Unlike the other text fields, remark ignores the picker edits: it comes from
                    // the draft when there is one, and otherwise from bo.
                    data.remark = originData != null ? originData.remark : bo.remark;
                    data.customer_id = bo.customer_id;

                    data.image_remark = isEditAfterAdd ? mRemark : originData != null ? originData.image_remark : bo.image_remark;
                    data.order_images = isEditAfterAdd ? String.join(",", mOrderImages) : originData != null ? originData.order_images : bo.order_images;
                    data.brand = isEditAfterAdd ? mBrand : originData != null ? originData.brand : bo.brand;
                    data.supiiee = isEditAfterAdd ? mSuppiiee : originData != null ? originData.supiiee : bo.supiiee;
                    data.reception_business = isEditAfterAdd ? mReceptionBusiness : originData != null ? originData.reception_business : bo.reception_business;
                    data.is_send_remark = isEditAfterAdd ? mIs_send_remark : originData != null ? originData.is_send_remark : bo.is_send_remark;
                    data.is_send_images = isEditAfterAdd ? mIs_send_images : originData != null ? originData.is_send_images : bo.is_send_images;

                    data.address_id = bo.address_id;
                    // The upload rows are stored as JSON, and sendBo parses its own list back from
                    // this JSON.
                    data.goodsDataJson = new Gson().toJson(bo.goodsData);
                    // listMergeImgs is filled only in offline mode, so online submits leave imgs
                    // unset.
                    if (listMergeImgs.size() > 0) {
                        data.imgs = new Gson().toJson(listMergeImgs);
                    }
                    data.extra = "-1";

                    // Only the fields of data are copied into sendBo; data itself is never stored on
                    // this path. localID carries the draft row id so that onConfirmSuccess2 can
                    // delete the draft after a successful submit. With no strUnApplyID, localID is
                    // whatever data.id holds by default.
                    MyCartConfirmBO sendBo = new MyCartConfirmBO();
                    sendBo.localID = data.id;
                    sendBo.cartids = data.cartids;
                    sendBo.remark = data.remark;
                    sendBo.customer_id = data.customer_id;
                    sendBo.image_remark = data.image_remark;
                    sendBo.order_images = data.order_images;
                    sendBo.brand = data.brand;
                    sendBo.supiiee = data.supiiee;
                    sendBo.reception_business = data.reception_business;
                    sendBo.is_send_remark = data.is_send_remark;
                    sendBo.is_send_images = data.is_send_images;
                    sendBo.address_id = data.address_id;
                    // The Gson round trip gives sendBo its own copy of the upload list, separate from
                    // bo.goodsData.
                    sendBo.goodsData = new Gson().fromJson(data.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
                    }.getType());
                    showLoadingDialog();
                    // On success, onConfirmSuccess2 receives sendBo and deletes the draft by
                    // localID. A failure comes back through onError.
                    mPresent.cartConfirm2(sendBo);
                } else {
                    toast(getString(R.string.apply_empty_alert));
                }
            }
        });

        // Stores the cart as a draft row instead of submitting it. The row keeps both customer and
        // address snapshots, so it can be reopened later through strUnApplyID.
        binding.saveBtn.setOnClickListener(view -> {

            // Emptiness is checked on the source lists here, whereas confirm checks mData.
            if ((carts4Goods == null || carts4Goods.size() <= 0) && (carts4Series == null || carts4Series.size() <= 0) && (carts4Sample == null || carts4Sample.size() <= 0)) {

                toast(getString(R.string.apply_empty_alert));
            } else {
                List<UploadOrder4SKU> uploadData = new ArrayList<>();
                if (carts4Goods != null && carts4Goods.size() > 0) {
                    for (MyCartEntity item : carts4Goods) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        // For rows that are not single goods, goods_id holds the series id here,
                        // whereas confirm sends the real goods_id.
                        if (item.group_type.equals("1")) {
                            uploadSKU.goods_id = item.goods_id;
                        } else {
                            uploadSKU.goods_id = item.series_id;
                        }
                        uploadSKU.goods_sku_id = item.goods_sku_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "0";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = item.group_type;
                        uploadSKU.sample_type = (!TextUtils.isEmpty(item.ring_material_type) && item.ring_material_type.equals("1")) ? "YQ" : "B";
                        uploadSKU.template = "1";
                        if (item.group_type.equals("1")) {
                            uploadSKU.parentName = MultiNameEntity.getLocalName(item.series_name);
                            if (item.group_name == null) {
                                uploadSKU.goodName = item.project_name;
                            } else {
                                uploadSKU.goodName = item.group_name;
                            }
                            uploadSKU.thumbnail = (item.thumbnail != null && !item.thumbnail.isEmpty()) ? item.thumbnail : item.image;
                        } else {
                            uploadSKU.parentName = item.product_numbers;
                            uploadSKU.goodName = item.series_name;
                            uploadSKU.series_id = item.series_id;
                            // A merged image URL is kept as it is. Otherwise, when the thumbnail
                            // has no comma, all goods images are joined. For example, images a, b
                            // and c give "a,b,c".
                            String orgImgs = (item.thumbnail != null && !item.thumbnail.isEmpty()) ? item.thumbnail : item.image;
                            if (JMUtils.judgeImgUrlIsMerge(orgImgs)) {
                                uploadSKU.thumbnail = orgImgs;
                            } else {
                                if (item.allGoodsimages != null && (item.thumbnail == null || !item.thumbnail.contains(","))) {
                                    StringBuilder tmpImg = new StringBuilder();
                                    for (int imgIDX = 0; imgIDX < item.allGoodsimages.size(); imgIDX++) {
                                        if (imgIDX == (item.allGoodsimages.size() - 1)) {
                                            tmpImg.append(item.allGoodsimages.get(imgIDX).img);
                                        } else {
                                            tmpImg.append(item.allGoodsimages.get(imgIDX).img + ",");
                                        }
                                    }
                                    uploadSKU.thumbnail = tmpImg.toString();
                                } else {
                                    uploadSKU.thumbnail = item.thumbnail;
                                }
                            }
                        }
                        uploadSKU.thickness = item.thickness;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        uploadData.add(uploadSKU);
                    }
                }
                if (carts4Series != null && carts4Series.size() > 0) {
                    for (ProductBriefInfoEntity item : carts4Series) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        uploadSKU.series_id = item.series_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "0";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = "2";
                        uploadSKU.template = "1";
                        uploadSKU.parentName = item.productNames;
                        uploadSKU.goodName = item.series_name;
                        uploadSKU.thickness = item.thickness;
                        // The series thumbnail follows the same rule, a merged URL or comma list
                        // kept as it is, but it reads thumbnail and allGoodsimages without null
                        // checks.
                        if (JMUtils.judgeImgUrlIsMerge(item.thumbnail) || item.thumbnail.contains(",")) {
                            uploadSKU.thumbnail = item.thumbnail;
                        } else {
                            StringBuilder tmpThumbImg = new StringBuilder();
                            for (int gidx = 0; gidx < item.allGoodsimages.size(); gidx++) {
                                if (gidx == (item.allGoodsimages.size() - 1)) {
                                    tmpThumbImg.append(item.allGoodsimages.get(gidx).img);
                                } else {
                                    tmpThumbImg.append(item.allGoodsimages.get(gidx).img + ",");
                                }
                            }
                            uploadSKU.thumbnail = tmpThumbImg.toString();
                        }
                        // Series rows take sample_type straight from the item, while goods rows
                        // derive it from ring_material_type.
                        uploadSKU.sample_type = item.sample_type;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        // 同一系列只保留最新的一条
                        Iterator<UploadOrder4SKU> iterator = uploadData.iterator();
                        while (iterator.hasNext()) {
                            UploadOrder4SKU uploadOrder4SKU = iterator.next();
                            if (uploadSKU.series_id.equals(uploadOrder4SKU.series_id)) {
                                iterator.remove();
                            }
                        }
                        uploadData.add(uploadSKU);
                    }
                }
                if (carts4Sample != null && carts4Sample.size() > 0) {
                    for (MyCartSampleEntity item : carts4Sample) {
                        UploadOrder4SKU uploadSKU = new UploadOrder4SKU();
                        uploadSKU.sample_series_id = item.sample_series_id;
                        uploadSKU.num = "" + item.num;
                        uploadSKU.is_sample = "1";
                        uploadSKU.remark = "";
                        uploadSKU.group_type = "3";
                        uploadSKU.template = "2";
                        uploadSKU.parentName = "";
                        uploadSKU.goodName = item.sample_series_name;
                        uploadSKU.thickness = item.size;
                        // Draft sample rows store image as the thumbnail, whereas the confirm path
                        // stores thumbnail.
                        uploadSKU.thumbnail = item.image;
                        uploadSKU.sizeValue = item.size;
                        uploadSKU.weightValue = item.weight;
                        uploadData.add(uploadSKU);
                    }
                }
                if (uploadData.size() > 0) {
                    bo = new MyCartConfirmBO();
                    bo.goodsData = uploadData;
                    if (UserManager.isInternalUser()) {
                        if (mCustomer != null) {
                            bo.customer_id = mCustomer.id;
                        }
                    }
                    bo.address_id = strAdsId;
                    // The database write below runs on this thread, so the dialog closes right
                    // after it.
                    showLoadingDialog();
                    //存储到数据库
                    OfflineUnApplicationData data = new OfflineUnApplicationData();
                    // Text fields are chosen in this order: the picker edits when isEditAfterAdd
                    // is true, then the stored draft, then bo. With no draft but with picker
                    // edits, remark keeps the starting value of a new data object.
                    OfflineUnApplicationData originData = null;
                    if (this.strUnApplyID != null && !this.strUnApplyID.isEmpty()) {
                        // The id is parsed as an int, so strUnApplyID must hold digits only. With
                        // an id set, addData receives the draft's own row id.
                        data.id = Integer.parseInt(this.strUnApplyID);
                        originData = OffLineUnApplicationDataSaver.getById(this.strUnApplyID);
                    }

                    data.update_time = "" + System.currentTimeMillis() / 1000;

                    data.cartids = bo.cartids;
                    if (originData != null) {
                        data.remark = originData.remark;

                        if (isEditAfterAdd) {
                            data.reception_business = mReceptionBusiness;
                            data.image_remark = mRemark;
                            String strImgs = String.join(",", mOrderImages);
                            data.order_images = strImgs;
                            data.brand = mBrand;
                            data.supiiee = mSuppiiee;
                            data.is_send_remark = mIs_send_remark;
                            data.is_send_images = mIs_send_images;
                        } else {
                            data.reception_business = originData.reception_business;
                            data.image_remark = originData.image_remark;
                            data.order_images = originData.order_images;
                            data.brand = originData.brand;
                            data.supiiee = originData.supiiee;
                            data.is_send_remark = originData.is_send_remark;
                            data.is_send_images = originData.is_send_images;
                        }
                    } else {
                        if (isEditAfterAdd) {
                            data.reception_business = mReceptionBusiness;
                            data.image_remark = mRemark;
                            String strImgs = String.join(",", mOrderImages);
                            data.order_images = strImgs;
                            data.brand = mBrand;
                            data.supiiee = mSuppiiee;
                            data.is_send_remark = mIs_send_remark;
                            data.is_send_images = mIs_send_images;
                        } else {
                            data.remark = bo.remark;
                            data.image_remark = bo.image_remark;
                            data.order_images = bo.order_images;
                            data.brand = bo.brand;
                            data.supiiee = bo.supiiee;
                            data.is_send_remark = bo.is_send_remark;
                            data.is_send_images = bo.is_send_images;
                        }
                    }

                    data.customer_id = bo.customer_id;
                    data.address_id = bo.address_id;
                    data.goodsDataJson = new Gson().toJson(bo.goodsData);
                    // Only the save path stores the customer and address JSON, so a reopened draft
                    // can show them offline.
                    data.customerDataJson = strCustomerInfo;
                    data.adsDataJson = strAdsInfo;
                    if (listMergeImgs.size() > 0) {
                        data.imgs = new Gson().toJson(listMergeImgs);
                    }
                    data.extra = "-1";
                    // The owner's uid is stored on the row, which ties the draft to the signed-in
                    // user.
                    data.currentUserId = UserManager.getMyInfo().uid;
                    OffLineUnApplicationDataSaver.addData(data);

                    dismissLoadingDialog();

                    toast(getString(R.string.saveSuccessTips));

                    // Listeners learn that the cart changed, and the screen closes 500 ms later
                    // through a post on the phone view.
                    EventBusCenter.getInstance().post(new OrderConfirmEvent());

                    binding.phone.postDelayed(() -> {
                        finish();
                    }, 500L);
                } else {
                    toast(getString(R.string.apply_empty_alert));
                }
            }
        });
    }

    /**
     * Sets the new count on every matching row in the three source lists. Series rows match on id,
     * goods rows only when group_type is "1", and samples on id. Each list has its own try, so an
     * exception in one list stops that loop but not the others.
     */
    private void dealSourceNumChange(String strID, int numNew) {
        if (carts4Series != null) {
            try {
                for (ProductBriefInfoEntity item : carts4Series) {
                    if (item != null && item.id.equals(strID)) {
                        item.num = numNew;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (carts4Goods != null) {
            try {
                for (MyCartEntity item : carts4Goods) {
                    if (item.group_type.equals("1")) {
                        if (item.id.equals(strID)) {
                            item.num = numNew;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (carts4Sample != null) {
            try {
                for (MyCartSampleEntity item : carts4Sample) {
                    if (item.id.equals(strID)) {
                        item.num = numNew;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Removes the id from all three lists: series by series_id, goods by id and samples by
     * sample_series_id. One id can therefore remove rows from more than one list.
     */
    private void delSourceListByID(String strDelId) {
        if (carts4Series != null) {
            try {
                carts4Series.removeIf(item -> item.series_id.equals(strDelId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (carts4Goods != null) {
            try {
                carts4Goods.removeIf(item -> item.id.equals(strDelId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (carts4Sample != null) {
            try {
                carts4Sample.removeIf(item -> item.sample_series_id.equals(strDelId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }


    @Override
    protected void initData() {
        // The casts assume the launch intent put these lists there. A missing extra leaves the
        // field null, which the later code checks.
        mCustomer = (CustomerBriefEntity) getIntent().getSerializableExtra("customer");
        carts4Goods = (ArrayList<MyCartEntity>) getIntent().getSerializableExtra("cart4Goods");
        carts4Sample = (ArrayList<MyCartSampleEntity>) getIntent().getSerializableExtra("cart4Sample");
        strUnApplyID = getIntent().getStringExtra("strUnApplyID");
        // Gson turns a null customer into the text "null".
        strCustomerInfo = new Gson().toJson(mCustomer);

        // With a draft id, the saved address id is taken, and the customer and address labels are
        // filled from the offline tables.
        if (strUnApplyID != null && !strUnApplyID.isEmpty()) {
            OfflineUnApplicationData data = OffLineUnApplicationDataSaver.getById(strUnApplyID);
            strAdsId = data.address_id;
            // The saved address is shown only when the draft also has a customer_id.
            if (data.customer_id != null && !data.customer_id.isEmpty()) {
                //===================获取客户存储信息并赋值
                if (UserManager.isInternalUser()) {
                    //=======================从离线数据库获取相关数据
                    loadCustomerByDb(data.customer_id);
                }
                if (strAdsId != null && !strAdsId.isEmpty()) {
                    OfflineAdsData adsData = OffLineAdsDataSaver.getById(strAdsId);
                    if (adsData != null) {
                        strAdsInfo = new Gson().toJson(adsData);
                        binding.receiver.setText(adsData.name);
                        binding.phone.setText(adsData.phone);
                        binding.address.setText(adsData.address);
                    }
                }
            }
        }

        // Products are added before samples, so the product group comes first in the list.
        if (carts4Goods != null && carts4Goods.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = new ArrayList<>();
            entity.list.addAll(carts4Goods);

            mData.add(entity);
        }

        if (carts4Sample != null && carts4Sample.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.sampleDisplay);
            entity.sampleList = new ArrayList<>();
            entity.sampleList.addAll(carts4Sample);
            entity.isSample = true;

            mData.add(entity);
        }

        mAdapter.notifyDataSetChanged();

        // Users who are not internal edit their own details and get their address from the list
        // fetch. onGetAdsListSuccess keeps strAdsId when it is set, and otherwise takes the first
        // entry.
        if (!UserManager.isInternalUser()) {
            binding.userInfoFrame.setVisibility(View.VISIBLE);
            binding.orderTitle00.setVisibility(View.GONE);
            binding.tvCompanyName.setVisibility(View.GONE);
            binding.orderInfoFrame.setVisibility(View.GONE);
            binding.rightTitle.setVisibility(View.GONE);
            binding.replaceBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.createCustomerBtn.setVisibility(View.GONE);

            binding.editBtn.setOnClickListener(view -> {
                toActivity(MyInformationEditActivity.class, -1, true);
            });

            //获取地址列表
            showLoadingDialog();
            mPresentAddress.getAddressList(UserManager.getMyInfo().uid);
        } else {
            binding.editBtn.setVisibility(View.GONE);
            binding.createCustomerBtn.setVisibility(View.VISIBLE);
            // Internal users with a known customer fetch the customer details, and
            // onGetCustomerDetailSuccess may fill the address.
            if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                mPresent.getCustomerById(mCustomer.id);
            }
        }

        // The launch intent can carry the same re-add extras as a picker result, so they are
        // merged at startup too.
        LoadDataByIntentData(getIntent());
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {
        super.onReceiveActivityResult(data, resultCode);

        // -1 is Activity.RESULT_OK, returned by the customer select and create screens.
        if (resultCode == -1 && data != null) {
            mCustomer = (CustomerBriefEntity) data.getSerializableExtra("customer");
            // The offline lookup is synchronous, so the flag only needs to be true for the
            // duration of the call.
            if (App.IS_OFFLINE_MODE) {
                isByReplaceBtn = true;
                loadCustomerByDb(data.getStringExtra("customerId"));
                isByReplaceBtn = false;
            } else {
                // If both the customer extra and customerId are present, two lookups run. The
                // second replaces mCustomer with a new object that holds only the id.
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    showLoadingDialog();
                    isByReplaceBtn = true;
                    mPresent.getCustomerById(mCustomer.id);
                }
                String customerId = data.getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    mCustomer = new CustomerBriefEntity();
                    mCustomer.id = customerId;
                    showLoadingDialog();
                    isByReplaceBtn = true;
                    mPresent.getCustomerById(customerId);
                }
            }
        } else if (resultCode == 202512 && data != null) {
            // The picked address replaces the shown one and sets strAdsId for the next submit or
            // save.
            AddressListItemEntity userAdsItem = (AddressListItemEntity) data.getSerializableExtra("adsInfo");
            if (userAdsItem != null) {
                strAdsId = userAdsItem.getId();
                strAdsInfo = new Gson().toJson(userAdsItem);
                binding.receiver.setText(userAdsItem.getName());
                binding.phone.setText(userAdsItem.getPhone());
                binding.address.setText(userAdsItem.getAddress());
            }
        } else if (resultCode == 20001) {//新增样品之后返回结果，进行订单相关数据填充
            mData.clear();
            isEditAfterAdd = true;
            LoadDataByIntentData(data);
        }
    }

    /**
     * Converts the picker or launch extras into source rows and display groups. Each re-added item
     * keeps the count of a matching existing row where there is one, otherwise its own count, and
     * the new rows are merged into the lists through ListUtils. The display groups are then
     * rebuilt or merged, and the adapter is refreshed once at the end.
     */
    private void LoadDataByIntentData(Intent data) {
        carts4SeriesIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SeriesReAdd");
        carts4GoodsIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4GoodsReAdd");//增加新的单品
        carts4SampleIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SampleReAdd");

        mRemark = data.getStringExtra("remark");
        mIs_send_remark = data.getStringExtra("sendTxt");
        mIs_send_images = data.getStringExtra("sendImg");
        mBrand = data.getStringExtra("brand");
        mSuppiiee = data.getStringExtra("suppiiee");
        mReceptionBusiness = data.getStringExtra("reception_business");
        // A missing picPaths extra leaves mOrderImages null, and the picker click replaces it
        // before use.
        mOrderImages = (ArrayList<String>) data.getStringArrayListExtra("picPaths");

        LogUtils.e("onReceiveActivityResult----remark:" + mRemark + "   brand:" + mBrand + "   suppiiee:" + mSuppiiee + "   reception_business:" + mReceptionBusiness + "   order_images:" + mOrderImages + "   mIs_send_remark:" + mIs_send_remark + "   mIs_send_images:" + mIs_send_images);

        ArrayList<MyCartEntity> carts4GoodsNew = new ArrayList<>();
        ArrayList<MyCartEntity> carts4GoodsNew2 = new ArrayList<>();
        ArrayList<ProductBriefInfoEntity> carts4SeriesNew = new ArrayList<>();
        if (carts4Goods == null) carts4Goods = new ArrayList<>();

        // With no series list yet, series-type goods rows are turned into brief entries. These
        // entries serve only as the merge base for re-added series.
        if (carts4Series == null || carts4Series.isEmpty()) {
            carts4Series = new ArrayList<>();
            for (MyCartEntity item : carts4Goods) {
                if (item.group_type.equals("2")) {
                    ProductBriefInfoEntity sourceItem = new ProductBriefInfoEntity();
                    sourceItem.num = item.num;
                    sourceItem.id = item.series_id;
                    sourceItem.series_id = item.series_id;
                    carts4SeriesNew.add(sourceItem);
                }
            }

        }

        if (carts4GoodsIntent != null && carts4GoodsIntent.size() > 0) {
            for (ProductBriefInfoEntity entity : carts4GoodsIntent) {
                MyCartEntity sourceItem = new MyCartEntity();
                sourceItem.id = entity.goods_id;
                sourceItem.goods_id = entity.goods_id;
                sourceItem.goods_sku_id = entity.id;
                // The count of the first existing goods row with the same goods_id wins. For
                // example, existing g1 with num 3 and re-added g1 with num 1 gives 3. With no
                // match, get(0) throws and the re-added count is kept.
                int numTmp = entity.num;
                try {
                    MyCartEntity item3 = carts4Goods.stream()
                            .filter(s2 -> s2.goods_id.equals(entity.goods_id))
                            .collect(Collectors.toList()).get(0);
                    numTmp = item3.num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sourceItem.num = numTmp;
                sourceItem.series_name = entity.name;
                sourceItem.project_name = entity.name;
                sourceItem.product_numbers = MultiNameEntity.getLocalName(entity.name);
                sourceItem.group_type ="1";
                sourceItem.isSample = false;
                sourceItem.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                sourceItem.thumbnail = entity.thumbnail;
                // An empty thickness falls back to sku_name, whereas the display rows below prefer
                // sku_name first.
                sourceItem.thickness = JMUtils.judgeIsEmpty(entity.thickness) ? entity.sku_name : entity.thickness;
                sourceItem.weight = entity.weight;
                sourceItem.sample_series_name = entity.name;
                sourceItem.size = entity.size;

                sourceItem.sample_type = entity.sample_type;
                sourceItem.ring_material_type = entity.ring_material_type;
                sourceItem.ring_material_type = entity.ring_material_type;

                sourceItem.allGoodsimages = entity.allGoodsimages;

                carts4GoodsNew2.add(sourceItem);
            }
            // The source list is cleared and refilled, so other holders of the carts4Goods
            // reference see the merged rows.
            List<MyCartEntity> tmpGoods = ListUtils.mergeCartLists(carts4Goods, carts4GoodsNew2);
            carts4Goods.clear();
            carts4Goods.addAll(tmpGoods);
        }

        if (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0) {
            ArrayList<MyCartEntity> carts4SeriesNew2 = new ArrayList<>();
            for (ProductBriefInfoEntity entity : carts4SeriesIntent) {
                MyCartEntity sourceItem = new MyCartEntity();
                // When the id is empty, goods_id is used instead, and series_id falls back to id
                // the same way.
                sourceItem.id = JMUtils.judgeIsEmpty(entity.id) ? entity.goods_id : entity.id;
                sourceItem.goods_id = entity.goods_id;
                sourceItem.series_id = JMUtils.judgeIsEmpty(entity.series_id) ? entity.id : entity.series_id;
                sourceItem.goods_sku_id = entity.id;

                // The count is copied from the first carts4Series entry with the same series_id,
                // when there is one.
                int numTmp = entity.num;
                try {
                    ProductBriefInfoEntity item3 = carts4Series.stream()
                            .filter(s2 -> s2.series_id.equals(entity.series_id))
                            .collect(Collectors.toList()).get(0);
                    numTmp = item3.num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sourceItem.num = numTmp;
                sourceItem.series_name = entity.name;
                sourceItem.project_name = entity.name;
                sourceItem.product_numbers = entity.productNames;
                sourceItem.group_type ="2";
                sourceItem.isSample = false;
                sourceItem.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                sourceItem.thumbnail = entity.thumbnail;
                // A merged URL or comma list is kept. Otherwise all goods images are joined with
                // commas.
                if (JMUtils.judgeImgUrlIsMerge(entity.thumbnail) || entity.thumbnail.contains(",")) {
                    sourceItem.thumbnail = entity.thumbnail;
                } else {
                    StringBuilder tmpThumbImg = new StringBuilder();
                    for (int gidx = 0; gidx < entity.allGoodsimages.size(); gidx++) {
                        if (gidx == (entity.allGoodsimages.size() - 1)) {
                            tmpThumbImg.append(entity.allGoodsimages.get(gidx).img);
                        } else {
                            tmpThumbImg.append(entity.allGoodsimages.get(gidx).img + ",");
                        }
                    }
                    sourceItem.thumbnail = tmpThumbImg.toString();
                }
                sourceItem.thickness = JMUtils.judgeIsEmpty(entity.thickness) ? entity.sku_name : entity.thickness;
                sourceItem.weight = entity.weight;
                sourceItem.sample_series_name = entity.name;
                sourceItem.size = entity.size;

                sourceItem.sample_type = entity.sample_type;
                sourceItem.ring_material_type = entity.ring_material_type;
                sourceItem.ring_material_type = entity.ring_material_type;

                sourceItem.allGoodsimages = entity.allGoodsimages;

                carts4SeriesNew2.add(sourceItem);
            }

            // When carts4Series was empty, the goods-derived brief entries act as the base, so
            // their counts can survive the merge.
            List<ProductBriefInfoEntity> tmpGoods = ListUtils.mergeProductBriefInfoEntityLists2(!carts4Series.isEmpty() ? carts4Series : carts4SeriesNew, carts4SeriesNew2);
            carts4Series.clear();
            carts4Series.addAll(tmpGoods);
        }

        if (carts4SampleIntent != null && carts4SampleIntent.size() > 0) {
            if (carts4Sample == null) carts4Sample = new ArrayList<>();
            ArrayList<MyCartSampleEntity> carts4SampleNew = new ArrayList<>();
            for (ProductBriefInfoEntity entity : carts4SampleIntent) {
                MyCartSampleEntity sourceItem = new MyCartSampleEntity();
                sourceItem.id = entity.id;
                // An existing sample matches when either its id or its sample_series_id equals the
                // re-added id.
                int numTmp = entity.num;
                try {
                    MyCartSampleEntity item2 = carts4Sample.stream()
                            .filter(s2 -> s2.id.equals(entity.id) || s2.sample_series_id.equals(entity.id))
                            .collect(Collectors.toList()).get(0);
                    numTmp = item2.num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sourceItem.num = numTmp;
                sourceItem.series_name = entity.name;
                sourceItem.sample_series_id = entity.id;
                sourceItem.image = entity.image;
                sourceItem.isSample = true;

                sourceItem.group_type = "3";
                sourceItem.thumbnail = entity.thumbnail;
                sourceItem.weight = entity.weight;
                sourceItem.sample_series_name = entity.name;
                sourceItem.size = entity.size;
                carts4SampleNew.add(sourceItem);
            }
            List<MyCartSampleEntity> tmpCartsEntity = ListUtils.mergeCartSampleEntityLists(carts4Sample, carts4SampleNew);
            carts4Sample.clear();
            carts4Sample.addAll(tmpCartsEntity);
        }

        // The product group is built from the goods items first, and series items are appended
        // when they are also present.
        if (carts4GoodsIntent != null && !carts4GoodsIntent.isEmpty()) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = new ArrayList<>();

            for (ProductBriefInfoEntity itemEntity : carts4GoodsIntent) {
                MyCartEntity item = new MyCartEntity();
                item.id = itemEntity.goods_id;
                item.goods_id = itemEntity.goods_id;
                item.goods_sku_id = itemEntity.id;
                item.project_name = itemEntity.name;
                item.product_numbers = MultiNameEntity.getLocalName(itemEntity.name);
                int numTmp = itemEntity.num;
                try {
                    MyCartEntity item3 = carts4Goods.stream()
                            .filter(s2 -> s2.goods_id.equals(itemEntity.goods_id))
                            .collect(Collectors.toList()).get(0);
                    numTmp = item3.num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                item.num = numTmp;
                item.series_name = itemEntity.name;
                item.image = itemEntity.thumbnail;
                item.isSample = false;
                item.group_type = "1";
                // This prefers sku_name and falls back to thickness, the reverse of the source-row
                // conversion above.
                item.thickness = JMUtils.judgeIsEmpty(itemEntity.sku_name) ? itemEntity.thickness : itemEntity.sku_name;
                item.sample_type = itemEntity.sample_type;
                item.ring_material_type = itemEntity.ring_material_type;

                entity.list.add(item);
            }

            if (carts4SeriesIntent != null && !carts4SeriesIntent.isEmpty()) {
                for (ProductBriefInfoEntity product : carts4SeriesIntent) {
                    LogUtils.e("product", new Gson().toJson(product));
                    MyCartEntity item = new MyCartEntity();
                    item.id = product.id;
                    item.series_id = JMUtils.judgeIsEmpty(product.series_id) ? product.id : product.series_id;
                    item.series_name = product.name;
                    item.product_numbers = product.productNames;
                    item.isSample = false;
                    item.group_type = "2";
                    int numTmp = product.num;
                    try {
                        // Here the match compares carts4Series series_id with the product id, not
                        // with the product series_id.
                        ProductBriefInfoEntity item2 = carts4Series.stream()
                                .filter(s2 -> s2.series_id.equals(product.id))
                                .collect(Collectors.toList()).get(0);
                        numTmp = item2.num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.num = numTmp;
                    item.thickness = product.thickness;
                    item.thumbnail = product.thumbnail;
                    item.image = product.image;
                    item.ring_material_type = product.ring_material_type;
                    item.allGoodsimages = product.allGoodsimages;
                    item.sample_type = product.sample_type;
                    // A thumbnail without "/product/" in its path is treated as the composite
                    // picture of the row.
                    if (!JMUtils.judgeIsEmpty(product.thumbnail) && !product.thumbnail.contains("/product/")) {
                        item.composite_img = product.thumbnail;
                    }
                    mDefaultSeriesImage.put(item.id, product.thumbnail);
                    //拼图数据存储到本地，以便离线模式时候使用
                    String tmpFileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + item.id + ".png";
                    ArrayList<String> imgs = new ArrayList<>();
                    for (ImageWithIdEntity image : product.allGoodsimages) {
                        imgs.add(image.img);
                    }
                    // The offline record and the merge request share the same file name, and the
                    // result arrives later in onMergePicSuccess.
                    updataMergeImgsForLocal(product.id, imgs, tmpFileName);
                    mImageMergePresent.mergePic(product.id, imgs, tmpFileName);
                    entity.list.add(item);
                }
            }
            //==当之前添加的分组下的数组为空是，通过这种方式把数据更新进去
            fullDatasIfNull(carts4GoodsIntent, carts4SeriesIntent, entity);
            // Each product group is replaced by a new group that holds the merged list, so only
            // name and list are set on it.
            for (int i = 0; i < mData.size(); i++) {
                MyCartGroupEntity tmpEntity = mData.get(i);
                if (tmpEntity.name.equals(getString(R.string.product))) {
                    RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(tmpEntity.list));
                    RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.list));
                    ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(tmpEntity.list, entity.list);
                    RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));
                    MyCartGroupEntity newEntity = new MyCartGroupEntity();
                    newEntity.name = getString(R.string.product);
                    newEntity.list = listNew;
                    mData.set(i, newEntity);
                }
            }

        } else {
            if (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.list = new ArrayList<>();

                for (ProductBriefInfoEntity product : carts4SeriesIntent) {
                    LogUtils.e("product", new Gson().toJson(product));
                    MyCartEntity item = new MyCartEntity();
                    item.id = product.id;
                    // Only a null series_id falls back to id here, so an empty one is kept. The
                    // goods branch above also treats empty as missing.
                    item.series_id = product.series_id == null ? product.id : product.series_id;
                    item.series_name = product.name;
                    item.product_numbers = product.productNames;
                    item.isSample = false;
                    int numTmp = product.num;
                    try {
                        ProductBriefInfoEntity item2 = carts4Series.stream()
                                .filter(s2 -> s2.series_id.equals(product.id))
                                .collect(Collectors.toList()).get(0);
                        numTmp = item2.num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.num = numTmp;
                    item.group_type = "2";
                    item.thickness = product.thickness;
                    item.thumbnail = product.thumbnail;
                    item.ring_material_type = product.ring_material_type;
                    item.allGoodsimages = product.allGoodsimages;
                    item.sample_type = product.sample_type;

                    //拼图数据存储到本地，以便离线模式时候使用
                    mDefaultSeriesImage.put(item.id, product.thumbnail);
                    String tmpFileName = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + item.id + ".png";
                    ArrayList<String> imgs = new ArrayList<>();
                    for (ImageWithIdEntity id : product.allGoodsimages) {
                        imgs.add(id.img);
                    }
                    updataMergeImgsForLocal(product.id, imgs, tmpFileName);
                    mImageMergePresent.mergePic(product.id, imgs, tmpFileName);
                    entity.list.add(item);
                }
                //==当之前添加的分组下的数组为空是，通过这种方式把数据更新进去
                fullDatasIfNull(carts4GoodsIntent, carts4SeriesIntent, entity);
                for (int i = 0; i < mData.size(); i++) {
                    MyCartGroupEntity tmpEntity = mData.get(i);
                    if (tmpEntity.name.equals(getString(R.string.product))) {
                        RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(tmpEntity.list));
                        RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.list));
                        ArrayList<MyCartEntity> listNew = ListUtils.mergeCartLists(tmpEntity.list, entity.list);
                        RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));
                        MyCartGroupEntity newEntity = new MyCartGroupEntity();
                        newEntity.name = getString(R.string.product);
                        newEntity.list = listNew;
                        mData.set(i, newEntity);
                    }
                }
            }
        }

        // The sample group is rebuilt from the re-added samples, using existing counts matched by
        // id or sample_series_id.
        if (carts4SampleIntent != null && carts4SampleIntent.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.sampleDisplay);
            entity.sampleList = new ArrayList<>();

            for (ProductBriefInfoEntity product : carts4SampleIntent) {
                MyCartSampleEntity item = new MyCartSampleEntity();
                item.id = product.id;
                item.series_name = product.name;
                item.image = product.image;
                item.group_type = "3";
                item.sample_series_id = product.id;
                item.sample_series_name = product.name;
                item.isSample = true;
                int numTmp = product.num;
                try {
                    MyCartSampleEntity item2 = carts4Sample.stream()
                            .filter(s2 -> s2.id.equals(product.id) || s2.sample_series_id.equals(product.id))
                            .collect(Collectors.toList()).get(0);
                    numTmp = item2.num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                item.num = numTmp;
                item.size = product.size;
                item.weight = product.weight;
                entity.sampleList.add(item);
            }

            entity.isSample = true;
            //==当之前添加的分组下的数组为空是，通过这种方式把数据更新进去
            fullDatasIfNull2(carts4SampleIntent, entity);
            for (int i = 0; i < mData.size(); i++) {
                MyCartGroupEntity tmpEntity = mData.get(i);
                if (tmpEntity.name.equals(getString(R.string.sampleDisplay))) {
                    RsLog.d("xxlfc", "listNew1:" + new Gson().toJson(tmpEntity.sampleList));
                    RsLog.d("xxlfc", "listNew2:" + new Gson().toJson(entity.sampleList));
                    List<MyCartSampleEntity> listNew = ListUtils.mergeCartSampleEntityLists(tmpEntity.sampleList, entity.sampleList);
                    RsLog.d("xxlfc", "listNew3:" + new Gson().toJson(listNew));
                    MyCartGroupEntity newEntity = new MyCartGroupEntity();
                    newEntity.name = getString(R.string.sampleDisplay);
                    newEntity.sampleList = listNew;
                    newEntity.isSample = true;
                    mData.set(i, newEntity);
                }
            }
        }

        RsLog.d("xxlfc", new Gson().toJson(mData));

        // One refresh covers every group change made above.
        mAdapter.notifyDataSetChanged();
    }

    /*
此方法作用系如果之前的分组的数据为空时调用
 */
    private void fullDatasIfNull2(ArrayList<ProductBriefInfoEntity> carts4SampleIntent, MyCartGroupEntity group) {
        // Appends group to mData when no group has the sample name yet, so samples can appear even
        // when the first load had none.
        if (carts4SampleIntent != null && carts4SampleIntent.size() > 0) {
            List<MyCartGroupEntity> entityListSample = mData.stream()
                    .filter(s -> s.name.equals(getString(R.string.sampleDisplay)))
                    .collect(Collectors.toList());
            if (entityListSample == null || entityListSample.size() <= 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.sampleList = new ArrayList<>();
                mData.add(group);
            }
        }
    }

    /**
     * Inserts group at index 0 when no product group exists, which keeps products ahead of
     * samples.
     */
    private void fullDatasIfNull(ArrayList<ProductBriefInfoEntity> carts4GoodsIntent, ArrayList<ProductBriefInfoEntity> carts4SeriesIntent, MyCartGroupEntity group) {
        if ((carts4GoodsIntent != null && carts4GoodsIntent.size() > 0) ||
                (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0)) {
            List<MyCartGroupEntity> entityListSample = mData.stream()
                    .filter(s -> s.name.equals(getString(R.string.product)))
                    .collect(Collectors.toList());
            if (entityListSample == null || entityListSample.size() <= 0) {
                MyCartGroupEntity entity = new MyCartGroupEntity();
                entity.name = getString(R.string.product);
                entity.list = new ArrayList<>();
                mData.add(0, group);
            }
        }
    }

    /**
     * Loads a customer and their address from the offline tables. A non-empty customerId replaces
     * mCustomer with a bare id. The address labels change only when replacing the customer or when
     * no address is set.
     */
    private void loadCustomerByDb(String customerId) {
        // Starting with an empty record means that, with no ids, the labels and buttons are still
        // updated. Gson returns null for the empty address and basic JSON, so those fields are
        // skipped.
        OfflineCustomerBriefData customerData = new OfflineCustomerBriefData();//兼容为空的情况，以免操作null
        if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
            // A lookup that finds no row returns null, and the whole update below is skipped.
            customerData = OffLineCustomerBriefDataSaver.getById(mCustomer.id);
        }
        if (!TextUtils.isEmpty(customerId)) {
            mCustomer = new CustomerBriefEntity();
            mCustomer.id = customerId;
            customerData = OffLineCustomerBriefDataSaver.getById(customerId);
        }

        if (customerData != null) {
            CreateCustomerBO.AddressInfo userAdsInfo = new Gson().fromJson(customerData.addressInfo, CreateCustomerBO.AddressInfo.class);
            CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(customerData.basicInfo, CreateCustomerBO.BasicInfo.class);
            binding.leftTitle.setVisibility(View.VISIBLE);
            binding.userInfoFrame.setVisibility(View.VISIBLE);
            strCustomerInfo = new Gson().toJson(customerData);
            if (userAdsInfo != null) {
                // A draft's saved address is kept unless the user is replacing the customer.
                if (isByReplaceBtn || JMUtils.judgeIsEmpty(strAdsId)) {
                    strAdsId = userAdsInfo.id;
                    strAdsInfo = new Gson().toJson(userAdsInfo);
                    if (basicInfo != null) binding.tvCompanyName.setText(basicInfo.company);
                    binding.receiver.setText(userAdsInfo.name);
                    binding.phone.setText(userAdsInfo.phone);
                    binding.address.setText(userAdsInfo.address);
                }
            }

            if (basicInfo != null) {
                binding.tvCompanyName.setText(basicInfo.company);
            }
            // Once a customer is loaded, the create button gives way to the edit button.
            binding.replaceBtn.setText(R.string.replace);
            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last payload built by the confirm or save handler. The product picker reads it for the
     * order text fields when no draft row exists.
     */
    private MyCartConfirmBO bo;

    /**
     * Routes each presenter to its field by type. Any other presenter type is ignored.
     */
    @Override
    public void setPresent(BasePresent presenter) {
        if (presenter instanceof OrderPresent) {
            mPresent = (OrderPresent) presenter;
        } else if (presenter instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) presenter;
        } else if (presenter instanceof MyAddressPresent) {
            mPresentAddress = (MyAddressPresent) presenter;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity data) {

    }

    /**
     * Re-enables confirm, tells listeners that the order and the cart changed, and then closes the
     * screen after 500 ms.
     */
    @Override
    public void onConfirmSuccess(BaseResponseEntity data) {
        dismissLoadingDialog();

        binding.confirmBtn.setClickable(true);
        toast(data.msg);

        EventBusCenter.getInstance().post(new OrderConfirmEvent());
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());

        binding.phone.postDelayed(() -> {
            finish();
        }, 500L);
    }

    /**
     * The draft row is removed once the submit succeeds. A failed delete is only printed, and the
     * screen still closes.
     */
    @Override
    public void onConfirmSuccess2(MyCartConfirmBO updateBo) {
        dismissLoadingDialog();
        toast(getString(R.string.submit_alert_tips));
        // localID comes from the parsed strUnApplyID, so a new cart carries the default value of
        // data.id.
        try {
            OffLineUnApplicationDataSaver.deleteByID(updateBo.localID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        EventBusCenter.getInstance().post(new OrderConfirmEvent());

        binding.phone.postDelayed(() -> {
            finish();
        }, 500L);
    }

    /**
     * Shows the fetched customer. The address is overwritten when replacing the customer, when no
     * draft is open, or when no address is set. isByReplaceBtn is cleared only when the address is
     * overwritten.
     */
    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity customer) {
        dismissLoadingDialog();

        if (customer != null && customer.data != null) {
            binding.leftTitle.setVisibility(View.VISIBLE);
            binding.userInfoFrame.setVisibility(View.VISIBLE);
            strCustomerInfo = new Gson().toJson(customer.data.basic);
            if (customer.data.address != null) {
                binding.tvCompanyName.setText(customer.data.basic.company);
                // Without a draft id, each customer fetch resets the address to the customer's own
                // address.
                if (isByReplaceBtn || JMUtils.judgeIsEmpty(strUnApplyID) || JMUtils.judgeIsEmpty(strAdsId)) {
                    isByReplaceBtn = false;
                    strAdsId = customer.data.address.id;
                    strAdsInfo = new Gson().toJson(customer.data.address);
                    binding.receiver.setText(customer.data.address.name);
                    binding.phone.setText(customer.data.address.phone);
                    binding.address.setText(customer.data.address.address);
                }
            }
            binding.replaceBtn.setText(R.string.replace);
        }
    }

    /**
     * Re-enables confirm and shows the server error. This callback is shared by all three
     * presenters.
     */
    @Override
    public void onError(int contractCharge, String error) {
        dismissLoadingDialog();

        binding.confirmBtn.setClickable(true);

        toast(error);
    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity data) {
        // Failed merges leave no entry, so the id has no merged image.
        if (data != null && data.success) {
            mMergedImages.put(data.id, data.image);
        }
    }

    /**
     * After the user edits their own details, they are fetched again through the customer
     * endpoint, using their own uid as the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        //通过获取客户信息的接口重新获取信息
        showLoadingDialog();
        mPresent.getCustomerById(UserManager.getMyInfo().uid);
    }


    /***
     * 本地凭图
     * @param strProductId 产品对应映射列表ID
     * @param imgs 大图图片列表
     * @param filename 拼图保存路径
     */

    private void updataMergeImgsForLocal(String strProductId, ArrayList<String> imgs, String filename) {
        // Online mode returns at once, so only offline carts record local merge requests.
        if (!App.IS_OFFLINE_MODE) return;
        List<String> tmp = new ArrayList<>();
        // At most four images feed a merged picture. For example, six images keep the first four.
        if (imgs.size() > 4) {
            tmp.addAll(imgs.subList(0, 4));
        } else {
            tmp.addAll(imgs);
        }
        LocalMergeImgEntity entity = new LocalMergeImgEntity();
        entity.id = strProductId;
        entity.imgs = JMUtils.list2StrBySplite(tmp);
        entity.fileName = filename;
        listMergeImgs.add(entity);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity data, int index) {

    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity data) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity data) {

    }

    /**
     * Shows the address matching strAdsId, or else the first one in the list, which then becomes
     * strAdsId. An empty list leaves everything unchanged.
     */
    @Override
    public void onGetAdsListSuccess(AddressListRootEntity data) {
        dismissLoadingDialog();
        if (data != null && data.data != null && data.data.data.size() > 0) {
            try {
                AddressListItemEntity userAdsInfo = null;
                // If nothing matches, userAdsInfo stays null: strAdsInfo becomes "null" and the
                // next call throws, which the catch below swallows, so the labels keep their old
                // text.
                if (!JMUtils.judgeIsEmpty(strAdsId)) {
                    for (AddressListItemEntity item : data.data.data) {
                        if (item.getId().equals(strAdsId)) {
                            userAdsInfo = item;
                            break;
                        }
                    }
                } else {
                    userAdsInfo = data.data.data.get(0);
                    strAdsId = userAdsInfo.getId();
                }
                strAdsInfo = new Gson().toJson(userAdsInfo);
                binding.receiver.setText(userAdsInfo.getName());
                binding.phone.setText(userAdsInfo.getPhone());
                binding.address.setText(userAdsInfo.getAddress());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity data) {

    }
}
