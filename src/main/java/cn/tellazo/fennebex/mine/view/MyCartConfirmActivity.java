/*
 * Shows a cart confirmation screen where goods, series and sample rows can be reviewed, recounted,
 * deleted or extended, and then stored as a local draft or submitted. initData reads the launching
 * Intent, puts the source lists carts4Goods and carts4Sample into mData groups for the adapter,
 * and then calls LoadDataByIntentData. That method runs again when the product picker returns
 * result code 20001, merging picked items into carts4Goods, carts4Series and carts4Sample and
 * rebuilding the display groups. The Save and Confirm buttons build their upload rows from the
 * source lists, not from mData, so every row edit has to reach both. Customer and address state
 * lives in mCustomer, strAdsId, strAdsInfo and strCustomerInfo, filled by presenter callbacks, the
 * local database and picker results. Save writes an OfflineUnApplicationData draft, while Confirm
 * sends a MyCartConfirmBO whose localID lets onConfirmSuccess2 delete that draft.
 */
package cn.tellazo.fennebex.mine.view;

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
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirmBinding;
import cn.tellazo.fennebex.home.mode.entity.LocalMergeImgEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.view.HomePageProductTypeDetailActivity;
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
import cn.tellazo.fennebex.mine.view.adapter.MyCartGroup4OrderDetailAdapter;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.fennebex.acetatecolors.mobile.utils.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: order (customer lookup and submit), address (address
 * list) and image merge (series composite pictures).
 */
