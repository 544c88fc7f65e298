/*
 * Shows one order's details: the receiver address, order number, time and status, the goods and
 * sample lists, an optional customer block, and the remark text and images. initView sets up three
 * list adapters, each backed by a list this class owns. initData either asks the presenter for the
 * order by its serial number or, in offline mode or for an order not yet uploaded, builds an
 * OrderDetailResponseEntity itself from the Intent's group entity and locally stored records. Both
 * paths end in onGetOrderDetailSuccess, which fills the views and appends rows to the adapter
 * lists.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineHasApplicationDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityOrderDetailPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationOrderAdsEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailBO;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.present.OrderPresent;
import cn.tellazo.fennebex.utils.photoselector.CustomEasyPhotos;
import cn.tellazo.fennebex.utils.photoselector.MyImageEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OrderDetailGoodsAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OrderDetailImgAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OrderDetailSampleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrderDetailActivity extends MyBasePortraitActivity<ActivityOrderDetailPortraitBinding> implements OrderContract.View {

    /**
     * Assigned only in setPresent; the online branch of initData calls it, so setPresent must have
     * received an OrderPresent before that branch runs.
     */
    private OrderPresent mPresent;
    private OrderDetailGoodsAdapter mGoodsAdapter;
    /**
     * Backing list shared with mGoodsAdapter; rows are changed in place here and then the adapter
     * is notified, so the list must never be replaced.
     */
    private List<MyApplicationEntity> mGoodsData = new ArrayList<MyApplicationEntity>();
    private OrderDetailSampleAdapter mSampleAdapter;
    private List<MyApplicationEntity> mSampleData = new ArrayList<>();
    private OrderDetailImgAdapter mRemarkImgsAdapter;
    /**
     * Initial empty list for the remark image adapter; onGetOrderDetailSuccess later swaps the
     * adapter's content through setList.
     */
    private List<String> listImgs = new ArrayList<>();

    /**
     * Read from the MMKV cache in initData and used to turn a numeric customer country id into a
     * name; it may be null, and that case is handled where it is used.
     */
    private List<CountryCodeEntity> countryCodeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_portrait;
    }

    @Override
    protected void initView() {

        // The presenter is registered as a lifecycle observer; mPresent itself is only filled
        // through setPresent.
        getLifecycle().addObserver(new OrderPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.orderDetail));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new OrderDetailGoodsAdapter(mGoodsData);
        // Only taps on the btn child view are reported, and each tap flips that row's isOpen flag
        // and redraws just that row.
        mGoodsAdapter.addChildClickViewIds(R.id.btn);
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn) {
                mGoodsData.get(position).isOpen = !mGoodsData.get(position).isOpen;
                mGoodsAdapter.notifyItemChanged(position);
            }
        });
        // Load-more is turned off on all three adapters because each list is filled once from a
        // single detail response.
        mGoodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mGoodsAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerView.setAdapter(mGoodsAdapter);
        //样品邮寄
        binding.recyclerViewSample.setLayoutManager(new LinearLayoutManager(this));
        mSampleAdapter = new OrderDetailSampleAdapter(mSampleData);
        mSampleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSampleAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerViewSample.setAdapter(mSampleAdapter);
        //备注图片
        mRemarkImgsAdapter = new OrderDetailImgAdapter(listImgs);
        mRemarkImgsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mRemarkImgsAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Tapping a remark image opens a preview of every image in the adapter, starting at the
        // tapped one, with saving turned off.
        mRemarkImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<String> paths = new ArrayList<>();
                // The adapter data is copied into a new ArrayList because the preview call takes
                // an ArrayList.
                paths.addAll(mRemarkImgsAdapter.getData());
                CustomEasyPhotos.startPreviewPaths(OrderDetailActivity.this, MyImageEngine.getMyImageEngine(),
                      /*startList*/paths ,
                      /*保存图片*/false,
                      /*当前查看position*/position);
            }
        });
        binding.rlvPhotoRemark.setAdapter(mRemarkImgsAdapter);
    }

    @Override
    protected void initData() {
        // May be null; the country lookup below then keeps the raw country value.
        countryCodeList = MMKVManager.getCountryCodeData();


        String id = getIntent().getStringExtra("id");
        // The list entry passed in by the caller; in offline mode a null entry means nothing is
        // built and no view is filled.
        MyApplicationGroupEntity myApplicationGroupEntity = (MyApplicationGroupEntity) getIntent().getSerializableExtra("objData");
        //无网络或者未上传，则需要从DB获取数据，拼装成OrderDetailResponseEntity

        if(App.IS_OFFLINE_MODE || (myApplicationGroupEntity != null && myApplicationGroupEntity.upState == 0 )){
            // Local path: the three nested objects mirror the server response, so the same
            // onGetOrderDetailSuccess renders both sources.
            OrderDetailResponseEntity orderDetailResponseEntity = new OrderDetailResponseEntity();
            OrderDetailPageEntity dataEntity = new OrderDetailPageEntity();
            OrderDetailEntity orderDetailEntity = new OrderDetailEntity();

            if(myApplicationGroupEntity != null){
                orderDetailEntity.id = myApplicationGroupEntity.id;
                orderDetailEntity.order_sn = myApplicationGroupEntity.order_sn;
                // upState 0 means the order has not been uploaded, so the remark text and images
                // come from the stored un-uploaded application record; any other value reads them
                // from the group entity instead.
                if(myApplicationGroupEntity.upState == 0){
                    OfflineUnApplicationData unApplicationData = OffLineUnApplicationDataSaver.getById(myApplicationGroupEntity.id);
                    if(unApplicationData == null){
                        // Without the stored record the screen returns early and shows nothing.
                        return;
                    }
                    OfflineAdsData offlineAdsData = OffLineAdsDataSaver.getById(myApplicationGroupEntity.ads_id);
                    OfflineCustomerBriefData offlineCustomerBriefData = OffLineCustomerBriefDataSaver.getById(myApplicationGroupEntity.customer_id);

                    OrderDetailEntity.OrderAddress orderAddress = new OrderDetailEntity.OrderAddress();
                    if(offlineAdsData != null){
                        // The stored address name is passed as both arguments of MultiNameEntity.
                        orderAddress.name = new MultiNameEntity(offlineAdsData.name,offlineAdsData.name);
                        // Null area code and phone are replaced with empty strings here.
                        orderAddress.phone_code = offlineAdsData.code == null ? "": offlineAdsData.code;
                        orderAddress.phone = offlineAdsData.phone == null ? "" : offlineAdsData.phone;
                        orderAddress.country = offlineAdsData.country;
                        orderAddress.province = offlineAdsData.province;
                        orderAddress.city = offlineAdsData.city;
                        orderAddress.district = offlineAdsData.district;
                        orderAddress.street = offlineAdsData.street;
                        orderAddress.address = offlineAdsData.address;
                    }

                    OrderDetailEntity.CustomerInfo customerInfo = new OrderDetailEntity.CustomerInfo();
                    if(offlineCustomerBriefData != null){
                        // The customer's basic info is stored as JSON; its id and name come from
                        // that, and the other fields come from the brief record. Joining with ""
                        // turns a null field into the text "null".
                        CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(offlineCustomerBriefData.basicInfo,CreateCustomerBO.BasicInfo.class);
                        customerInfo.setUid(""+basicInfo.id);
                        customerInfo.setCompany(""+offlineCustomerBriefData.company);
                        customerInfo.setCountry(""+offlineCustomerBriefData.country_id);
                        customerInfo.setReal_name(""+basicInfo.name);
                        customerInfo.setEmail(""+offlineCustomerBriefData.email);
                    }

                    orderDetailEntity.orderAddress = orderAddress;
                    orderDetailEntity.customerInfo = customerInfo;
                    orderDetailEntity.image_remark = unApplicationData.image_remark;
                    orderDetailEntity.order_images = unApplicationData.order_images;
                    // update_time holds seconds and millis2String needs milliseconds, so
                    // 1,700,000,000 becomes 1,700,000,000,000 before it is formatted.
                    orderDetailEntity.create_time = TimeUtils.millis2String(myApplicationGroupEntity.update_time*1000L,TimeUtils.DEFAULT_FORMAT);
                    orderDetailEntity.order_state = myApplicationGroupEntity.order_state;
                    // Items with is_sample "0" go to goods and "1" to samples; an item with any
                    // other value appears in neither list.
                    orderDetailEntity.goodsList = myApplicationGroupEntity.list.stream()
                            .filter(item -> item.is_sample.equals("0"))
                            .collect(Collectors.toList());
                    orderDetailEntity.sampleList = myApplicationGroupEntity.list.stream()
                            .filter(item -> item.is_sample.equals("1"))
                            .collect(Collectors.toList());
                    // Set to "1" so the customer block can show; onGetOrderDetailSuccess still
                    // also needs an internal user.
                    orderDetailEntity.isShowCustomerInfo = "1";
                    dataEntity.data = orderDetailEntity;
                    orderDetailResponseEntity.data = dataEntity;

                }else{
                    // Only the presence of the stored record is checked. Remark text and images
                    // come from myApplicationGroupEntity, not from that record.
                    if(OffLineHasApplicationDataSaver.getById(myApplicationGroupEntity.id) == null){
                        return;
                    }
                    OfflineAdsData offlineAdsData = OffLineAdsDataSaver.getById(myApplicationGroupEntity.ads_id);
                    OfflineCustomerBriefData offlineCustomerBriefData = OffLineCustomerBriefDataSaver.getById(myApplicationGroupEntity.customer_id);

                    OrderDetailEntity.OrderAddress orderAddress = new OrderDetailEntity.OrderAddress();
                    if(offlineAdsData != null){
                        orderAddress.name = new MultiNameEntity(offlineAdsData.name,offlineAdsData.name);
                        // Unlike the branch above, a null code or phone is copied as null; the
                        // display step turns null into an empty string.
                        orderAddress.phone_code = offlineAdsData.code;
                        orderAddress.phone = offlineAdsData.phone;
                        orderAddress.country = offlineAdsData.country;
                        orderAddress.province = offlineAdsData.province;
                        orderAddress.city = offlineAdsData.city;
                        orderAddress.district = offlineAdsData.district;
                        orderAddress.street = offlineAdsData.street;
                        orderAddress.address = offlineAdsData.address;
                    }else {
                        // When no stored address record exists, the address is read from the JSON
                        // kept on myApplicationGroupEntity. If that JSON parses to null, the address
                        // fields stay empty.
                        String str = myApplicationGroupEntity.address_Json;
                        Gson gson = new Gson();
                        MyApplicationOrderAdsEntity adsBean=gson. fromJson(str, MyApplicationOrderAdsEntity.class);
                        if(adsBean != null){
                            orderAddress.name = adsBean.getName();
                            orderAddress.phone_code = adsBean.getPhone_code();
                            orderAddress.phone = adsBean.getPhone();
                            orderAddress.country = adsBean.getCountry();
                            orderAddress.province = adsBean.getProvince();
                            orderAddress.city = adsBean.getCity();
                            orderAddress.district = adsBean.getDistrict();
                            orderAddress.street = adsBean.getStreet();
                            orderAddress.address = adsBean.getAddress();
                        }

                    }

                    OrderDetailEntity.CustomerInfo customerInfo = new OrderDetailEntity.CustomerInfo();
                    if(offlineCustomerBriefData != null){
                        CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(offlineCustomerBriefData.basicInfo,CreateCustomerBO.BasicInfo.class);
                        customerInfo.setUid(""+basicInfo.id);
                        customerInfo.setCompany(""+offlineCustomerBriefData.company);
                        customerInfo.setCountry(""+offlineCustomerBriefData.country_id);
                        customerInfo.setReal_name(""+basicInfo.name);
                        customerInfo.setEmail(""+offlineCustomerBriefData.email);
                    }

                    orderDetailEntity.orderAddress = orderAddress;
                    orderDetailEntity.customerInfo = customerInfo;
                    orderDetailEntity.image_remark = myApplicationGroupEntity.image_remark;
                    orderDetailEntity.order_images = myApplicationGroupEntity.order_images;
                    orderDetailEntity.create_time = TimeUtils.millis2String(myApplicationGroupEntity.update_time*1000L,TimeUtils.DEFAULT_FORMAT);
                    orderDetailEntity.order_state = myApplicationGroupEntity.order_state;
                    orderDetailEntity.goodsList = myApplicationGroupEntity.list.stream()
                            .filter(item -> item.is_sample.equals("0"))
                            .collect(Collectors.toList());
                    orderDetailEntity.sampleList = myApplicationGroupEntity.list.stream()
                            .filter(item -> item.is_sample.equals("1"))
                            .collect(Collectors.toList());
                    orderDetailEntity.isShowCustomerInfo = "1";
                    dataEntity.data = orderDetailEntity;
                    orderDetailResponseEntity.data = dataEntity;
                }

                // Runs for both upState branches once their entity is built; the early returns
                // above skip it.
                onGetOrderDetailSuccess(orderDetailResponseEntity);
            }

        }else {
            OrderDetailBO orderDetailBO = new OrderDetailBO();
            orderDetailBO.order_sn = id;
            // Online path: the request is keyed by order_sn taken from the Intent's "id" extra,
            // and the result arrives through onGetOrderDetailSuccess or onError.
            mPresent.orderDetail(orderDetailBO);
        }
    }


    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof OrderPresent)
            mPresent = (OrderPresent) present;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Hides the loading dialog before showing the server's message.
        dismissLoadingDialog();
        toast(errorMessage);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {
        // Nothing is rendered unless all three nesting levels are present.
        if (entity != null && entity.data != null && entity.data.data != null) {
            OrderDetailEntity originData = entity.data.data;
            //地址设置
            if (originData.orderAddress != null) {
                binding.receiver.setText(MultiNameEntity.getLocalName(originData.orderAddress.name));
                // 区号与电话之间加空格
                binding.phone.setText(((originData.orderAddress.phone_code == null)? "" : originData.orderAddress.phone_code)
                        + " " + ((originData.orderAddress.phone == null)? "" : originData.orderAddress.phone));
                // Joins country, province, city, district and address with commas, skipping empty
                // parts; for example country "A", an empty province, city "B" and address "C" give
                // "A,B,C". The check for an empty builder keeps a leading comma out.
                StringBuilder sb = new StringBuilder("");
                if(!TextUtils.isEmpty(originData.orderAddress.country)){
                    sb.append(originData.orderAddress.country);
                }

                if(!TextUtils.isEmpty(originData.orderAddress.province)){
                    sb.append(sb.toString().equals("") ? originData.orderAddress.province : ","+originData.orderAddress.province);
                }

                if(!TextUtils.isEmpty(originData.orderAddress.city)){
                    sb.append(sb.toString().equals("") ? originData.orderAddress.city : ","+originData.orderAddress.city);
                }

                if(!TextUtils.isEmpty(originData.orderAddress.district)){
                    sb.append(sb.toString().equals("") ? originData.orderAddress.district : ","+originData.orderAddress.district);
                }

                if(!TextUtils.isEmpty(originData.orderAddress.address)){
                    sb.append(sb.toString().equals("") ? originData.orderAddress.address : ","+originData.orderAddress.address);
                }
                binding.address.setText(sb.toString());

            }
            binding.orderNumber.setText(originData.order_sn);
            binding.orderTime.setText(originData.create_time);

            // The default covers 0 and any unlisted state value.
            int status = R.string.orderStatusWillComfirm;
            switch (originData.order_state) {
                //未提交
                case -1:
                    status = R.string.unSubmitValue;
                    break;
                // 未完成 已确认
                case 1:
                    status = R.string.orderStatusWillShipping;
                    break;
                //已发货
                case 2:
                    status = R.string.orderStatusShiped;
                    break;
                //已完成
                case 3:
                    status = R.string.orderStatusComplete;
                    break;
                //已取消
                case 4:
                    status = R.string.orderStatusCanceled;
                    break;
                default:
                    break;

            }
            binding.orderStatus.setText(status);

            //当样品为空或者大小为0时，不显示“样品”标题和样品数据列表
            if (originData.sampleList == null || originData.sampleList.size() == 0) {
                binding.sampleDisplayTitle.setVisibility(View.GONE);
                binding.recyclerViewSample.setVisibility(View.GONE);
            }
            //当货品为空或者大小为0时，如果样品也为空（不显示），则显示“空视图”
            if ((originData.goodsList == null || originData.goodsList.size() == 0) && binding.recyclerViewSample.getVisibility() == View.GONE) {
                // The empty view shows only when both goods and samples are missing; with samples
                // present, only the goods title is hidden.
                mGoodsAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }


            if (originData.goodsList != null && originData.goodsList.size() > 0) {
                // Rows are appended rather than replaced, so each call adds to what is already
                // listed.
                mGoodsData.addAll(originData.goodsList);
                mGoodsAdapter.notifyDataSetChanged();
            } else
                binding.productTitle.setVisibility(View.GONE);
            //当样品数据不为空时，给列表填充数据
            if (originData.sampleList != null && originData.sampleList.size() > 0) {
                mSampleData.addAll(originData.sampleList);
                mSampleAdapter.notifyDataSetChanged();
            }
            // The customer block shows only when the data allows it and the current user is
            // internal; otherwise both customer views are hidden.
            if(originData.isShowCustomerInfo.equals("1") && UserManager.isInternalUser()){
                binding.rightTitleKeHu.setVisibility(View.VISIBLE);
                binding.orderInfoKeHu.setVisibility(View.VISIBLE);
                binding.tvKHNameValue.setText(originData.customerInfo.getReal_name());
                binding.tvCompanyValue.setText(originData.customerInfo.getCompany());
                String country = originData.customerInfo.getCountry();
                // A numeric value is read as a country id and looked up in the cached list. For
                // example "12" becomes the local name of the entry whose id is "12", or an empty
                // string if no entry matches. Non-numeric text is shown as it is.
                if(isNumeric(country)){
                    if(countryCodeList != null){
                        // 按国家id查找名称，找不到时显示为空
                        String countryName = "";
                        for(CountryCodeEntity item : countryCodeList){
                            if(item.id.equals(country)){
                                countryName = MultiNameEntity.getLocalName(item.mult_name);
                                break;
                            }
                        }
                        country = countryName;
                    }
                }
                binding.tvContryValue.setText(country);
                binding.tvEmailValue.setText(originData.customerInfo.getEmail());
            }else {
                binding.rightTitleKeHu.setVisibility(View.GONE);
                binding.orderInfoKeHu.setVisibility(View.GONE);
            }

            binding.tvRemarkInfo.setText(originData.image_remark);
            String[] images = null;
            // Image paths arrive as one comma-separated string, so "a.jpg,b.jpg" gives two
            // entries.
            if (originData.order_images != null && originData.order_images.length() > 0) {
                images = originData.order_images.split(",");
            }
            // The images.length check matters: "," splits into an empty array, so the images view
            // is hidden even though the string was not empty.
            if (originData.order_images == null || originData.order_images.isEmpty() || images == null || images.length <= 0) {
                binding.rlvPhotoRemark.setVisibility(View.GONE);
            }else {
                binding.rlvPhotoRemark.setVisibility(View.VISIBLE);
                mRemarkImgsAdapter.setList(Arrays.asList(images));
            }

        }
    }

    /**
     * Nothing to do here, since this screen only requests order details.
     */
    @Override
    public void onConfirmSuccess(BaseResponseEntity responseEntity) {

    }

    /**
     * Nothing to do here, since this screen only requests order details.
     */
    @Override
    public void onConfirmSuccess2(MyCartConfirmBO data) {

    }

    /**
     * Nothing to do here, since this screen only requests order details.
     */
    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    /**
     * True only when the whole string is one or more digits: "12" is numeric, while "", "12a" and
     * null are not.
     */
    public boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }
}
