/*
 * Shows one order's details: receiver address, order number and time, status, goods and sample
 * rows, customer info and remark images. initView sets up three list adapters and registers an
 * OrderPresent as a lifecycle observer. initData then picks one of two paths. In offline mode, or
 * for a group entity not yet uploaded, it builds an OrderDetailResponseEntity from local stores
 * and the passed entity. Otherwise it asks the presenter to fetch the order by number. Either path
 * ends in onGetOrderDetailSuccess, which fills the views from that single response shape.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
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
import cn.tellazo.fennebex.databinding.ActivityOrderDetailBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.main.view.ImageViewerActivity;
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
import cn.tellazo.fennebex.mine.view.adapter.OrderDetailGoodsAdapter;
import cn.tellazo.fennebex.mine.view.adapter.OrderDetailSampleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OrderDetailImgAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @des 订单详情
 */
public class OrderDetailActivity extends MyBaseActivity<ActivityOrderDetailBinding> implements OrderContract.View {
    /**
     * Assigned only in setPresent; initData's online branch calls it, so setPresent must have
     * supplied an OrderPresent before initData runs.
     */
    private OrderPresent mPresent;
    /**
     * Goods rows shown in recyclerView; onGetOrderDetailSuccess appends to it, and the expand
     * button toggles an entry's isOpen by adapter position.
     */
    private List<MyApplicationEntity> mGoodsData = new ArrayList<>();

    private OrderDetailGoodsAdapter mGoodsAdapter;

    /**
     * Sample rows shown in recyclerViewSample; filled only when the order has at least one sample
     * item.
     */
    private List<MyApplicationEntity> mSampleData = new ArrayList<>();
    private OrderDetailSampleAdapter mSampleAdapter;

    private OrderDetailImgAdapter mRemarkImgsAdapter;
    /**
     * Remark image strings handed to the image adapter at construction; later results replace the
     * adapter's list through setList.
     */
    private List<String> listImgs = new ArrayList<>();