public class MyCartConfirmActivity extends MyBaseActivity<ActivityMyCartConfirmBinding>
        implements OrderContract.View, MyAddressContract.View, ImageMergeContract.View {

    /**
     * Order presenter, stored by setPresent. It serves getCustomerById and cartConfirm2.
     */
    private OrderPresent mPresent;

    /**
     * Groups shown by the adapter, one adapter item per group. Groups are found later by comparing
     * name with the localized product or sampleDisplay string, so that name acts as the key.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();
    private MyCartGroup4OrderDetailAdapter mAdapter;
    /**
     * Customer picked for internal users. Only its id is read when building requests and lookups.
     * It is replaced on each customer result.
     */
    private CustomerBriefEntity mCustomer;

    /**
     * Built fresh by Save and Confirm with only goodsData, customer_id and address_id assigned.
     * Other fields read from it keep whatever a new MyCartConfirmBO holds, or fail if bo is still
     * null.
     */
    private MyCartConfirmBO bo;

    /**
     * Series picked through the add-more flow. It stays empty until LoadDataByIntentData fills it.
     * When Save and Confirm build rows, each entry drops goods rows that carry the same series_id.
     */
    private ArrayList<ProductBriefInfoEntity> carts4Series = new ArrayList<>();
    /**
     * Merged series pictures keyed by series id, filled by onMergePicSuccess.
     */
    private HashMap<String, String> mMergedImages = new HashMap<>();
    // 这个goods list 是 带 非组合商品 和 全部系列商品 的
    private ArrayList<MyCartEntity> carts4Goods = new ArrayList<>();
    /**
     * Sample rows. initData replaces this with the "cart4Sample" extra, and the sample group built
     * there holds this same object as its sampleList.
     */
    private ArrayList<MyCartSampleEntity> carts4Sample = new ArrayList<>();
    /**
     * Image merge presenter, stored by setPresent and called once for each series row built in
     * LoadDataByIntentData.
     */
    private ImageMergePresent mImageMergePresent;

    /**
     * Id of the chosen delivery address. It is set from the draft, the address picker, the
     * customer's address or the first entry of the user's address list, and goes into
     * bo.address_id.
     */
    private String strAdsId = "";
    /**
     * JSON snapshot of the chosen address, written into a saved draft's adsDataJson.
     */
    private String strAdsInfo = "";
    /**
     * JSON snapshot of the customer, written into a saved draft's customerDataJson.
     */
    private String strCustomerInfo = "";
    /**
     * Address presenter, used only to load the external user's own address list.
     */
    private MyAddressPresent mPresentAddress;
    /**
     * Offline-only records of which pictures make up each series composite and where the file
     * goes. They are serialized into a saved draft's imgs field.
     */
    private ArrayList<LocalMergeImgEntity> listMergeImgs = new ArrayList<>();

    /**
     * Thumbnail of each series row as it came from the picker, keyed by row id.
     */
    private HashMap<String, String> mDefaultSeriesImage = new HashMap<>();

    /**
     * Id of the stored draft being edited, read from the launch Intent. It is null or empty for a
     * fresh cart. When present it must parse as an int, because Save and Confirm call
     * Integer.parseInt on it.
     */
    private String strUnApplyID = "";

    /**
     * While true, a customer load overwrites the current address with that customer's address. It
     * is set just before a customer lookup and cleared after it.
     */
    private boolean isByReplaceBtn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cart_confirm;
    }

    @Override
    protected void initView() {
        // Each presenter is a lifecycle observer built around this view. The instances reach the
        // fields above through setPresent.
        getLifecycle().addObserver(new OrderPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new MyAddressPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);

        getLifecycle().addObserver(new MyAddressPresent(this));

        binding.titleBar.title.setText(getString(R.string.myCart));

        // The adapter gets the mData object itself, so later mData changes only need a notify
        // call. Load-more is switched off because every row comes from the Intent or a picker
        // result, never from paging.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCartGroup4OrderDetailAdapter(mData, true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);

        // In every callback, indexParent indexes mData and index selects a row inside that group's
        // list or sampleList.
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(int indexParent, int index, MyCartEntity item) {
                // Nothing changes until the confirm button of the dialog runs the lambda below.
                // Cancel does nothing.
                CommonDialogUtils.showDialog(MyCartConfirmActivity.this,
                        getString(R.string.delete),
                        getString(R.string.deleteCartConfirmTip),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        null,
                        v -> {
                            // Save and confirm upload from the source lists, so the row leaves
                            // them too. The group can still be carts4Goods itself, so the row is
                            // removed as an object, not by index.
                            delSourceListByID(item.id);
                            // Only the group's item is refreshed, since each group is a single
                            // adapter item that draws its own rows.
                            mData.get(indexParent).list.remove(item);
                            mAdapter.notifyItemChanged(indexParent);
                        },
                        v -> {});
            }

            @Override
            public void onDelete(int indexParent, int index, MyCartSampleEntity item) {
                CommonDialogUtils.showDialog(MyCartConfirmActivity.this,
                        getString(R.string.delete),
                        getString(R.string.deleteCartConfirmTip),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        null,
                        v -> {
                            // The row is read again when the dialog is confirmed, using the index
                            // captured at click time.
                            MyCartSampleEntity currentEntity = mData.get(indexParent).sampleList.get(index);
                            // Rows from older data may have an empty id. In that case
                            // sample_series_id is used instead, which is also the key
                            // delSourceListByID matches in carts4Sample. Example: id "" and
                            // sample_series_id "S7" give strID "S7".
                            String strID = "";
                            if (currentEntity != null) {
                                if (JMUtils.judgeIsEmpty(currentEntity.id)) {
                                    strID = currentEntity.sample_series_id;
                                } else {
                                    strID = currentEntity.id;
                                }
                            }
                            // When both ids are empty, nothing is removed from either list and no
                            // refresh happens.
                            if (!JMUtils.judgeIsEmpty(strID)) {
                                delSourceListByID(strID);
                                // sampleList can be the carts4Sample object itself, so
                                // delSourceListByID may already have removed the row. It is
                                // removed as an object, so the next sample stays.
                                try {
                                    mData.get(indexParent).sampleList.remove(currentEntity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mAdapter.notifyItemChanged(indexParent);
                            }
                        },
                        v -> {});
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartEntity item) {
                // The id is taken from the row currently at index before the row is replaced, so
                // every source entry with the old id gets the new count.
                String strID = mData.get(indexParent).list.get(index).id;
                dealSourceNumChange(strID, item.num);

                // The whole list is redrawn because a changed count may appear in more than one
                // group.
                mData.get(indexParent).list.set(index, item);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCountChange(int indexParent, int index, MyCartSampleEntity item) {
                // Samples are matched by id only here, without the sample_series_id fallback that
                // the delete path uses.
                String strID = mData.get(indexParent).sampleList.get(index).id;
                dealSourceNumChange(strID, item.num);

                mData.get(indexParent).sampleList.set(index, item);
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        // Internal users see a customer heading and no order or consignee columns. External users
        // see consignee information. initData hides more of these views again for external users.
        binding.leftTitle.setText(getString(UserManager.isInternalUser() ? R.string.customer : R.string.consigneeInformation));
        binding.middle.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);
        binding.rightTitle.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);
        binding.orderInfoFrame.setVisibility(UserManager.isInternalUser() ? View.GONE : View.VISIBLE);
        // Opens the address picker. For internal users a customer must be chosen first: without
        // one, the click is redirected to the replace button, which opens customer selection.
        binding.userInfoFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            if (!UserManager.isInternalUser()) {
                bundle.putString("strID", "");
            } else {
                if (mCustomer == null || mCustomer.id == null) {/*不选客户不能添加*/
                    binding.replaceBtn.performClick();
                    return;
                } else {
                    if (mCustomer != null && mCustomer.id != null && UserManager.isInternalUser()) {
                        bundle.putString("strID", mCustomer.id);/*内购必须传入客户ID*/
                    }
                }
            }

            // Request code 202511. The picked address comes back under result code 202512 in
            // onReceiveActivityResult, which only sees the result code.
            toActivity(AddAddressLandActivity.class, bundle, 202511, true);
        });
        // Opens the product picker with the current cart passed as "ReAdd" lists, so the picker
        // can start from what is already chosen. A result code of 20001 brings those lists back
        // into LoadDataByIntentData.
        binding.tvAddPro.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
            bundle.putString("type", "2");

            MultiNameEntity multiNameEntity = new MultiNameEntity();
            multiNameEntity.en_us = "New Release";
            multiNameEntity.zh_cn = "展会选色";
            bundle.putSerializable("title", multiNameEntity);
            // LoadDataByIntentData sets these fields straight from extras, so they are null
            // whenever a result lacked them.
            if (carts4GoodsIntent == null) {
                carts4GoodsIntent = new ArrayList<>();
            }
            if (carts4SeriesIntent == null) {
                carts4SeriesIntent = new ArrayList<>();
            }
            if (carts4SampleIntent == null) {
                carts4SampleIntent = new ArrayList<>();
            }
            // Only when all three lists are empty, meaning nothing has come back from the picker
            // yet, are they rebuilt from the source lists. After one round trip the returned lists
            // are passed on as they are. Example: a result carrying two series leaves
            // carts4SeriesIntent at size 2, so this block is skipped.
            if (carts4SeriesIntent == null || carts4SeriesIntent.size() == 0) {
                if (carts4GoodsIntent == null || carts4GoodsIntent.size() == 0) {
                    if (carts4SampleIntent == null || carts4SampleIntent.size() == 0) {
                        for (MyCartEntity entity : carts4Goods) {
                            ProductBriefInfoEntity product = new ProductBriefInfoEntity();
                            // Group type "1" marks a single SKU, keyed by goods_sku_id. Any other
                            // type is treated as a series keyed by series_id, whose picture
                            // prefers composite_img.
                            if (entity.group_type.equals("1")) {
                                product.id = entity.goods_sku_id;
                                product.goods_id = entity.goods_id;
                                product.thumbnail = JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail;
                                product.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                                product.name = entity.group_name == null ? entity.project_name : entity.group_name;
                                product.is_sample = entity.isSample ? "1" : "0";
                                product.sample_type = entity.sample_type;
                                product.ring_material_type = entity.ring_material_type;
                                product.size = entity.size;
                                product.num = entity.num;
                                product.thickness = entity.thickness;
                                // For a single SKU, sku_name carries the thickness. For a series
                                // it carries product_numbers.
                                product.sku_name = entity.thickness;
                                product.weight = entity.weight;
                                product.series_id = entity.series_id;
                                product.all_sku_name = new ArrayList<>();
                                product.allGoodsimages = entity.allGoodsimages;
                                product.productNames = entity.product_numbers;
                                product.isSampleType = false;
                                product.isOffLineSeriesProduct = false;
                                product.child_series_name = null;
                                product.series_name = entity.series_name;
                                carts4GoodsIntent.add(product);
                            } else {
                                product.id = entity.series_id;
                                product.goods_id = entity.goods_id;
                                // Picture order is composite_img first, then thumbnail, then
                                // image, so a series that was already merged shows its composite.
                                product.thumbnail = JMUtils.judgeIsEmpty(entity.composite_img) ? (JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail) : entity.composite_img;
                                product.image = JMUtils.judgeIsEmpty(entity.composite_img) ? (JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail) : entity.composite_img;
                                product.name = entity.group_name == null ? entity.project_name : entity.group_name;
                                product.is_sample = entity.isSample ? "1" : "0";
                                product.sample_type = entity.sample_type;
                                product.ring_material_type = entity.ring_material_type;
                                product.size = entity.size;
                                product.num = entity.num;
                                product.thickness = entity.thickness;
                                product.sku_name = entity.product_numbers;
                                product.weight = entity.weight;
                                product.series_id = entity.series_id;
                                product.all_sku_name = new ArrayList<>();
                                product.allGoodsimages = entity.allGoodsimages;
                                product.productNames = entity.product_numbers;
                                product.isSampleType = false;
                                product.isOffLineSeriesProduct = false;
                                product.child_series_name = null;
                                product.series_name = entity.series_name;
                                carts4SeriesIntent.add(product);
                            }
                        }
                        // Sample entries are keyed by sample_series_id, which LoadDataByIntentData
                        // later copies into both id and sample_series_id.
                        for (MyCartSampleEntity entity : carts4Sample) {
                            ProductBriefInfoEntity product = new ProductBriefInfoEntity();
                            product.id = entity.sample_series_id;
                            product.thumbnail = JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail;
                            product.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                            product.name = entity.sample_series_name;
                            product.is_sample = entity.isSample ? "1" : "0";
                            product.size = entity.size;
                            product.num = entity.num;
                            product.weight = entity.weight;
                            product.all_sku_name = new ArrayList<>();
                            product.isSampleType = true;
                            product.isOffLineSeriesProduct = false;
                            product.child_series_name = null;
                            product.series_name = entity.series_name;
                            carts4SampleIntent.add(product);
                        }
                    }
                }
            }
            // An empty list is left out entirely, so the picker reads no extra for that kind.
            if (carts4SeriesIntent != null && !carts4SeriesIntent.isEmpty()) {
                bundle.putSerializable("cart4SeriesReAdd", carts4SeriesIntent);
            }
            if (carts4GoodsIntent != null && !carts4GoodsIntent.isEmpty()) {
                bundle.putSerializable("cart4GoodsReAdd", carts4GoodsIntent);
            }
            if (carts4SampleIntent != null && !carts4SampleIntent.isEmpty()) {
                bundle.putSerializable("cart4SampleReAdd", carts4SampleIntent);
            }

            // 只有本地数据才需要取
            OfflineUnApplicationData lastLocalData = null;
            // After an add-more round trip, the m* fields already hold the picker's returned
            // values and are kept. Otherwise they are restored from the stored draft, else from
            // bo, else set to empty strings.
            if (!isEditAfterAdd) {
                if (strUnApplyID != null && !strUnApplyID.isEmpty()) {
                    lastLocalData = OffLineUnApplicationDataSaver.getById(strUnApplyID);
                }
                String orderImgs;
                if (lastLocalData != null) {
                    mReceptionBusiness = lastLocalData.reception_business;
                    mRemark = lastLocalData.image_remark;
                    orderImgs = lastLocalData.order_images;
                    mBrand = lastLocalData.brand;
                    mSuppiiee = lastLocalData.supiiee;
                    mIs_send_remark = lastLocalData.is_send_remark;
                    mIs_send_images = lastLocalData.is_send_images;
                } else {
                    if (bo != null) {
                        mRemark = bo.image_remark;
                        orderImgs = bo.order_images;
                        mBrand = bo.brand;
                        mSuppiiee = bo.supiiee;
                        mIs_send_remark = bo.is_send_remark;
                        mIs_send_images = bo.is_send_images;
                    } else {
                        orderImgs = "";
                        mRemark = "";
                        mBrand = "";
                        mSuppiiee = "";
                        mIs_send_remark = "";
                        mIs_send_images = "";
                    }
                }
                // Allocated when null or empty, then cleared either way, so the list always ends
                // up holding only this restore's images.
                if (mOrderImages == null || mOrderImages.isEmpty()) {
                    mOrderImages = new ArrayList<>();
                }
                mOrderImages.clear();
                // The stored form is a comma-joined string. Example: "a.jpg,b.jpg" becomes
                // ["a.jpg", "b.jpg"]. An empty value leaves the list empty.
                if (!JMUtils.judgeIsEmpty(orderImgs)) {
                    ArrayList list = new ArrayList<>(Arrays.asList(orderImgs.split(",")));
                    mOrderImages.addAll(list);
                }
            }
            LogUtils.e("tvadd----remark:" + mRemark + "   brand:" + mBrand + "   suppiiee:" + mSuppiiee + "   reception_business:" + mReceptionBusiness +
                    "   order_images:" + mOrderImages + "   mIs_send_remark:" + mIs_send_remark + "   mIs_send_images:" + mIs_send_images);
            // These keys are the ones LoadDataByIntentData reads back, so the order fields make a
            // round trip through the picker.
            bundle.putString("remark", mRemark);
            bundle.putString("reception_business", mReceptionBusiness);
            bundle.putString("brand", mBrand);
            bundle.putString("suppiiee", mSuppiiee);
            bundle.putString("sendTxt", mIs_send_remark);
            bundle.putString("sendImg", mIs_send_images);
            bundle.putSerializable("picPaths", mOrderImages);
            toActivity(HomePageProductTypeDetailActivity.class, bundle, 10005, true);
        });
        // Request code 12231. The chosen customer returns with RESULT_OK, carrying "customer"
        // and/or "customerId".
        binding.replaceBtn.setOnClickListener(v -> toActivity(SelectCustomerActivity.class, null, 12231, true));
        // Request code 10001, with needIdBack set. Results of every request arrive in
        // onReceiveActivityResult.
        binding.createCustomerBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needIdBack", true);
            toActivity(CreateCustomerActivity.class, bundle, 10001, true);
        });

        // Save builds upload rows and stores them as a local draft only. It makes no network call.
        binding.saveBtn.setOnClickListener(v -> {
            // At least one source list must be non-empty, otherwise an empty-cart toast is shown.
            if ((carts4Goods != null && carts4Goods.size() > 0) || (carts4Series != null && carts4Series.size() > 0) || (carts4Sample != null && carts4Sample.size() > 0)) {
                List<UploadOrder4SKU> list = new ArrayList<>();
                if (carts4Goods != null && carts4Goods.size() > 0) {
                    for (MyCartEntity entity : carts4Goods) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.goods_id = entity.goods_id;
                        upload.goods_sku_id = entity.goods_sku_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "0";
                        upload.remark = "";
                        upload.group_type = entity.group_type;
                        // Ring material "1" maps to "YQ". Any other value, or an empty one, maps
                        // to "B". Example: "2" gives "B".
                        upload.sample_type = TextUtils.isEmpty(entity.ring_material_type) ? "B" : (entity.ring_material_type.equals("1") ? "YQ" : "B");
                        upload.template = "1";
                        // A single SKU uses the localized series name as parent and group_name,
                        // else project_name, as its name. A series row uses product_numbers as
                        // parent and series_name as name, and carries series_id.
                        if (entity.group_type.equals("1")) {
                            upload.parentName = MultiNameEntity.getLocalName(entity.series_name);
                            upload.goodName = entity.group_name == null ? entity.project_name : entity.group_name;
                            upload.thumbnail = (entity.thumbnail != null && !entity.thumbnail.isEmpty()) ? entity.thumbnail : entity.image;
                        } else {
                            upload.parentName = entity.product_numbers;
                            upload.goodName = entity.series_name;
                            upload.series_id = entity.series_id;
                            String thumbnailRaw = (entity.thumbnail != null && !entity.thumbnail.isEmpty()) ? entity.thumbnail : entity.image;
                            // A composite URL is kept as it is. Otherwise, when all images are
                            // listed and the thumbnail has no comma, the image URLs are joined.
                            // Example: images a, b, c give "a,b,c". In any other case the
                            // thumbnail is kept.
                            if (JMUtils.judgeImgUrlIsMerge(thumbnailRaw)) {
                                upload.thumbnail = thumbnailRaw;
                            } else {
                                if (entity.allGoodsimages != null && (entity.thumbnail == null || (!entity.thumbnail.contains(",")))) {
                                    StringBuilder imageStr = new StringBuilder();
                                    for (int i = 0; i < entity.allGoodsimages.size(); i++) {
                                        //拼接图片url,以逗号隔开
                                        if (i == entity.allGoodsimages.size() - 1) {
                                            imageStr.append(entity.allGoodsimages.get(i).img);
                                        } else {
                                            imageStr.append(entity.allGoodsimages.get(i).img).append(",");
                                        }
                                    }
                                    upload.thumbnail = imageStr.toString();
                                } else {
                                    upload.thumbnail = entity.thumbnail;/*系列是拼图*/
                                }
                            }

                            // 若系列的样品类型不为空，则单独设置样品类型
                            if (!JMUtils.judgeIsEmpty(entity.sample_type)) {
                                // This overrides the "B"/"YQ" value derived from ring material
                                // above.
                                upload.sample_type = entity.sample_type;
                            }
                        }
                        upload.thickness = entity.thickness;
                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        list.add(upload);
                    }
                }
                // Entries from carts4Series always use group type "2" and template "1". Their
                // thumbnail is kept when it is a composite or already a comma list, and is
                // otherwise joined from allGoodsimages.
                if (carts4Series != null && carts4Series.size() > 0) {
                    for (ProductBriefInfoEntity entity : carts4Series) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.series_id = entity.series_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "0";
                        upload.remark = "";
                        upload.group_type = "2";
                        upload.template = "1";
                        upload.parentName = entity.productNames;
                        upload.goodName = entity.series_name;
                        upload.thickness = entity.thickness;
                        upload.thumbnail = entity.thumbnail;/*系列是拼图*/
                        if (JMUtils.judgeImgUrlIsMerge(entity.thumbnail) || entity.thumbnail.contains(",")) {
                            upload.thumbnail = entity.thumbnail;/*系列是拼图*/
                        } else {
                            StringBuilder imageStr = new StringBuilder();
                            for (int i = 0; i < entity.allGoodsimages.size(); i++) {
                                //拼接图片url,以逗号隔开
                                if (i == entity.allGoodsimages.size() - 1) {
                                    imageStr.append(entity.allGoodsimages.get(i).img);
                                } else {
                                    imageStr.append(entity.allGoodsimages.get(i).img).append(",");
                                }
                            }
                            upload.thumbnail = imageStr.toString();
                        }
                        upload.sample_type = entity.sample_type;

                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        // Example: a series row "S1" taken from carts4Goods and an entry "S1" in
                        // carts4Series leave only the carts4Series row. Single SKU rows carry no
                        // series_id, so they are never matched.
                        Iterator<UploadOrder4SKU> childIterator = list.iterator();
                        while (childIterator.hasNext()) {/*后添加的系列自动去掉已经存在的商品节点下的同一系列*/
                            UploadOrder4SKU value = childIterator.next();
                            if (upload.series_id.equals(value.series_id)) {
                                childIterator.remove();
                            }
                        }
                        list.add(upload);
                    }
                }
                // Samples use group type "3", template "2" and is_sample "1". Their thickness
                // field carries the size value.
                if (carts4Sample != null && carts4Sample.size() > 0) {
                    for (MyCartSampleEntity entity : carts4Sample) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.sample_series_id = entity.sample_series_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "1";
                        upload.remark = "";
                        upload.group_type = "3";
                        upload.template = "2";
                        upload.parentName = "";
                        upload.goodName = entity.sample_series_name;
                        upload.thickness = entity.size;
                        upload.thumbnail = JMUtils.judgeIsEmpty(entity.thumbnail) ? entity.image : entity.thumbnail;
                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        list.add(upload);
                    }
                }

                if (list.size() > 0) {
                    // customer_id is set only for internal users who have a customer. External
                    // users send none.
                    bo = new MyCartConfirmBO();
                    bo.goodsData = list;
                    if (UserManager.isInternalUser()) {
                        if (mCustomer != null) {
                            bo.customer_id = mCustomer.id;
                        }
                    }
                    bo.address_id = strAdsId;

                    showLoadingDialog();

                    // When an existing draft is being edited, the record reuses its numeric id.
                    OfflineUnApplicationData newData = new OfflineUnApplicationData();
                    OfflineUnApplicationData lastData = null;
                    if (strUnApplyID != null && !strUnApplyID.isEmpty()) {
                        newData.id = Integer.parseInt(strUnApplyID);
                        lastData = OffLineUnApplicationDataSaver.getById(strUnApplyID);
                    }
                    // Unix time in seconds as text. Example: 1700000000123 ms gives "1700000000".
                    newData.update_time = "" + (System.currentTimeMillis()/1000);
                    newData.cartids = bo.cartids;
                    // 先后顺序所决定 没有最新(最终)数据时，先去找上个页面的数据；若上个页面没有(比如从申请页面来)，再去拿传入的数据
                    if (lastData != null) {
                        // The free remark always comes from the stored draft when there is one,
                        // even after add-more edits.
                        newData.remark = lastData.remark;
                        if (isEditAfterAdd) {
                            newData.reception_business = mReceptionBusiness;
                            newData.image_remark = mRemark;
                            newData.order_images =  String.join(",", mOrderImages);
                            newData.brand = mBrand;
                            newData.supiiee = mSuppiiee;
                            newData.is_send_remark = mIs_send_remark;
                            newData.is_send_images = mIs_send_images;
                        } else {
                            newData.reception_business = lastData.reception_business;
                            newData.image_remark = lastData.image_remark;
                            newData.order_images = lastData.order_images;
                            newData.brand = lastData.brand;
                            newData.supiiee = lastData.supiiee;
                            newData.is_send_remark = lastData.is_send_remark;
                            newData.is_send_images = lastData.is_send_images;
                        }
                    } else if (isEditAfterAdd) {
                        newData.reception_business = mReceptionBusiness;
                        newData.image_remark = mRemark;
                        newData.order_images =  String.join(",", mOrderImages);
                        newData.brand = mBrand;
                        newData.supiiee = mSuppiiee;
                        newData.is_send_remark = mIs_send_remark;
                        newData.is_send_images = mIs_send_images;
                    } else {
                        // With no draft and no add-more edits, these fields come from the bo built
                        // just above, which only set goodsData, customer_id and address_id.
                        newData.order_images = bo.order_images;
                        newData.remark = bo.remark;
                        newData.supiiee = bo.supiiee;
                        newData.reception_business = bo.reception_business;
                        newData.image_remark = bo.image_remark;
                        newData.brand = bo.brand;
                        newData.is_send_remark = bo.is_send_remark;
                        newData.is_send_images = bo.is_send_images;
                    }
                    newData.customer_id = bo.customer_id;
                    newData.address_id = bo.address_id;
                    // Goods are stored as JSON. Confirm reads the same JSON back into
                    // UploadOrder4SKU objects.
                    newData.goodsDataJson = new Gson().toJson(bo.goodsData);
                    // The customer and address snapshots let the draft be shown again without a
                    // network lookup.
                    newData.customerDataJson = strCustomerInfo;
                    newData.adsDataJson = strAdsInfo;
                    // The list is only filled in offline mode, so online drafts carry no imgs
                    // value.
                    if (listMergeImgs.size() > 0) {
                        newData.imgs = new Gson().toJson(listMergeImgs);
                    }
                    newData.extra = "-1";
                    // Stamps the draft with the current user's uid.
                    newData.currentUserId = UserManager.getMyInfo().uid;

                    // After the draft is written, the order list is notified and the screen
                    // finishes 500 ms later through the phone view's handler.
                    OffLineUnApplicationDataSaver.addData(newData);

                    dismissLoadingDialog();
                    toast(getString(R.string.saveSuccessTips));
                    /*通知订单列表成功*/
                    EventBusCenter.getInstance().post(new OrderConfirmEvent());
                    binding.phone.postDelayed(this::finish, 500);
                } else {
                    toast(getString(R.string.apply_empty_alert));
                }
            } else {
                toast(getString(R.string.apply_empty_alert));
            }
        });

        binding.confirmBtn.setOnClickListener(v -> {
            // Confirm is gated on mData rather than on the source lists, and does nothing at all
            // when mData is empty. Unlike save, it passes series thumbnails through unchanged. As
            // in save, a series from carts4Series replaces goods rows of the same series.
            if (mData.size() > 0) {
                // Unlike Save, every goods row uses the localized series name as parent. A single
                // SKU's name is group_name with no project_name fallback.
                List<UploadOrder4SKU> list = new ArrayList<>();
                if (carts4Goods != null && carts4Goods.size() > 0) {
                    for (MyCartEntity entity : carts4Goods) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.goods_id = entity.goods_id;
                        upload.goods_sku_id = entity.goods_sku_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "0";
                        upload.remark = "";
                        upload.group_type = entity.group_type;
                        upload.sample_type = TextUtils.isEmpty(entity.ring_material_type) ? "B" : (entity.ring_material_type.equals("1") ? "YQ" : "B");
                        upload.template = "1";
                        upload.parentName = MultiNameEntity.getLocalName(entity.series_name);
                        if (entity.group_type.equals("1")) {
                            upload.goodName = entity.group_name;
                        } else {
                            upload.goodName = entity.series_name;
                            upload.series_id = entity.series_id;
                        }

                        upload.thickness = entity.thickness;
                        upload.thumbnail = (entity.thumbnail != null && !entity.thumbnail.isEmpty()) ? entity.thumbnail : entity.image;

                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        list.add(upload);
                    }
                }
                // Example of the dedup below: goods row "S1" followed by a carts4Series entry "S1"
                // sends one "S1" row, the one from carts4Series.
                if (carts4Series != null && carts4Series.size() > 0) {
                    for (ProductBriefInfoEntity entity : carts4Series) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.series_id = entity.series_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "0";
                        upload.remark = "";
                        upload.group_type = "2";
                        upload.template = "1";
                        upload.parentName = entity.productNames;
                        upload.goodName = entity.series_name;
                        upload.thickness = entity.thickness;
                        upload.thumbnail = entity.thumbnail;

                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        Iterator<UploadOrder4SKU> childIterator = list.iterator();
                        while (childIterator.hasNext()) {
                            UploadOrder4SKU value = childIterator.next();
                            if (upload.series_id.equals(value.series_id)) {
                                childIterator.remove();
                            }
                        }
                        list.add(upload);
                    }
                }
                // The sample thumbnail is sent as stored, without the image fallback that Save
                // uses.
                if (carts4Sample != null && carts4Sample.size() > 0) {
                    for (MyCartSampleEntity entity : carts4Sample) {
                        UploadOrder4SKU upload = new UploadOrder4SKU();
                        upload.sample_series_id = entity.sample_series_id;
                        upload.num = entity.num + "";
                        upload.is_sample = "1";
                        upload.remark = "";
                        upload.group_type = "3";
                        upload.template = "2";
                        upload.parentName = "";
                        upload.goodName = entity.sample_series_name;
                        upload.thickness = entity.size;
                        upload.thumbnail = entity.thumbnail;

                        upload.sizeValue = entity.size;
                        upload.weightValue = entity.weight;
                        list.add(upload);
                    }
                }
                if (list.size() > 0) {
                    bo = new MyCartConfirmBO();
                    bo.goodsData = list;
                    if (UserManager.isInternalUser()) {
                        if (mCustomer != null) {
                            bo.customer_id = mCustomer.id;
                        }
                    }
                    bo.address_id = strAdsId;

                    showLoadingDialog();

                    // newData is never stored here; it only stages the values copied into sendBo.
                    // localID lets onConfirmSuccess2 delete the matching draft after a successful
                    // submit. As in Save, add-more edits beat the stored draft, and that beats bo.
                    OfflineUnApplicationData newData = new OfflineUnApplicationData();
                    OfflineUnApplicationData lastData = null;
                    if (strUnApplyID != null && !strUnApplyID.isEmpty()) {
                        newData.id = Integer.parseInt(strUnApplyID);
                        lastData = OffLineUnApplicationDataSaver.getById(strUnApplyID);
                    }
                    newData.update_time = "" + (System.currentTimeMillis()/1000);
                    newData.cartids = bo.cartids;
                    // Field order: add-more edits win, then the stored draft, then bo. The free
                    // remark ignores add-more edits. Example: with no edits and a draft whose
                    // brand is "X", brand is "X".
                    newData.remark = lastData != null ? lastData.remark : bo.remark;
                    newData.customer_id = bo.customer_id;
                    newData.image_remark = isEditAfterAdd ? mRemark : lastData != null ? lastData.image_remark : bo.image_remark;
                    newData.order_images = isEditAfterAdd ? String.join(",", mOrderImages) : lastData != null ? lastData.order_images : bo.order_images;
                    newData.brand = isEditAfterAdd ? mBrand : lastData != null ? lastData.brand : bo.brand;
                    newData.supiiee = isEditAfterAdd ? mSuppiiee : lastData != null ? lastData.supiiee : bo.supiiee;
                    newData.reception_business = isEditAfterAdd ? mReceptionBusiness : lastData != null ? lastData.reception_business : bo.reception_business;
                    newData.is_send_remark = isEditAfterAdd ? mIs_send_remark : lastData != null ? lastData.is_send_remark : bo.is_send_remark;
                    newData.is_send_images = isEditAfterAdd ? mIs_send_images : lastData != null ? lastData.is_send_images : bo.is_send_images;
                    newData.address_id = bo.address_id;
                    newData.goodsDataJson = new Gson().toJson(bo.goodsData);
                    if (listMergeImgs.size() > 0) {
                        newData.imgs = new Gson().toJson(listMergeImgs);
                    }
                    newData.extra = "-1";

                    MyCartConfirmBO sendBo = new MyCartConfirmBO();
                    // The draft id goes out as localID and comes back in onConfirmSuccess2, which
                    // deletes the draft by it.
                    sendBo.localID = newData.id;
                    sendBo.cartids = newData.cartids;
                    sendBo.remark = newData.remark;
                    sendBo.customer_id = newData.customer_id;
                    sendBo.image_remark = newData.image_remark;
                    sendBo.order_images = newData.order_images;
                    sendBo.brand = newData.brand;
                    sendBo.supiiee = newData.supiiee;
                    sendBo.reception_business = newData.reception_business;
                    sendBo.is_send_remark = newData.is_send_remark;
                    sendBo.is_send_images = newData.is_send_images;
                    sendBo.address_id = newData.address_id;
                    // The Gson round trip gives sendBo new UploadOrder4SKU objects, separate from
                    // the list that bo holds.
                    sendBo.goodsData = new Gson().fromJson(newData.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
                    }.getType());

                    showLoadingDialog();
                    // Success lands in onConfirmSuccess2. onError re-enables the confirm button
                    // and hides the loading dialog.
                    mPresent.cartConfirm2(sendBo);
                } else {
                    toast(getString(R.string.apply_empty_alert));
                }
            }
        });

        // Does nothing until a customer detail has loaded into mRealCustomerEntity. Only the basic
        // id is passed to the edit screen. For external users initData replaces this listener with
        // one that opens MyInformationEditActivity.
        binding.editBtn.setOnClickListener(v -> {
            if (mRealCustomerEntity != null) {
                Bundle bundle = new Bundle();
                CustomerBriefEntity customer = new CustomerBriefEntity();
                customer.id = mRealCustomerEntity.basic.id;
                bundle.putSerializable("customer", customer);
                bundle.putBoolean("updateSuccessAndFinish", true);
                toActivity(CreateCustomerActivity.class, bundle, 12321, true);
            }
        });

    }

    /**
     * 处理同一个商品的多处数量的显示
     *
     * @param strID
     * @param numValue number changed
     */
    private void dealSourceNumChange(String strID, int numValue) {
        // Series entries match on id, goods entries only when group type is "1", and samples on
        // id. Each list has its own catch, so an exception such as a null id stops only that
        // list's loop. Example: strID "G5" with value 3 sets num to 3 on every matching entry in
        // all three lists.
        if (carts4Series != null) {
            try {

                for (ProductBriefInfoEntity bi : carts4Series) {
                    if (bi != null && bi.id.equals(strID)) {
                        bi.num = numValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (carts4Goods != null) {
            try {
                for (MyCartEntity bi : carts4Goods) {
                    if (bi.group_type.equals("1")) {
                        if (bi.id.equals(strID)) {
                            bi.num = numValue;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (carts4Sample != null) {
            try {

                for (MyCartSampleEntity bi : carts4Sample) {
                    if (bi.id.equals(strID)) {
                        bi.num = numValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理同一个商品删除之后：所有数据均需要删除
     *
     * @param strDelId
     */
    private void delSourceListByID(String strDelId) {
        // Series entries match on series_id, goods rows on id of any group type, and samples on
        // sample_series_id. Example: deleting series row "S2" also removes carts4Series entries
        // whose series_id is "S2", so Save and Confirm no longer send it.
        if (carts4Series != null) {
            try {
                carts4Series.removeIf(bi -> bi.series_id.equals(strDelId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (carts4Goods != null) {
            try {
                carts4Goods.removeIf(bi -> bi.id.equals(strDelId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (carts4Sample != null) {
            try {
                carts4Sample.removeIf(bi -> bi.sample_series_id.equals(strDelId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        // Customer, goods, samples and draft id come from the launching Intent. Each may be absent
        // and become null.
        mCustomer = (CustomerBriefEntity) getIntent().getSerializableExtra("customer");
        carts4Goods = (ArrayList<MyCartEntity>) getIntent().getSerializableExtra("cart4Goods");
        carts4Sample = (ArrayList<MyCartSampleEntity>) getIntent().getSerializableExtra("cart4Sample");
        strUnApplyID = getIntent().getStringExtra("strUnApplyID");

        // With no customer extra, Gson writes the text null here.
        strCustomerInfo = new Gson().toJson(mCustomer);
        if (strUnApplyID != null && !strUnApplyID.isEmpty()) {
            // A non-empty strUnApplyID requires that draft to exist, because its fields are read
            // without a null check.
            OfflineUnApplicationData unData = OffLineUnApplicationDataSaver.getById(strUnApplyID);
            strAdsId = unData.address_id;
            // The saved address is restored only when the draft also has a customer id. Internal
            // users reload that customer from the local database, and since isByReplaceBtn is
            // false, the address id taken from the draft stays.
            if (unData.customer_id != null && !unData.customer_id.isEmpty()) {
                if (UserManager.isInternalUser()) {
                    loadCustomerByDb(unData.customer_id);
                }
                if (strAdsId != null && !strAdsId.isEmpty()) {
                    OfflineAdsData addressDetailsByAdInfo = OffLineAdsDataSaver.getById(strAdsId);
                    if (addressDetailsByAdInfo != null) {
                        strAdsInfo = new Gson().toJson(addressDetailsByAdInfo);
                        binding.receiver.setText(addressDetailsByAdInfo.name);
                        binding.phone.setText(addressDetailsByAdInfo.phone);
                        binding.address.setText(addressDetailsByAdInfo.address);
                    }
                }
            }
        }

        // The group holds carts4Goods itself, not a copy. That is why row edits through mData
        // change the source list directly.
        if (carts4Goods != null && carts4Goods.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = carts4Goods;
            mData.add(entity);
        }
        if (carts4Sample != null && carts4Sample.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.sampleDisplay);
            entity.sampleList = carts4Sample;
            entity.isSample = true;
            mData.add(entity);
        }

        mAdapter.notifyDataSetChanged();

        // External users act as their own customer. Their address list is requested by their own
        // uid, and onGetAdsListSuccess picks the saved address or the first one.
        if (!UserManager.isInternalUser()) {
            binding.topFrame4Customer.setVisibility(View.VISIBLE);
            binding.userInfoFrame.setVisibility(View.VISIBLE);
            binding.orderTitle00.setVisibility(View.GONE);
            binding.tvCompanyName.setVisibility(View.GONE);
            binding.orderInfoFrame.setVisibility(View.GONE);
            binding.rightTitle.setVisibility(View.GONE);
            binding.middle.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.replaceBtn.setVisibility(View.GONE);
            binding.editBtn.setOnClickListener(v -> toActivity(MyInformationEditActivity.class, -1, true));
            showLoadingDialog();
            mPresentAddress.getAddressList(UserManager.getMyInfo().uid);
        } else {
            binding.editBtn.setVisibility(View.GONE);
            binding.createCustomerBtn.setVisibility(View.VISIBLE);
            binding.replaceBtn.setVisibility(View.VISIBLE);
            // Internal users with a customer get its details fetched. The result fills in the
            // company and, when allowed, the address.
            if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                mPresent.getCustomerById(mCustomer.id);
            }
        }

        // The launch Intent can carry the same "ReAdd" and order extras as a picker result. Any
        // that are absent leave the matching fields null.
        LoadDataByIntentData(getIntent());
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {
        super.onReceiveActivityResult(data, resultCode);
        // Only the result code picks the branch: RESULT_OK for a customer, 202512 for an address,
        // 20001 for products.
        if (resultCode == RESULT_OK && data != null) {
            mCustomer = (CustomerBriefEntity) data.getSerializableExtra("customer");
            // Offline, the customer comes from the local database. Online it is fetched. Both ways
            // isByReplaceBtn makes the picked customer's address replace the current one. When
            // both "customer" and "customerId" are present, two fetches run and mCustomer ends
            // with the customerId.
            if (App.IS_OFFLINE_MODE) {
                String id = data.getStringExtra("customerId");
                // The local lookup runs synchronously, so the flag is set only for the length of
                // this call.
                isByReplaceBtn = true;
                loadCustomerByDb(id);
                isByReplaceBtn = false;
            } else {
                if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
                    showLoadingDialog();
                    // Online lookups are asynchronous. onGetCustomerDetailSuccess clears the flag
                    // once it has applied the address.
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
            //选择地址
            AddressListItemEntity ads = (AddressListItemEntity) data.getSerializableExtra("adsInfo");
            // A picked address replaces the customer's address and is the one a draft or submit
            // will use.
            strAdsId = ads.getId();
            strAdsInfo = new Gson().toJson(ads);
            if (ads != null) {
                binding.receiver.setText(ads.getName());
                binding.phone.setText(ads.getPhone());
                binding.address.setText(ads.getAddress());
            }
        } else if (resultCode == 20001) {
            // mData is cleared and isEditAfterAdd is set, so the groups are rebuilt from the
            // returned lists. From then on, Save, Confirm and the add-more handler prefer the
            // returned order fields over the draft.
            mData.clear();
            isEditAfterAdd = true;
            LoadDataByIntentData(data);
        }
    }

    /**
     * Last lists received from the picker or the launch Intent. The add-more handler sends them
     * back and rebuilds them only when all three are empty.
     */
    ArrayList<ProductBriefInfoEntity> carts4SeriesIntent = new ArrayList<>();
    ArrayList<ProductBriefInfoEntity> carts4GoodsIntent = new ArrayList<>();
    ArrayList<ProductBriefInfoEntity> carts4SampleIntent = new ArrayList<>();
    /**
     * Order fields edited in the picker. They are null whenever the returned Intent lacked the
     * key.
     */
    private String mRemark = "";
    private String mBrand = "";
    private String mSuppiiee = "";
    private String mReceptionBusiness = "";
    private ArrayList<String> mOrderImages = new ArrayList<>();
    private String mIs_send_remark = "";
    private String mIs_send_images = "";
    /**
     * True once products have come back from the picker.
     */
    private boolean isEditAfterAdd = false;

    /**
     * Works in three steps: read the extras, merge picked items into the source lists, and then
     * build display groups and merge them into mData.
     */
    private void LoadDataByIntentData(Intent data) {
        carts4SeriesIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SeriesReAdd");
        carts4GoodsIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4GoodsReAdd");
        carts4SampleIntent = (ArrayList<ProductBriefInfoEntity>) data.getSerializableExtra("cart4SampleReAdd");
        mRemark = data.getStringExtra("remark");
        mIs_send_remark = data.getStringExtra("sendTxt");
        mIs_send_images = data.getStringExtra("sendImg");
        mBrand = data.getStringExtra("brand");
        mSuppiiee = data.getStringExtra("suppiiee");
        mReceptionBusiness = data.getStringExtra("reception_business");
        mOrderImages = data.getStringArrayListExtra("picPaths");

        LogUtils.e("onReceiveActivityResult----remark:" + mRemark + "   brand:" + mBrand + "   suppiiee:" + mSuppiiee + "   reception_business:" + mReceptionBusiness +
                "   order_images:" + mOrderImages + "   mIs_send_remark:" + mIs_send_remark + "   mIs_send_images:" + mIs_send_images);

        // initData may have stored null here when the extra was missing.
        if (carts4Goods == null) {
            carts4Goods = new ArrayList<>();
        }
        // When no series are held yet, the cart's series rows seed the merge base with only id,
        // series_id and num. Example: a goods row of type "2" for series S1 with num 2 yields one
        // seed entry S1 with num 2.
        ArrayList<ProductBriefInfoEntity> carts3SeriesNew = new ArrayList<>();
        if (carts4Series == null || carts4Series.isEmpty()) {
            carts4Series = new ArrayList<>();
            for (MyCartEntity entity : carts4Goods) {
                if (entity.group_type.equals("2")) {
                    ProductBriefInfoEntity product = new ProductBriefInfoEntity();
                    product.num = entity.num;
                    product.id = entity.series_id;
                    product.series_id = entity.series_id;
                    carts3SeriesNew.add(product);
                }
            }
        }

        // Picked SKUs become MyCartEntity rows keyed by goods_id, with the picked id as SKU.
        // Thickness falls back to sku_name when thickness is empty.
        if (carts4GoodsIntent != null && carts4GoodsIntent.size() > 0) {
            // carts4Goods -- MyCartEntity
            // entity -- ProductBriefInfoEntity

            ArrayList<MyCartEntity> list1 = new ArrayList<>();

            for (ProductBriefInfoEntity entity : carts4GoodsIntent) {
                MyCartEntity newEntity = new MyCartEntity();
                newEntity.id = entity.goods_id;
                newEntity.goods_id = entity.goods_id;
                newEntity.goods_sku_id = entity.id;
                newEntity.num = entity.num;
                newEntity.series_name = entity.name;
                newEntity.project_name = entity.name;
                newEntity.product_numbers = MultiNameEntity.getLocalName(entity.name);
                newEntity.group_type = "1";
                newEntity.isSample = false;
                newEntity.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                newEntity.thumbnail = entity.thumbnail;
                newEntity.thickness = JMUtils.judgeIsEmpty(entity.thickness) ? entity.sku_name : entity.thickness;
                newEntity.weight = entity.weight;
                newEntity.sample_series_name = entity.name;
                newEntity.size = entity.size;
                newEntity.sample_type = entity.sample_type;
                newEntity.ring_material_type = entity.ring_material_type;
                newEntity.ring_material_type = entity.ring_material_type;

                newEntity.allGoodsimages = entity.allGoodsimages;

                list1.add(newEntity);
            }
            ArrayList<MyCartEntity> listNew2 = ListUtils.mergeCartLists(carts4Goods, list1);
            // Clearing and refilling keeps the same list object, so a group still holding
            // carts4Goods stays in step.
            carts4Goods.clear();
            carts4Goods.addAll(listNew2);
        }
        if (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0) {
            ArrayList<MyCartEntity> list1 = new ArrayList<>();
            for (ProductBriefInfoEntity entity : carts4SeriesIntent) {
                MyCartEntity newEntity = new MyCartEntity();
                // An empty id falls back to goods_id, and an empty series_id falls back to id.
                // Example: id "S4" with no series_id gives series_id "S4".
                newEntity.id = JMUtils.judgeIsEmpty(entity.id) ? entity.goods_id : entity.id;
                newEntity.goods_id = entity.goods_id;
                newEntity.series_id = JMUtils.judgeIsEmpty(entity.series_id) ? entity.id : entity.series_id;
                newEntity.goods_sku_id = entity.id;
                newEntity.num = entity.num;
                newEntity.series_name = entity.name;
                newEntity.project_name = entity.name;
                newEntity.product_numbers = entity.productNames;
                newEntity.group_type = "2";
                newEntity.isSample = false;
                newEntity.image = JMUtils.judgeIsEmpty(entity.image) ? entity.thumbnail : entity.image;
                newEntity.thumbnail = entity.thumbnail;
                if (JMUtils.judgeImgUrlIsMerge(entity.thumbnail) || entity.thumbnail.contains(",")) {
                    newEntity.thumbnail = entity.thumbnail;
                } else {
                    StringBuilder imageStr = new StringBuilder();
                    for (int i = 0; i < entity.allGoodsimages.size(); i++) {
                        //拼接图片url,以逗号隔开
                        if (i == entity.allGoodsimages.size() - 1) {
                            imageStr.append(entity.allGoodsimages.get(i).img);
                        } else {
                            imageStr.append(entity.allGoodsimages.get(i).img).append(",");
                        }
                    }
                    newEntity.thumbnail = imageStr.toString();
                }
                newEntity.thickness = JMUtils.judgeIsEmpty(entity.thickness) ? entity.sku_name : entity.thickness;
                newEntity.weight = entity.weight;
                newEntity.sample_series_name = entity.name;
                newEntity.size = entity.size;
                newEntity.sample_type = entity.sample_type;
                newEntity.ring_material_type = entity.ring_material_type;
                newEntity.ring_material_type = entity.ring_material_type;

                newEntity.allGoodsimages = entity.allGoodsimages;

                list1.add(newEntity);
            }
            // The merge runs into the held series when there are any, otherwise into the seeds
            // built from the cart's series rows.
            ArrayList<ProductBriefInfoEntity> listNew2 = ListUtils.mergeProductBriefInfoEntityLists2(!carts4Series.isEmpty() ? carts4Series : carts3SeriesNew, list1);
            carts4Series.clear();
            carts4Series.addAll(listNew2);
        }
        if (carts4SampleIntent != null && carts4SampleIntent.size() > 0) {
            if (carts4Sample == null) {
                carts4Sample = new ArrayList<>();
            }
            ArrayList<MyCartSampleEntity> list1 = new ArrayList<>();
            for (ProductBriefInfoEntity entity : carts4SampleIntent) {
                MyCartSampleEntity newEntity = new MyCartSampleEntity();
                // Both id and sample_series_id take the picked id, so the delete and count paths
                // match either key.
                newEntity.id = entity.id;
                newEntity.series_name = entity.name;
                newEntity.num = entity.num;
                newEntity.image = entity.image;
                newEntity.isSample = true;
                newEntity.group_type = "3";
                newEntity.thumbnail = entity.thumbnail;
                newEntity.sample_series_id = entity.id;
                newEntity.weight = entity.weight;
                newEntity.sample_series_name = entity.name;
                newEntity.size = entity.size;

                list1.add(newEntity);
            }
            List<MyCartSampleEntity> listNew2 = ListUtils.mergeCartSampleEntityLists(carts4Sample, list1);
            carts4Sample.clear();
            carts4Sample.addAll(listNew2);
        }

        if (carts4GoodsIntent != null && !carts4GoodsIntent.isEmpty()) {/*可能本次没有选择新的商品*/
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = new ArrayList<>();
            for (ProductBriefInfoEntity goods : carts4GoodsIntent) {
                MyCartEntity cartEntity = new MyCartEntity();
                cartEntity.id = goods.goods_id;
                cartEntity.goods_id = goods.goods_id;
                cartEntity.goods_sku_id = goods.id;
                cartEntity.project_name = goods.name;
                cartEntity.product_numbers = MultiNameEntity.getLocalName(goods.name);
                // The count comes from the merged source list, taken from the first row with the
                // same goods_id. When there is no match, get(0) throws, the exception is caught,
                // and the picked count stays. Example: picked G1 with 1 and merged G1 with 3 shows
                // 3.
                Integer num = goods.num;
                try {
                    num = carts4Goods.stream().filter(bean -> bean.goods_id.equals(goods.goods_id)).collect(Collectors.toList()).get(0).num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cartEntity.num = num;
                cartEntity.series_name = goods.name;
                cartEntity.image = goods.thumbnail;
                cartEntity.isSample = false;
                cartEntity.group_type = "1";
                cartEntity.thickness = JMUtils.judgeIsEmpty(goods.sku_name) ? goods.thickness : goods.sku_name;
                cartEntity.sample_type = goods.sample_type;
                cartEntity.ring_material_type = goods.ring_material_type;
                entity.list.add(cartEntity);
            }
            if (carts4SeriesIntent != null && !carts4SeriesIntent.isEmpty()) {
                for (ProductBriefInfoEntity series : carts4SeriesIntent) {
                    LogUtils.e("product", new Gson().toJson(series));
                    MyCartEntity cartEntity = new MyCartEntity();
                    cartEntity.id = series.id;
                    cartEntity.series_name = series.name;
                    cartEntity.product_numbers = series.productNames;
                    cartEntity.isSample = false;
                    cartEntity.group_type = "2";
                    Integer num = series.num;
                    try {
                        // The series count is looked up in carts4Series by series_id equal to the
                        // picked id, with the same fallback to the picked count.
                        num = carts4Series.stream().filter(bean -> bean.series_id.equals(series.id)).collect(Collectors.toList()).get(0).num;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cartEntity.num = num;
                    cartEntity.series_id = JMUtils.judgeIsEmpty(series.series_id) ? series.id : series.series_id;
                    cartEntity.thickness = series.thickness;

                    cartEntity.thumbnail = series.thumbnail;
                    cartEntity.image = series.image;
                    cartEntity.ring_material_type = series.ring_material_type;
                    cartEntity.allGoodsimages = series.allGoodsimages;
                    cartEntity.sample_type = series.sample_type;

                    // 保证合并图在系列确实已经合并的情况下 才执行操作
                    if (!JMUtils.judgeIsEmpty(series.thumbnail) && !series.thumbnail.contains("/product/")) {
                        // A thumbnail containing "/product/" is not copied to composite_img. The
                        // add-more handler prefers composite_img when it rebuilds a series entry.
                        cartEntity.composite_img = series.thumbnail;
                    }
                    mDefaultSeriesImage.put(cartEntity.id, series.thumbnail);

                    // One file per row id in the app's external files directory. Example: id "S3"
                    // gives "seriesPic_merge_S3.png" there.
                    String mergeImageDst = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartEntity.id + ".png";
                    ArrayList<String> picList = new ArrayList<>();
                    for (ImageWithIdEntity image : series.allGoodsimages) {
                        picList.add(image.img);
                    }
                    // The offline record is kept for the draft first, and then a merge is
                    // requested whose result arrives in onMergePicSuccess.
                    updataMergeImgsForLocal(series.id, picList, mergeImageDst);
                    mImageMergePresent.mergePic(series.id, picList, mergeImageDst);

                    entity.list.add(cartEntity);
                }
            }

            // A product group is put first only if none exists. The loop below then merges the new
            // rows into whichever product group is found.
            fullDatasIfNull(carts4GoodsIntent, carts4SeriesIntent, entity);
            for (int i = 0; i < mData.size(); i++) {
                MyCartGroupEntity enti = mData.get(i);
                if (enti.name.equals(getString(R.string.product))) {
                    RsLog.d("devtag", "listNew1:" + new Gson().toJson(enti.list));
                    RsLog.d("devtag", "listNew2:" + new Gson().toJson(entity.list));
                    // The merged list goes into a new group object, which no longer holds
                    // carts4Goods itself.
                    ArrayList<MyCartEntity> listNew2 = ListUtils.mergeCartLists(enti.list, entity.list);
                    RsLog.d("devtag", "listNew3:" + new Gson().toJson(listNew2));
                    MyCartGroupEntity newEntity = new MyCartGroupEntity();
                    newEntity.name = getString(R.string.product);
                    newEntity.list = listNew2;
                    mData.set(i, newEntity);
                }
            }
        } else if (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.product);
            entity.list = new ArrayList<>();
            for (ProductBriefInfoEntity series : carts4SeriesIntent) {
                LogUtils.e("product", new Gson().toJson(series));
                MyCartEntity cartEntity = new MyCartEntity();
                cartEntity.id = series.id;
                cartEntity.series_id = series.series_id == null ? series.id : series.series_id;
                cartEntity.series_name = series.name;
                cartEntity.product_numbers = series.productNames;
                cartEntity.isSample = false;
                Integer num = series.num;
                try {
                    num = carts4Series.stream().filter(bean -> bean.series_id.equals(series.id)).collect(Collectors.toList()).get(0).num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cartEntity.num = num;
                cartEntity.group_type = "2";
                cartEntity.thickness = series.thickness;
                cartEntity.thumbnail = series.thumbnail;
                cartEntity.ring_material_type = series.ring_material_type;
                cartEntity.allGoodsimages = series.allGoodsimages;
                cartEntity.sample_type = series.sample_type;

                mDefaultSeriesImage.put(cartEntity.id, series.thumbnail);

                String mergeImageDst = getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + cartEntity.id + ".png";
                ArrayList<String> picList = new ArrayList<>();
                for (ImageWithIdEntity image : series.allGoodsimages) {
                    picList.add(image.img);
                }
                updataMergeImgsForLocal(series.id, picList, mergeImageDst);
                mImageMergePresent.mergePic(series.id, picList, mergeImageDst);

                entity.list.add(cartEntity);
            }
            fullDatasIfNull(carts4GoodsIntent, carts4SeriesIntent, entity);
            for (int i = 0; i < mData.size(); i++) {
                MyCartGroupEntity enti = mData.get(i);
                if (enti.name.equals(getString(R.string.product))) {
                    RsLog.d("devtag", "listNew1:" + new Gson().toJson(enti.list));
                    RsLog.d("devtag", "listNew2:" + new Gson().toJson(entity.list));
                    ArrayList<MyCartEntity> listNew2 = ListUtils.mergeCartLists(enti.list, entity.list);
                    RsLog.d("devtag", "listNew3:" + new Gson().toJson(listNew2));
                    MyCartGroupEntity newEntity = new MyCartGroupEntity();
                    newEntity.name = getString(R.string.product);
                    newEntity.list = listNew2;
                    mData.set(i, newEntity);
                }
            }
        }

        if (carts4SampleIntent != null && carts4SampleIntent.size() > 0) {
            MyCartGroupEntity entity = new MyCartGroupEntity();
            entity.name = getString(R.string.sampleDisplay);
            entity.sampleList = new ArrayList<>();
            // Sample rows use the picked id as both id and sample_series_id, with the same count
            // lookup in carts4Sample by either key.
            for (ProductBriefInfoEntity sample : carts4SampleIntent) {
                MyCartSampleEntity sampleEntity = new MyCartSampleEntity();
                sampleEntity.id = sample.id;
                sampleEntity.series_name = sample.name;
                sampleEntity.image = sample.image;
                sampleEntity.group_type = "3";

                sampleEntity.sample_series_id = sample.id;
                sampleEntity.sample_series_name = sample.name;
                sampleEntity.isSample = true;
                Integer num = sample.num;
                try {
                    num = carts4Sample.stream().filter(bean -> bean.id.equals(sample.id) || bean.sample_series_id.equals(sample.id)).collect(Collectors.toList()).get(0).num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sampleEntity.num = num;
                sampleEntity.size = sample.size;
                sampleEntity.weight = sample.weight;
                entity.sampleList.add(sampleEntity);
            }
            entity.isSample = true;

            // A sample group is added at the end only if none exists, and is then merged into the
            // sample group found.
            fullDatasIfNull2(carts4SampleIntent, entity);
            for (int i = 0; i < mData.size(); i++) {
                MyCartGroupEntity enti = mData.get(i);
                if (enti.name.equals(getString(R.string.sampleDisplay))) {
                    {
                        RsLog.d("devtag", "listNew1:" + new Gson().toJson(enti.sampleList));
                        RsLog.d("devtag", "listNew2:" + new Gson().toJson(entity.sampleList));
                        List<MyCartSampleEntity> listNew2 = ListUtils.mergeCartSampleEntityLists(enti.sampleList, entity.sampleList);
                        RsLog.d("devtag", "listNew3:" + new Gson().toJson(listNew2));
                        MyCartGroupEntity newEntity = new MyCartGroupEntity();
                        newEntity.name = getString(R.string.sampleDisplay);
                        newEntity.sampleList = listNew2;
                        newEntity.isSample = true;
                        mData.set(i, newEntity);
                    }
                }
            }
        }
        RsLog.d("devtag", new Gson().toJson(mData));
        mAdapter.notifyDataSetChanged();
    }

    private void fullDatasIfNull2(ArrayList<ProductBriefInfoEntity> carts4SampleIntent, MyCartGroupEntity entity) {
        // 有新添加的样品且列表中还没有样品分组时，加入该分组
        if ((carts4SampleIntent != null && carts4SampleIntent.size() > 0)) {
            // Groups are matched by their localized name, so a sample group is recognized only by
            // that string.
            List<MyCartGroupEntity> group = mData.stream().filter(bean -> bean.name.equals(getString(R.string.sampleDisplay))).collect(Collectors.toList());
            if (group == null || group.size() <= 0) {
                MyCartGroupEntity oldEntity = new MyCartGroupEntity();
                oldEntity.name = getString(R.string.product);
                oldEntity.sampleList = new ArrayList<>();
                // The new group is appended, so samples come after products.
                mData.add(entity);
            }

        }
    }

    private void fullDatasIfNull(ArrayList<ProductBriefInfoEntity> carts4GoodsIntent, ArrayList<ProductBriefInfoEntity> carts4SeriesIntent, MyCartGroupEntity entity) {
        // 有新添加的商品或系列且列表中还没有商品分组时，把该分组放到最前
        if ((carts4GoodsIntent != null && carts4GoodsIntent.size() > 0) || (carts4SeriesIntent != null && carts4SeriesIntent.size() > 0)) {
            // A product group is recognized only by its localized name.
            List<MyCartGroupEntity> group = mData.stream().filter(bean -> bean.name.equals(getString(R.string.product))).collect(Collectors.toList());
            if (group == null || group.size() <= 0) {
                MyCartGroupEntity oldEntity = new MyCartGroupEntity();
                oldEntity.name = getString(R.string.product);
                oldEntity.list = new ArrayList<>();
                // Inserted at index 0, so the product group stays ahead of the sample group.
                mData.add(0, entity);
            }

        }
    }

    private void loadCustomerByDb(String customerId) {
        // Starts from an empty record. It is replaced by the lookup for mCustomer, and then by the
        // lookup for customerId when one is given, which also resets mCustomer. Example:
        // customerId "" and no mCustomer keep the empty record, whose JSON fields parse to null.
        OfflineCustomerBriefData customerInfo = new OfflineCustomerBriefData();
        if (mCustomer != null && !TextUtils.isEmpty(mCustomer.id)) {
            customerInfo = OffLineCustomerBriefDataSaver.getById(mCustomer.id);
        }
        if (!TextUtils.isEmpty(customerId)) {
            mCustomer = new CustomerBriefEntity();
            mCustomer.id = customerId;
            customerInfo = OffLineCustomerBriefDataSaver.getById(customerId);
        }
        // A failed lookup returns null and leaves the screen unchanged.
        if (customerInfo != null) {
            CreateCustomerBO.AddressInfo addressInfo = new Gson().fromJson(customerInfo.addressInfo, CreateCustomerBO.AddressInfo.class);
            CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(customerInfo.basicInfo, CreateCustomerBO.BasicInfo.class);
            binding.leftTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);
            binding.userInfoFrame.setVisibility(View.VISIBLE);

            strCustomerInfo = new Gson().toJson(customerInfo);

            if (addressInfo != null) {
                // The customer's address is applied when a replacement is in progress or when no
                // address is chosen yet.
                if (isByReplaceBtn || JMUtils.judgeIsEmpty(strAdsId)) {
                    strAdsId = addressInfo.id;
                    strAdsInfo = new Gson().toJson(addressInfo);

                    if (basicInfo != null) binding.tvCompanyName.setText(basicInfo.company);
                    binding.receiver.setText(addressInfo.name);
                    binding.phone.setText(addressInfo.phone);
                    binding.address.setText(addressInfo.address);
                }
            }
            if (basicInfo != null) {
                binding.tvCompanyName.setText(basicInfo.company);
            }
            // Once a customer is shown, the button reads replace, customer creation is hidden and
            // editing is offered.
            binding.replaceBtn.setText(R.string.replace);
            binding.createCustomerBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param productID   系列ID
     * @param pics        系列下单品的图片
     * @param fileName    系列合并图存储的地址
     */
    private void updataMergeImgsForLocal(String productID, ArrayList<String> pics, String fileName) {
        // Only offline mode records merge inputs, since online drafts rely on the presenter's
        // merge result instead.
        if (!App.IS_OFFLINE_MODE) {
            return;
        }
        List<String> needMergePicList = new ArrayList<>();
        // At most four pictures take part in a composite. Example: six pictures keep the first
        // four.
        if (pics.size() > 4) {
            needMergePicList.addAll(pics.subList(0, 4));
        } else {
            needMergePicList.addAll(pics);
        }
        LocalMergeImgEntity imgEntity = new LocalMergeImgEntity();
        imgEntity.id = productID;
        imgEntity.imgs = JMUtils.list2StrBySplite(needMergePicList);
        imgEntity.fileName = fileName;
        listMergeImgs.add(imgEntity);
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        // The order presenter is tested on its own. The address and merge presenters share an
        // else-if chain.
        if (basePresent instanceof OrderPresent) {
            mPresent = (OrderPresent) basePresent;
        }
        if (basePresent instanceof MyAddressPresent) {
            mPresentAddress = (MyAddressPresent) basePresent;
        } else if (basePresent instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) basePresent;
        }
    }

    @Override
    protected boolean isEventBus() {
        // Turns on event delivery for onMyInformationEditSuccessEvent.
        return true;
    }

    @Override
    public void onError(int type, String error) {
        // Hides the loading dialog, re-enables confirm and shows the presenter's message.
        dismissLoadingDialog();
        binding.confirmBtn.setClickable(true);
        toast(error);
    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        binding.confirmBtn.setClickable(true);

        // Notifies the order list and the cart, then finishes after 500 ms.
        toast(entity.msg);
        /*通知订单列表成功*/
        EventBusCenter.getInstance().post(new OrderConfirmEvent());
        /*通知购物车刷新数据*/
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());
        binding.phone.postDelayed(this::finish, 500);
    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO entity) {
        dismissLoadingDialog();
        toast(getString(R.string.submit_alert_tips));

        // A failed draft delete is only logged, so the success toast, the event and finish still
        // happen.
        try {
            OffLineUnApplicationDataSaver.deleteByID(entity.localID);
        } catch (Exception x) {
            x.printStackTrace();
        }
        /*通知订单列表成功*/
        EventBusCenter.getInstance().post(new OrderConfirmEvent());

        binding.phone.postDelayed(this::finish, 500);

    }


    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {

    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity entity) {
        // Only successful merges are stored, keyed by the series id that was sent to mergePic.
        if (entity != null && entity.success) {
            mMergedImages.put(entity.id, entity.image);
        }
    }

    @Override
    public void onGetAdsListSuccess(AddressListRootEntity entity) {
        dismissLoadingDialog();
        // An empty or missing list leaves the address unchanged.
        if (entity != null && entity.data != null && entity.data.data.size() > 0) {
            try {
                AddressListItemEntity ads = null;
                // A saved address id is looked up in the list. Without one, the first address is
                // chosen and its id kept. When no address matches, ads stays null, Gson writes the
                // text null, and the catch below ends the method before the labels change.
                if (!JMUtils.judgeIsEmpty(strAdsId)) {
                    for (AddressListItemEntity itemX : entity.data.data) {
                        if (itemX.getId().equals(strAdsId)) {
                            ads = itemX;
                            break;
                        }
                    }
                } else {
                    ads = entity.data.data.get(0);
                    strAdsId = ads.getId();
                }
                strAdsInfo = new Gson().toJson(ads);

                binding.receiver.setText(ads.getName());
                binding.phone.setText(ads.getPhone());
                binding.address.setText(ads.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity entity) {

    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity entity, int index) {

    }

    /**
     * Last customer detail fetched. The edit button reads basic.id from it.
     */
    private CreateCustomerBO mRealCustomerEntity;

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {
        dismissLoadingDialog();
        if (entity != null && entity.data != null) {
            binding.customerTitle.setVisibility(View.VISIBLE);
            binding.topFrame4Customer.setVisibility(View.VISIBLE);
            // The basic part of the detail replaces any earlier customer snapshot.
            strCustomerInfo = new Gson().toJson(entity.data.basic);

            mRealCustomerEntity = entity.data;
            if (entity.data.address != null) {
                binding.tvCompanyName.setText(entity.data.basic.company);

                // The customer's address is used when the customer was just replaced, when no
                // draft is open, or when no address is chosen yet. Example: with a draft holding
                // address A and no replacement, A is kept.
                if (isByReplaceBtn || JMUtils.judgeIsEmpty(strUnApplyID) || JMUtils.judgeIsEmpty(strAdsId)) {
                    // 切换了客户或没有已存地址时，使用该客户的地址
                    isByReplaceBtn = false;

                    strAdsId = entity.data.address.id;
                    strAdsInfo = new Gson().toJson(entity.data.address);

                    binding.receiver.setText(entity.data.address.name);
                    binding.phone.setText(entity.data.address.phone);
                    binding.address.setText(entity.data.address.address);
                }
            }
            binding.replaceBtn.setText(R.string.replace);
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.createCustomerBtn.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        showLoadingDialog();
        // Reloads customer details by the user's own uid after the profile edit that the external
        // user's edit button opens.
        mPresent.getCustomerById(UserManager.getMyInfo().uid);
    }

}
