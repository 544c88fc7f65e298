/*
 * Hosts an address list fragment and an overlay form for adding or editing a shipping address,
 * which can be filled by hand, from clipboard text or from a picture sent for recognition. Four
 * presenters are registered as lifecycle observers in initView, and their fields are only filled
 * in setPresent; their results arrive in the contract callbacks, which fill form fields, dismiss
 * the loading dialog and post change events. The form runs in one of two modes kept in cuttentTag:
 * the add button resets it to add mode, while an edit event from the bus loads a record and
 * switches to edit mode. The confirm button reads that mode to send either a create or an update
 * request, and both paths need a country in selectedCountryCode4Address first.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoChangeEvent;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoEditPadEvent;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityAddAdsLandBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailMiddleEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContentRecognizeResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.present.CustomerPresent;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.FileUploadToConvertPresent;
import cn.tellazo.fennebex.mine.present.MyAddressPresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

import com.fennebex.acetatecolors.mobile.mine.view.AddressListFragment;
import com.fennebex.acetatecolors.mobile.utils.ClipboardParser;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four view contracts at once; callbacks that this screen does not use are left empty.
 */
public class AddAddressLandActivity extends MyBaseActivity<ActivityAddAdsLandBinding>
        implements CustomerContract.View, FileUploadContract.View, FileUploadToConvertContract.View, MyAddressContract.View {


    /**
     * Presenter for customer requests, used for the country list and customer detail in initData.
     * Like the other three presenter fields it is assigned only in setPresent, so it stays null
     * until that has run for its type.
     */
    private CustomerPresent mPresent;
    private FileUploadPresent mFileUploadPresent;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;
    /**
     * URL of the uploaded picture; cleared when a new local image is chosen and set again in
     * onUploadSuccess once the server returns it.
     */
    private String mAvatarPicUrl;
    /**
     * Customer passed in the customer extra; when present, its id drives getDetail and is returned
     * as customerId after an update that closes the screen.
     */
    private CustomerBriefEntity mData;
    private MyAddressPresent mPresentAds;

    /**
     * Country list from the server, used to match a country by id (customer detail, edit event) or
     * by Chinese or English name (paste, recognition); while it is null, none of those paths can
     * set the country.
     */
    private List<CountryCodeEntity> countryCodeList;
    private CountryCodeEntity selectedCountryCode;
    /**
     * Country chosen for the address form. Null means none, and the confirm button refuses to save
     * in either mode until the picker or one of the matching paths sets it.
     */
    private CountryCodeEntity selectedCountryCode4Address;
    /**
     * Data for the country picker, replaced in initData by the cached list; it is separate from
     * countryCodeList, so a picker choice is rebuilt into a new CountryCodeEntity rather than
     * taken from that list.
     */
    private List<City> list_Cities = new ArrayList<>();
    private boolean isGetOrcPic = false; //是否点击的图标代表是识别;
    /**
     * When true, a successful customer creation hands the new customer id back to the caller as
     * the activity result.
     */
    private boolean mNeedIdBack = false;
    /**
     * When true, a successful update returns the customer id and closes the screen; otherwise the
     * screen stays open.
     */
    private boolean mUpdateSuccessAndFinish = false;
    private int isAutoShowDialog = 0;//是否需要自动弹窗
    /**
     * Customer the new address belongs to; initData turns a null or blank extra into an empty
     * string so the add branch can fall back to the logged-in user's uid.
     */
    private String strCustomerId = "";
    private String strAdsID = "";//编辑时的adsId
    private AddressDetailRootEntity adsDetailInfo; //编辑时的详情
    /**
     * Set to 1 only by onRefreshMyAdsEvent and back to 0 only by the add button, so it alone
     * decides which branch the confirm button takes.
     */
    private int cuttentTag = 0;//当前的状态，0是新增状态，1是编辑状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ads_land;
    }

    @Override
    protected void initView() {
        // Each presenter gets this activity as its view and follows the activity lifecycle.
        getLifecycle().addObserver(new CustomerPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));
        getLifecycle().addObserver(new MyAddressPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.addressList));

        // Clears every form field and the chosen country before showing the form, so an earlier
        // edit or recognition result cannot carry over into a new address.
        binding.addBtnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strAdsID = ""; //新增
                cuttentTag = 0;
                binding.inputConsigneeName.setText("");
                binding.inputReceiverPhone.setText("");
                binding.inputRegion.setText("");
                binding.inputCity.setText("");
                binding.inputZipcode.setText("");
                binding.inputPosition1.setText("");
                binding.consigneeCountry.setText("");
                selectedCountryCode4Address = null;
                binding.layAddInfo.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the overlay container hides the form without saving; field contents stay until
        // the next add or edit.
        binding.layAddInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layAddInfo.setVisibility(View.GONE);
            }
        });

        binding.addSureAal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode: the record ids come from adsDetailInfo, which onRefreshMyAdsEvent
                // builds before switching to this mode.
                if(cuttentTag == 1) {
                   // 编辑
                    if(selectedCountryCode4Address == null) {
                        toast(getString(R.string.pleaseSelectCountry));
                        return;
                    }

                    EditAddressRootBO editAddressRootBO = new EditAddressRootBO();
                    // customer_id and id identify the existing record; every other value is the
                    // current trimmed field text, so a cleared field is sent as an empty string.
                    editAddressRootBO.customer_id = adsDetailInfo.data.data.getCustomer_id();
                    editAddressRootBO.id = adsDetailInfo.data.data.getId();

                    EditAddressBO addressInfo = new EditAddressBO();
                    // 获取新地址信息
                    addressInfo.name =  binding.inputConsigneeName.getText().toString().trim();
                    addressInfo.phone = binding.inputReceiverPhone.getText().toString().trim();

                    if(selectedCountryCode4Address != null){
                        addressInfo.country_id =  selectedCountryCode4Address.id;
                    }
                    addressInfo.province = binding.inputRegion.getText().toString().trim();
                    addressInfo.city = binding.inputCity.getText().toString().trim();

                    addressInfo.zip_code = binding.inputZipcode.getText().toString().trim();
                    addressInfo.address = binding.inputPosition1.getText().toString().trim();
                    editAddressRootBO.address = addressInfo;

                    // The loading dialog stays up until a presenter callback such as onError
                    // dismisses it.
                    showLoadingDialog();
                    mPresentAds.upDataAddress(editAddressRootBO);
                }
                else {
                    // 新增
                    if(selectedCountryCode4Address == null) {
                        toast(getString(R.string.pleaseSelectCountry));
                        return;
                    }
                    // A non-blank strAdsID together with a loaded record means an existing address
                    // is still selected, and adding is refused; the add button and the auto dialog
                    // both reset strAdsID to empty.
                    if(strAdsID != null && !strAdsID.isBlank() && adsDetailInfo != null) {
                        toast(getString(R.string.selectAdsTips));
                        return;
                    }

                    CreateCustomerBO.AddressInfo addressInfo = new CreateCustomerBO.AddressInfo();
                    addressInfo.name =  binding.inputConsigneeName.getText().toString().trim();
                    addressInfo.phone = binding.inputReceiverPhone.getText().toString().trim();

                    if(selectedCountryCode4Address != null){
                        addressInfo.country_id =  selectedCountryCode4Address.id;
                    }
                    addressInfo.province = binding.inputRegion.getText().toString().trim();
                    addressInfo.city = binding.inputCity.getText().toString().trim();

                    addressInfo.zip_code = binding.inputZipcode.getText().toString().trim();
                    addressInfo.address = binding.inputPosition1.getText().toString().trim();
                    CreateAddressBO createAddressBO = new CreateAddressBO();
                    createAddressBO.address = addressInfo;
                    // The address belongs to the customer from the strID extra, or to the
                    // logged-in user when that extra was null or blank.
                    if(strCustomerId != null && !TextUtils.isEmpty(strCustomerId)) {
                        createAddressBO.customer_id = strCustomerId;
                    }
                    else {
                        createAddressBO.customer_id = UserManager.getUserInfo().uid;
                    }
                    mPresentAds.creatAddress(createAddressBO);
                    showLoadingDialog();
                }
            }
        });

        // Opens the country picker over list_Cities with search enabled and location turned off.
        binding.countryFrame4Address.setOnClickListener(view -> {
            if (list_Cities != null) {
                CityPicker.from(this)
                        .enableAnimation(false)
                        .setIsOutData(true)
                        .setTopTitle(getString(R.string.pleaseSelectCountry))
                        .setHintValue(getString(R.string.input_search_hint))
                        .setIsWithSearchCode(true)
                        .setIsTvSearch(false)
                        .setShowLocation(false)
                        .setAllCities(list_Cities)
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Picker entries carry country data in city fields: cityCode
                                // becomes the id sent to the server, adCode the code, name the
                                // Chinese name and province the English name, mirrored into
                                // mult_name for display.
                                selectedCountryCode4Address = new CountryCodeEntity();
                                selectedCountryCode4Address.id = data.getCityCode();
                                selectedCountryCode4Address.code = data.getAdCode();
                                selectedCountryCode4Address.cn_name = data.getName();
                                selectedCountryCode4Address.en_name = data.getProvince();

                                MultiNameEntity entity = new MultiNameEntity();
                                entity.zh_cn = data.getName();
                                entity.en_us = data.getProvince();
                                selectedCountryCode4Address.mult_name = entity;

                                binding.consigneeCountry.setText(MultiNameEntity.getLocalName(entity));

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onLocate() {

                            }
                        })
                        .show();
            }
        });

        // Marks the next chosen picture for recognition rather than avatar upload, then opens the
        // picture chooser.
        binding.cameraFrame.setOnClickListener(view -> {
            isGetOrcPic = true;
            requestPermissions();
        });

        // 粘贴
        binding.pasteAndIdentifyBtn.setOnClickListener(view -> {
            // Clipboard text comes first and the manual text box is the fallback; the
            // clipboard-empty toast shows only when both are empty.
            String clipboardText = ClipBoardUtils.getClipBoardText();
            // 如果粘贴为空的话，取手动输入的值
            if(JMUtils.judgeIsEmpty(clipboardText)) {
                clipboardText =  binding.inputSmartFull.getText().toString().trim();
            }
            ClipboardParser.ContactInfo contact = null;
            if(!TextUtils.isEmpty(clipboardText)) {
                contact = ClipboardParser.parseFromClipboard(this, clipboardText);
                // Writes the text that was parsed back into the smart input box so its source
                // stays visible.
                binding.inputSmartFull.setText(clipboardText);
                // Only parsed parts that are non-null overwrite fields; a missing part keeps
                // whatever was typed there.
                if(contact != null) {
                    if(contact.name != null) {
                        // 收货人姓名
                        binding.inputConsigneeName.setText(contact.name);
                    }
                    if(contact.phone != null) {
                        // 收货人电话
                        binding.inputReceiverPhone.setText(contact.phone);
                    }
                    if(contact.address != null) {
                        // 详细地址
                        binding.inputPosition1.setText(contact.address);
                    }
                    if(contact.country != null) {
                        // 国家
                        if(countryCodeList != null) {
                            for (CountryCodeEntity countryCode : countryCodeList) {
                                // Exact string comparison against the Chinese or English name; the
                                // first matching entry wins, and with no match the previously
                                // selected country stays.
                                if(countryCode.cn_name.equals(contact.country) || countryCode.en_name.equals(contact.country)) {
                                    selectedCountryCode4Address = countryCode;
                                    binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            else {
                // "剪贴板为空"
                ToastUtils.shortToast(this, getString(R.string.clipboardEmpty));
            }
        });
    }

    @Override
    protected void initData() {
        // needIdBack, updateSuccessAndFinish and autoDialog default to false, false and 0 when the
        // caller omits them.
        mNeedIdBack = getIntent().getBooleanExtra("needIdBack", false);
        mUpdateSuccessAndFinish = getIntent().getBooleanExtra("updateSuccessAndFinish", false);
        isAutoShowDialog = getIntent().getIntExtra("autoDialog", 0);
        // An autoDialog of 1 opens the form at once in add mode; cuttentTag is still 0 at this
        // point.
        if ( isAutoShowDialog == 1) { // 需要自动弹窗
            strAdsID = ""; // 需要自动弹窗的话肯定是新增
            binding.layAddInfo.setVisibility(View.VISIBLE);
        }

        // Picker data comes from the local cache, while the list used for matching is requested
        // from the server next.
        list_Cities = MMKVManager.getCountryCodeData2();
        mPresent.getCountryCode();

        // A customer extra switches the title to customer detail and requests that customer's
        // detail.
        mData = (CustomerBriefEntity) getIntent().getSerializableExtra("customer");
        if (mData != null) {
            binding.titleBar.title.setText(getString(R.string.customerDetail));
            mPresent.getDetail(mData.id);
        }

        strCustomerId = getIntent().getStringExtra("strID");
        String type = getIntent().getStringExtra("type");
        if(strCustomerId == null || strCustomerId.isBlank()) {
            strCustomerId = "";
        }
        // A missing or blank type is passed to the list fragment as 3.
        if(type == null || type.isBlank()) {
            type = "3";
        }

        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            AddressListFragment fragment = AddressListFragment.newInstance(strCustomerId, type);
            // The list is hosted in R.id.container and receives the normalized customer id and type,
            // unless one was restored there.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

    }


    /**
     * Goes straight to the picture chooser; no permission request is made here.
     */
    private void requestPermissions() {
        startCamera();
    }

    private void startCamera() {
        //开始选择的
        SelectPicMethodDialogUtils.showDialog(this, 1, false, (type, items, paths) -> {
            if (!paths.isEmpty()) {

                String path = paths.get(0);
                File file = new File(path);
                showLoadingDialog();
                // isGetOrcPic picks the presenter: recognition upload, or avatar upload, which
                // first shows the local file as a preview and clears the old URL.
                if(isGetOrcPic) {
                    mFileUploadToConvertPresent.upload(file);
                }
                else {
                    mAvatarPicUrl = null;
                    ImageLoad.loadLocalImage(paths.get(0), binding.avatar);
                    mFileUploadPresent.upload(file);
                }
            }

        }, false);



    }

    @Override
    protected boolean isEventBus() {
        // The @Subscribe handler onRefreshMyAdsEvent depends on this flag being true.
        return true; // 需要订阅
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        }
        else if (present instanceof CustomerPresent) {
            mPresent = (CustomerPresent) present;
        }
        else if (present instanceof FileUploadToConvertPresent) {
            mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
        else if (present instanceof MyAddressPresent) {
            mPresentAds = (MyAddressPresent) present;
        }

    }

    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        toast(error);
    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {
        // A null response, data or address leaves the form untouched. The country is matched by
        // id, so it is only set if countryCodeList has already arrived.
        if (entity == null || entity.data == null || entity.data.address == null) {
            return;
        }

        CreateCustomerBO.AddressInfo address = entity.data.address;

        binding.inputConsigneeName.setText(address.name);
        binding.inputReceiverPhone.setText(address.phone);
        binding.inputRegion.setText(address.province);
        binding.inputCity.setText(address.city);
        binding.inputZipcode.setText(address.zip_code);
        binding.inputPosition1.setText(address.address);
        if (countryCodeList != null) {
            for (CountryCodeEntity countryCode : countryCodeList) {
                if (countryCode.id.equals(address.country_id)) {
                    selectedCountryCode4Address = countryCode;
                    binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                    break;
                }
            }
        }

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {
        dismissLoadingDialog();
        toast(entity.msg);
        EventBusCenter.getInstance().post(new CustomerInfoChangeEvent());

        binding.layAddInfo.setVisibility(View.GONE);
        if (mNeedIdBack) {
            Intent intent = new Intent();
            intent.putExtra("customerId", entity.data.customer_id);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
        // Clearing strAdsID means the add branch's guard no longer sees a selected record;
        // cuttentTag is left as it was.
        strAdsID = "";
        binding.layAddInfo.setVisibility(View.GONE);
        toast(entity.msg);
        EventBusCenter.getInstance().post(new CustomerInfoChangeEvent());
        dismissLoadingDialog();
        // With updateSuccessAndFinish set, the id of the customer from the extra is returned and
        // the screen closes.
        if (mUpdateSuccessAndFinish) {
            Intent intent = new Intent();
            intent.putExtra("customerId", mData.id);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onGetAdsListSuccess(AddressListRootEntity entity) {

    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity entity) {
        // 收货地址回调
        showDetailInfo(entity);
    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity entity) {
        // 创建地址回调
        dismissLoadingDialog();
        // Address creation keeps the screen open: the form is hidden and AdsInfoInfoChangeEvent
        // goes to its subscribers.
        EventBusCenter.getInstance().post(new AdsInfoInfoChangeEvent());
        binding.layAddInfo.setVisibility(View.GONE);
        toast(entity.msg);
    }

    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {
        // orc结果回调
        dismissLoadingDialog();
        // Each non-null part of the result overwrites its field; a missing part leaves that field
        // alone.
        if (entity == null || entity.data == null) {
            return;
        }

        ContentRecognizeResultEntity result = entity.data;

        if(result.content != null) {
            binding.inputSmartFull.setText(result.content);
        }

        if(result.name != null) {
            binding.inputConsigneeName.setText(result.name);
        }

        if(result.phone != null) {
            binding.inputReceiverPhone.setText(result.phone);
        }

        // tel is applied after phone, so when both are present tel wins; for example, phone A and
        // tel B leave B in the field.
        if(result.tel != null) {
            binding.inputReceiverPhone.setText(result.tel);
        }

        // Same exact-name country match as the paste path, with the first match winning.
        if(result.country != null) {
            if(countryCodeList != null) {
                for (CountryCodeEntity countryCode : countryCodeList) {
                    if(countryCode.cn_name.equals(result.country) || countryCode.en_name.equals(result.country)) {
                        selectedCountryCode4Address = countryCode;
                        binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                        break;
                    }
                }
            }
        }

        if(result.province != null) {
            binding.inputRegion.setText(result.province);
        }

        if(result.city != null) {
            binding.inputCity.setText(result.city);
        }

        if(result.zipcode != null) {
            binding.inputZipcode.setText(result.zipcode);
        }

        if(result.address != null) {
            binding.inputPosition1.setText(result.address);
        }
    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity entity, int position) {

    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity entity) {

    }

    /**
     * Shows a loaded address and keeps it as adsDetailInfo for the edit save. The region field is
     * not set here, and the country is shown from its text only, so selectedCountryCode4Address is
     * unchanged and still governs saving.
     */
    private void showDetailInfo(AddressDetailRootEntity entity) {
        dismissLoadingDialog();
        if (entity == null) {
            return;
        }

        adsDetailInfo = entity;
        binding.inputConsigneeName.setText(entity.data.data.getName());
        binding.inputReceiverPhone.setText(entity.data.data.getPhone());
        binding.inputCity.setText(entity.data.data.getCity());
        binding.inputPosition1.setText(entity.data.data.getAddress());
        binding.inputZipcode.setText(entity.data.data.getZip_code());
        binding.consigneeCountry.setText(entity.data.data.getCountry());
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        dismissLoadingDialog();
        // Replaces the local preview with the server copy and keeps its URL.
        mAvatarPicUrl = entity.url;
        ImageManager.get().load(this, mAvatarPicUrl, binding.avatar);
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        dismissLoadingDialog();
        toast(getString(R.string.uploadFileFailure));
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        // A null response or list keeps the previous value, so countryCodeList stays null if
        // nothing valid has arrived yet.
        if (entity == null || entity.data == null) {
            return;
        }

        countryCodeList = entity.data;
    }

    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity entity) {
        dismissLoadingDialog();
        // Fields are filled only when both result and item_list are present.
        if(entity.result != null && entity.result.item_list != null) {
            setOcrValueToUI(entity.result.item_list);
        }

    }

    /**
     * Maps recognized key-value items onto fields: address, name and telephone each overwrite
     * their field, so with duplicates the last item wins, and any other key is skipped. Company
     * values are compared by length and the longest is kept; for lengths 2, 4, 4 the first of
     * length 4 stays, since only a strictly longer value replaces it.
     */
    private  void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> item_list) {
        String companyFinalValue = "";
        if(item_list.size() > 0) {
            for (FileUploadToConvertResponseEntity.Item item: item_list) {
                switch (item.key) {
                    case "address": {
                        // 详细地址
                        binding.inputPosition1.setText(item.value);
                        break;
                    }
                    case "name": {
                        // 收人人姓名
                        binding.inputConsigneeName.setText(item.value);
                        break;
                    }
                    case "company": {
                        // 公司名，是可能有多个的
                        if(companyFinalValue.length() < item.value.length()) {
                            companyFinalValue = item.value;
                        }
                        break;
                    }
                    case "telephone": {
                        // 收人人电话
                        binding.inputReceiverPhone.setText(item.value);
                        break;
                    }
                    default:
                }
            }
        }
    }

    @Override
    public void onUploadFailure() {
        dismissLoadingDialog();
        ToastUtils.shortToast(this, getString(R.string.imageRrecognitionFailed));

    }


    // 编辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyAdsEvent(AdsInfoInfoEditPadEvent event){
        // Switches to edit mode for the address carried by the event and shows the form.
        if(event != null) {
            cuttentTag = 1; //编辑
            binding.layAddInfo.setVisibility(View.VISIBLE);
            strAdsID = event.adsInfo.getId();
            // Wraps the event's address in the same two-level shape a detail response has, so the
            // save handler can read customer_id and id through adsDetailInfo.data.data.
            adsDetailInfo = new AddressDetailRootEntity();
            AddressDetailMiddleEntity dataEntity = new AddressDetailMiddleEntity();
            dataEntity.data = event.adsInfo;
            adsDetailInfo.data = dataEntity;
            binding.inputConsigneeName.setText(event.adsInfo.getName());
            binding.inputReceiverPhone.setText(event.adsInfo.getPhone());
            binding.inputRegion.setText(event.adsInfo.getProvince());
            binding.inputCity.setText(event.adsInfo.getCity());

            binding.inputZipcode.setText(event.adsInfo.getZip_code());
            binding.inputPosition1.setText(event.adsInfo.getAddress());

            // The country is matched by id; if nothing matches or the list is not loaded yet, the
            // previous country selection and its text stay.
            if (countryCodeList != null) {
                for (CountryCodeEntity countryCode : countryCodeList) {
                    if (countryCode.id.equals(event.adsInfo.getCountry_id())) {
                        selectedCountryCode4Address = countryCode;
                        binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                        break;
                    }
                }
            }

        }
    }

}