    /**
     * Country list read from the MMKV cache in initData, used to turn a numeric customer country
     * id into a localized name.
     */
    private List<CountryCodeEntity> countryCodeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // The presenter is created here and bound to this activity's lifecycle; the activity keeps
        // its own reference only through setPresent.
        getLifecycle().addObserver(new OrderPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.orderDetail));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new OrderDetailGoodsAdapter(mGoodsData);
        // Only the btn child view is registered, so the child-click listener below fires only for
        // it.
        mGoodsAdapter.addChildClickViewIds(R.id.btn);
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn) {
                // Flips the row's expanded flag in the backing list and redraws just that row,
                // leaving other rows' state alone.
                mGoodsData.get(position).isOpen = !mGoodsData.get(position).isOpen;
                mGoodsAdapter.notifyItemChanged(position);
            }
        });
        // All three lists show a fixed set of rows, so load-more is turned off on each adapter.
        mGoodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mGoodsAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerView.setAdapter(mGoodsAdapter);

        binding.recyclerViewSample.setLayoutManager(new LinearLayoutManager(this));
        mSampleAdapter = new OrderDetailSampleAdapter(mSampleData);
        mSampleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSampleAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerViewSample.setAdapter(mSampleAdapter);


        mRemarkImgsAdapter = new OrderDetailImgAdapter(listImgs);
        mRemarkImgsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mRemarkImgsAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mRemarkImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Copies every image currently in the adapter, not just the tapped one, into an
                // ArrayList so it can travel as a Serializable extra under "picUrls".
                ArrayList imgs = new ArrayList();
                imgs.addAll(mRemarkImgsAdapter.getData());
                Bundle bundle = new Bundle();
                bundle.putSerializable("picUrls", imgs);
                toActivity(ImageViewerActivity.class, bundle, -1, false);

            }
        });
        binding.rlvPhotoRemark.setAdapter(mRemarkImgsAdapter);

    }

    @Override
    protected void initData() {
        // Loaded before the detail is built, because the customer country lookup in
        // onGetOrderDetailSuccess reads it.
        countryCodeList = MMKVManager.getCountryCodeData();

        // "id" is the order number sent to the server on the online path; "objData" is the locally
        // held order group used on the offline path.
        String id = getIntent().getStringExtra("id");
        MyApplicationGroupEntity myApplicationGroupEntity = (MyApplicationGroupEntity) getIntent().getSerializableExtra("objData");
        // Local data is used when the app is in offline mode, or when the passed group has upState
        // 0 (held locally, not yet uploaded). With offline mode on and no group entity, neither
        // branch loads anything and the screen stays empty.
        if (App.IS_OFFLINE_MODE || (myApplicationGroupEntity != null && myApplicationGroupEntity.upState == 0)) {
            OrderDetailResponseEntity orderDetailResponseEntity = new OrderDetailResponseEntity();
            OrderDetailPageEntity orderDetailPageEntity = new OrderDetailPageEntity();
            OrderDetailEntity orderDetailEntity = new OrderDetailEntity();

            if (myApplicationGroupEntity != null) {


                orderDetailEntity.id = myApplicationGroupEntity.id;
                orderDetailEntity.order_sn = myApplicationGroupEntity.order_sn;

                // upState 0 reads its remark and images from the un-applied store; any other
                // upState (reachable only in offline mode) requires a record in the
                // has-application store and reads those fields from the group entity.
                if (myApplicationGroupEntity.upState == 0) {
                    OfflineUnApplicationData data = OffLineUnApplicationDataSaver.getById(myApplicationGroupEntity.id);
                    // If no saved un-applied record exists for this id, the method returns without
                    // calling onGetOrderDetailSuccess, so no detail is shown.
                    if (data == null) return;

                    OfflineAdsData address = OffLineAdsDataSaver.getById(myApplicationGroupEntity.ads_id);
                    OfflineCustomerBriefData customer = OffLineCustomerBriefDataSaver.getById(myApplicationGroupEntity.customer_id);
                    OrderDetailEntity.OrderAddress orderDetailAddress = new OrderDetailEntity.OrderAddress();
                    if (address != null) {
                        // The stored address has a single name, so it fills both language slots of
                        // the MultiNameEntity.
                        orderDetailAddress.name = new MultiNameEntity(address.name, address.name);
                        // Null code and phone become empty strings here; the other branch leaves
                        // them as they are, and onGetOrderDetailSuccess also replaces nulls before
                        // display.
                        orderDetailAddress.phone_code = address.code == null ? "" : address.code;
                        orderDetailAddress.phone = address.phone == null ? "" : address.phone;
                        orderDetailAddress.country = address.country;
                        orderDetailAddress.province = address.province;
                        orderDetailAddress.city = address.city;
                        orderDetailAddress.district = address.district;
                        orderDetailAddress.street = address.street;
                        orderDetailAddress.address = address.address;
                    }

                    OrderDetailEntity.CustomerInfo customerInfo = new OrderDetailEntity.CustomerInfo();
                    if (customer != null) {
                        // The customer's basicInfo is stored as JSON and parsed with Gson to get
                        // the uid and real name; the other fields come straight from the brief
                        // record.
                        CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(customer.basicInfo, CreateCustomerBO.BasicInfo.class);
                        customerInfo.setUid("" + basicInfo.id);
                        // Appending "" turns each value into a String, so a null field shows as
                        // the text "null" rather than failing.
                        customerInfo.setCompany(customer.company + "");
                        customerInfo.setCountry(customer.country_id + "");
                        customerInfo.setReal_name(basicInfo.name + "");
                        customerInfo.setEmail(customer.email + "");
                    }

                    orderDetailEntity.orderAddress = orderDetailAddress;
                    orderDetailEntity.customerInfo = customerInfo;
                    orderDetailEntity.image_remark = data.image_remark;
                    orderDetailEntity.order_images = data.order_images;
                    // update_time is in seconds and millis2String expects milliseconds, so it is
                    // multiplied by 1000L; the long literal keeps the product from overflowing int
                    // (e.g. 1700000000 becomes 1700000000000).
                    orderDetailEntity.create_time = TimeUtils.millis2String(myApplicationGroupEntity.update_time * 1000L, TimeUtils.DEFAULT_FORMAT);
                    orderDetailEntity.order_state = myApplicationGroupEntity.order_state;
                    // Items are split on the string is_sample: "0" goes to goods and "1" to
                    // samples. An item with any other value lands in neither list.
                    orderDetailEntity.goodsList = myApplicationGroupEntity.list.stream().filter(item -> item.is_sample.equals("0")).collect(Collectors.toList());
                    orderDetailEntity.sampleList = myApplicationGroupEntity.list.stream().filter(item -> item.is_sample.equals("1")).collect(Collectors.toList());

                    // Local orders always mark customer info as showable; whether it is actually
                    // shown also depends on UserManager.isInternalUser().
                    orderDetailEntity.isShowCustomerInfo = "1";
                    orderDetailPageEntity.data = orderDetailEntity;
                    orderDetailResponseEntity.data = orderDetailPageEntity;

                } else {

                    // Only the existence of the has-application record is checked; the displayed
                    // fields come from the group entity and the address and customer stores.
                    if (OffLineHasApplicationDataSaver.getById(myApplicationGroupEntity.id) == null) return;

                    OfflineAdsData address = OffLineAdsDataSaver.getById(myApplicationGroupEntity.ads_id);
                    OfflineCustomerBriefData customer = OffLineCustomerBriefDataSaver.getById(myApplicationGroupEntity.customer_id);
                    OrderDetailEntity.OrderAddress orderDetailAddress = new OrderDetailEntity.OrderAddress();
                    if (address != null) {
                        orderDetailAddress.name = new MultiNameEntity(address.name, address.name);
                        orderDetailAddress.phone_code = address.code;
                        orderDetailAddress.phone = address.phone;
                        orderDetailAddress.country = address.country;
                        orderDetailAddress.province = address.province;
                        orderDetailAddress.city = address.city;
                        orderDetailAddress.district = address.district;
                        orderDetailAddress.street = address.street;
                        orderDetailAddress.address = address.address;
                    } else {
                        String address_Json = myApplicationGroupEntity.address_Json;
                        MyApplicationOrderAdsEntity myApplicationOrderAdsEntity = new Gson().fromJson(address_Json, MyApplicationOrderAdsEntity.class);
                        if (myApplicationOrderAdsEntity != null) {
                            orderDetailAddress.name = myApplicationOrderAdsEntity.getName();
                            orderDetailAddress.phone_code = myApplicationOrderAdsEntity.getPhone_code();
                            orderDetailAddress.phone = myApplicationOrderAdsEntity.getPhone();
                            orderDetailAddress.country = myApplicationOrderAdsEntity.getCountry();
                            orderDetailAddress.province = myApplicationOrderAdsEntity.getProvince();
                            orderDetailAddress.city = myApplicationOrderAdsEntity.getCity();
                            orderDetailAddress.district = myApplicationOrderAdsEntity.getDistrict();
                            orderDetailAddress.street = myApplicationOrderAdsEntity.getStreet();
                            orderDetailAddress.address = myApplicationOrderAdsEntity.getAddress();
                        }
                    }



                    OrderDetailEntity.CustomerInfo customerInfo = new OrderDetailEntity.CustomerInfo();
                    if (customer != null) {
                        CreateCustomerBO.BasicInfo basicInfo = new Gson().fromJson(customer.basicInfo, CreateCustomerBO.BasicInfo.class);
                        customerInfo.setUid("" + basicInfo.id);
                        customerInfo.setCompany(customer.company + "");
                        customerInfo.setCountry(customer.country_id + "");
                        customerInfo.setReal_name(basicInfo.name + "");
                        customerInfo.setEmail(customer.email + "");
                    }

                    orderDetailEntity.orderAddress = orderDetailAddress;
                    orderDetailEntity.customerInfo = customerInfo;
                    orderDetailEntity.image_remark = myApplicationGroupEntity.image_remark;
                    orderDetailEntity.order_images = myApplicationGroupEntity.order_images;
                    orderDetailEntity.create_time = TimeUtils.millis2String(myApplicationGroupEntity.update_time * 1000L, TimeUtils.DEFAULT_FORMAT);
                    orderDetailEntity.order_state = myApplicationGroupEntity.order_state;
                    orderDetailEntity.goodsList = myApplicationGroupEntity.list.stream().filter(item -> item.is_sample.equals("0")).collect(Collectors.toList());
                    orderDetailEntity.sampleList = myApplicationGroupEntity.list.stream().filter(item -> item.is_sample.equals("1")).collect(Collectors.toList());

                    orderDetailEntity.isShowCustomerInfo = "1";
                    orderDetailPageEntity.data = orderDetailEntity;
                    orderDetailResponseEntity.data = orderDetailPageEntity;

                }

                // The locally built response goes through the same display method as the server
                // result, so both paths render alike.
                onGetOrderDetailSuccess(orderDetailResponseEntity);

            }
        }else {
            // Online path: the order number from the "id" extra is the only request field.
            OrderDetailBO orderDetailBO = new OrderDetailBO();
            orderDetailBO.order_sn = id;
            mPresent.orderDetail(orderDetailBO);
        }


    }

    @Override
    public void setPresent(BasePresent basePresent) {
        // Any other presenter type is ignored, which leaves mPresent unchanged.
        if (basePresent instanceof OrderPresent) {
            mPresent = (OrderPresent) basePresent;
        }
    }

    @Override
    public void onError(int type, String errorMsg) {
        // Closes any loading dialog before showing the error text, so the screen does not stay
        // blocked after a failed request.
        dismissLoadingDialog();
        toast(errorMsg);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity responseEntity) {
        // Nothing is rendered unless the response, its page and the inner detail are all present.
        if (responseEntity != null && responseEntity.data != null && responseEntity.data.data != null) {
            OrderDetailEntity data = responseEntity.data.data;
            //收货地址
            if (data.orderAddress != null) {
                binding.receiver.setText(MultiNameEntity.getLocalName(data.orderAddress.name));
                String phoneCode = data.orderAddress.phone_code == null ? "" : data.orderAddress.phone_code;
                String phone = data.orderAddress.phone == null ? "" : data.orderAddress.phone;
                // Null parts are blanked first, so a missing code gives a leading space, e.g. "
                // 5551234".
                binding.phone.setText(phoneCode + " " + phone);
                // Joins the non-empty parts country, province, city, district and address with
                // commas and no leading comma; street is not included. For example country "A", an
                // empty province and city "B" give "A,B".
                StringBuilder addressStringBuilder = new StringBuilder("");

                if (!TextUtils.isEmpty(data.orderAddress.country)) {
                    addressStringBuilder.append(data.orderAddress.country);
                }

                if (!TextUtils.isEmpty(data.orderAddress.province)) {
                    addressStringBuilder.append(addressStringBuilder.toString().equals("") ? data.orderAddress.province : "," + data.orderAddress.province);
                }
                if (!TextUtils.isEmpty(data.orderAddress.city)) {
                    addressStringBuilder.append(addressStringBuilder.toString().equals("") ? data.orderAddress.city : "," + data.orderAddress.city);
                }
                if (!TextUtils.isEmpty(data.orderAddress.district)) {
                    addressStringBuilder.append(addressStringBuilder.toString().equals("") ? data.orderAddress.district : "," + data.orderAddress.district);
                }
                if (!TextUtils.isEmpty(data.orderAddress.address)) {
                    addressStringBuilder.append(addressStringBuilder.toString().equals("") ? data.orderAddress.address : "," + data.orderAddress.address);
                }
                binding.address.setText(addressStringBuilder.toString());
            }

            //订单编号
            binding.orderNumber.setText(data.order_sn);
            //下单时间
            binding.orderTime.setText(data.create_time);

            // -1-未提交 1-待发货 2-已发货 3-已完成 4-已取消 其他-待确认
            int strID = R.string.orderStatusWillComfirm;
            // Maps the numeric state to a label: 1, 2, 3, 4 and -1 have their own strings, and any
            // other value, including 0, shows the to-be-confirmed label.
            switch (data.order_state) {
                case 1:
                    strID = R.string.orderStatusWillShipping;
                    break;
                case 2:
                    strID = R.string.orderStatusShiped;
                    break;
                case 3:
                    strID = R.string.orderStatusComplete;
                    break;
                case 4:
                    strID = R.string.orderStatusCanceled;
                    break;
                case -1:
                    strID =  R.string.unSubmitValue;
                    break;
                default:
                    strID = R.string.orderStatusWillComfirm;
            }

            // 订单状态
            binding.orderStatus.setText(strID);

            // The sample section is only ever hidden here, never made visible again, so it keeps
            // whatever visibility the layout gave it when samples exist.
            if (data.sampleList == null || data.sampleList.size() == 0) {
                binding.sampleDisplayTitle.setVisibility(View.GONE);
                binding.recyclerViewSample.setVisibility(View.GONE);
            }

            // The empty view is set on the goods list only when there are no goods and the sample
            // section has just been hidden, so a sample-only order shows no empty placeholder.
            if ((data.goodsList == null || data.goodsList.size() == 0) && binding.recyclerViewSample.getVisibility() == View.GONE) {
                mGoodsAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }

            if (data.goodsList != null && data.goodsList.size() > 0) {
                // Rows are appended, not replaced, so a second call with the same response would
                // show each item twice.
                mGoodsData.addAll(data.goodsList);
                mGoodsAdapter.notifyDataSetChanged();
            }

            if (data.sampleList != null && data.sampleList.size() > 0) {
                mSampleData.addAll(data.sampleList);
                mSampleAdapter.notifyDataSetChanged();
            }

            //客户信息
            if (data.isShowCustomerInfo.equals("1") && UserManager.isInternalUser()) {
                binding.rightTitleKeHu.setVisibility(View.VISIBLE);
                binding.orderInfoKeHu.setVisibility(View.VISIBLE);
                binding.tvKHNameValue.setText(data.customerInfo.getReal_name());
                binding.tvCompanyValue.setText(data.customerInfo.getCompany());

                String country = data.customerInfo.getCountry();
                // A purely numeric country is treated as an id and replaced with the matching
                // entry's localized name. For example "86" becomes the name of the entry whose id
                // is "86". If the list is loaded but no id matches, the country shows as empty. A
                // non-numeric value, or a missing list, is shown unchanged.
                if (this.isNumeric(country)){
                    if (countryCodeList != null){
                        String countryName = "";
                        for (CountryCodeEntity item : countryCodeList) {
                            if (item.id.equals(country)) {
                                countryName =  MultiNameEntity.getLocalName(item.mult_name);
                                break;
                            }
                        }
                        country = countryName;
                    }
                }


                binding.tvContryValue.setText(country);
                binding.tvEmailValue.setText(data.customerInfo.getEmail());
            } else {
                binding.rightTitleKeHu.setVisibility(View.GONE);
                binding.orderInfoKeHu.setVisibility(View.GONE);
            }

            binding.tvRemarkInfo.setText(data.image_remark);
            String[] imgSuffix = null;
            // order_images is a comma-separated string, e.g. "a.jpg,b.jpg" gives two entries;
            // String.split drops trailing empty pieces but keeps empty ones in the middle.
            if (data.order_images != null && data.order_images.length() > 0) {
                imgSuffix = data.order_images.split(",");
            }

            // The image list is shown only when at least one piece came out of the split;
            // otherwise the remark image list is hidden.
            if (data.order_images != null && !data.order_images.isEmpty() && imgSuffix != null && imgSuffix.length > 0) {
                binding.rlvPhotoRemark.setVisibility(View.VISIBLE);
                mRemarkImgsAdapter.setList(Arrays.asList(imgSuffix));
            } else {
                binding.rlvPhotoRemark.setVisibility(View.GONE);
            }

            UserManager.isInternalUser();



        }
    }

    /**
     * The confirm and customer-detail callbacks from OrderContract.View have no use on this screen
     * and do nothing.
     */
    @Override
    public void onConfirmSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity customerDetailResponseEntity) {

    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO confirmEntity) {

    }

    /**
     * True only for a non-null, non-empty string made wholly of digits; "" and "-5" return false,
     * so signed or empty values are never looked up as country ids.
     */
    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+");
    }
}
