/*
 * Creates a new shipping address or edits an existing one. The form can be filled by hand, from
 * clipboard text, or from a photo sent for text recognition. initData reads the intent extras and
 * the cached country lists. When an address id is passed, it asks the address presenter for the
 * detail, and the detail callback fills the form and keeps the result so the confirm button sends
 * an edit instead of a create. A successful create or edit posts AdsInfoInfoChangeEvent on the
 * event bus and finishes the activity, and a RefreshCountryCodeEvent reloads the cached country
 * lists.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoChangeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityAddAddressPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.EditAddressRootBO;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.FileUploadToConvertPresent;
import cn.tellazo.fennebex.mine.present.MyAddressPresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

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
 * @Description:添加地址页面
 */
public class AddNewAddressActivity extends MyBasePortraitActivity<ActivityAddAddressPortraitBinding> implements FileUploadContract.View,MyAddressContract.View,FileUploadToConvertContract.View {

    private FileUploadPresent mFileUploadPresent;
    private MyAddressPresent mPresent;
    /**
     * City entries shown by the country picker. The list starts empty and is replaced from MMKV in
     * initData and on each RefreshCountryCodeEvent; if the cache yields null, the picker does not
     * open.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * Country used for the address's country_id. Confirm refuses to submit while this is null. It
     * is set by the picker, by a clipboard name match, or by matching a loaded detail's country id
     * in setCountryInfo.
     */
    private CountryCodeEntity selectedCountryCode4Address;
    /**
     * Read from the boolean intent extra "updateSuccessAndFinish", which defaults to false.
     */
    private boolean mUpdateSuccessAndFinish = false;

    /**
     * Country entities from MMKV. Paste-and-identify searches them by Chinese or English name, and
     * setCountryInfo searches them by id.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Set to null each time a picked photo is about to be uploaded.
     */
    private String mAvatarPicUrl;
    private String strCustomerId = "";//如果有值表示是给该客户添加地址
    private String strAdsID = "";//如果有值表示是修改地址
    /**
     * The edit path in the confirm handler needs this to be non-null as well as strAdsID being
     * non-blank.
     */
    private AddressDetailRootEntity adsDetailInfo;//修改地址返回的内容

    private FileUploadToConvertPresent mFileUploadToConvertPresent;

    /**
     * Decides which presenter receives the picked photo: true sends it to the recognition upload,
     * false to the plain file upload.
     */
    private boolean isGetOrcPic = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address_portrait;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Each presenter is given this activity as its view; the fields that hold the presenters
        // are assigned only in setPresent.
        getLifecycle().addObserver(new MyAddressPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.addressList));

        binding.countryFrame4Address.setOnClickListener(view -> {

                if (list_Cities != null) {
                    CityPicker.from(AddNewAddressActivity.this).enableAnimation(false).setIsOutData(true)
                            .setTopTitle(getString(R.string.pleaseSelectCountry))
                            .setHintValue(getString(R.string.input_search_hint))
                            .setIsWithSearchCode(true).setIsTvSearch(false)
                            .setShowLocation(false)
                            .setAllCities(list_Cities)
                            .setLocatedCity(null)
                            .setOnPickListener(new OnPickListener() {
                                @Override
                                public void onPick(int position, City data) {
                                    // The picker's City is mapped onto a CountryCodeEntity. The
                                    // city code becomes the id that is later sent as country_id,
                                    // the ad code becomes code, the name is used as the Chinese
                                    // name and the province as the English name, and both are
                                    // copied into mult_name.
                                    AddNewAddressActivity.this.selectedCountryCode4Address = new CountryCodeEntity();
                                    AddNewAddressActivity.this.selectedCountryCode4Address.id = data.getCityCode();
                                    AddNewAddressActivity.this.selectedCountryCode4Address.code = data.getAdCode();
                                    AddNewAddressActivity.this.selectedCountryCode4Address.cn_name = data.getName();
                                    AddNewAddressActivity.this.selectedCountryCode4Address.en_name = data.getProvince();
                                    MultiNameEntity mult_name = new MultiNameEntity();
                                    mult_name.zh_cn = data.getName();
                                    mult_name.en_us = data.getProvince();
                                    AddNewAddressActivity.this.selectedCountryCode4Address.mult_name = mult_name;
                                    binding.consigneeCountry.setText(data.getName());
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onLocate() {

                                }
                            }).show();
                }
        });

        // Marks the next picked photo for text recognition before the picture dialog opens.
        binding.cameraFrame.setOnClickListener(view -> {
            isGetOrcPic = true;
            requestPermissions();
        });

        binding.confirmBtn.setOnClickListener(view -> {
            // No request is sent and no loading dialog appears until a country is selected.
            if (selectedCountryCode4Address == null) {
                ToastUtils.shortToast(AddNewAddressActivity.this,getString(R.string.pleaseSelectCountry));
                return;
            }

            // Editing needs both a non-blank address id and a loaded detail. If the detail request
            // has not returned yet, the click falls through to the create branch.
            if (strAdsID != null && !strAdsID.isBlank() && adsDetailInfo != null) {
                EditAddressRootBO rootBO = new EditAddressRootBO();
                // The customer and address ids for the update come from the loaded detail, not
                // from the intent extras.
                rootBO.customer_id = adsDetailInfo.data.data.getCustomer_id();
                rootBO.id = adsDetailInfo.data.data.getId();
                EditAddressBO editAddressBO = new EditAddressBO();
                editAddressBO.name = binding.inputConsigneeName.getText().toString().trim();
                editAddressBO.phone = binding.inputReceiverPhone.getText().toString().trim();
                if (selectedCountryCode4Address != null) {
                    editAddressBO.country_id = selectedCountryCode4Address.id;
                }
                editAddressBO.province = binding.inputRegion.getText().toString().trim();
                editAddressBO.city = binding.inputCity.getText().toString().trim();
                editAddressBO.zip_code = binding.inputZipcode.getText().toString().trim();
                editAddressBO.address = binding.inputPosition1.getText().toString().trim();
                rootBO.address = editAddressBO;
                mPresent.upDataAddress(rootBO);

            } else {
                // Builds the same form fields as the edit branch, wrapped in the create request
                // shape.
                CreateCustomerBO.AddressInfo addressInfo = new CreateCustomerBO.AddressInfo();
                addressInfo.name = binding.inputConsigneeName.getText().toString().trim();
                addressInfo.phone = binding.inputReceiverPhone.getText().toString().trim();
                if (selectedCountryCode4Address != null) {
                    addressInfo.country_id = selectedCountryCode4Address.id;
                }
                addressInfo.province = binding.inputRegion.getText().toString().trim();
                addressInfo.city = binding.inputCity.getText().toString().trim();
                addressInfo.zip_code = binding.inputZipcode.getText().toString().trim();
                addressInfo.address = binding.inputPosition1.getText().toString().trim();

                CreateAddressBO addressBO = new CreateAddressBO();
                addressBO.address = addressInfo;
                // A customer id passed as the "strID" extra makes the address belong to that
                // customer. When it is null or empty, the logged-in user's uid is used instead.
                if (strCustomerId != null && !TextUtils.isEmpty(strCustomerId)){
                    addressBO.customer_id = strCustomerId;
                }else {
                    addressBO.customer_id = UserManager.getUserInfo().uid;
                }
                mPresent.creatAddress(addressBO);
            }
            // The dialog is shown for either branch and is dismissed by onError, onUpdateSuccess
            // or onCreatAdsSuccess.
            showLoadingDialog();
        });

        binding.pasteAndIdentifyBtn.setOnClickListener(view -> {
            // The clipboard is tried first. When JMUtils.judgeIsEmpty reports it empty, the text
            // already typed in the smart-input box is parsed instead.
            String clipText = ClipBoardUtils.getClipBoardText(); // 获取剪贴板内容
            if (JMUtils.judgeIsEmpty(clipText)) {
                clipText = binding.inputSmartFull.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(clipText)) {
                ClipboardParser.ContactInfo contactInfo = ClipboardParser.parseFromClipboard(AddNewAddressActivity.this, clipText);
                // The parsed text is written back into the smart-input box, so the box always
                // shows what was parsed.
                binding.inputSmartFull.setText(clipText);

                if (contactInfo != null) {
                    // Only the parts the parser returned as non-null overwrite their fields, so
                    // existing entries stay for anything it did not find.
                    if (contactInfo.name != null) {
                        binding.inputConsigneeName.setText(contactInfo.name);
                    }
                    if (contactInfo.phone != null) {
                        binding.inputReceiverPhone.setText(contactInfo.phone);
                    }
                    if (contactInfo.address != null) {
                        binding.inputPosition1.setText(contactInfo.address);
                    }
                    // 按中文名或英文名匹配国家
                    if (contactInfo.country != null && countryCodeList != null){

                        // The first entity whose cn_name or en_name equals the parsed country
                        // exactly, including case, becomes the selection. If none match, the
                        // previous selection and the country text stay as they were.
                        for (CountryCodeEntity countryCodeEntity : countryCodeList) {
                            if (countryCodeEntity.cn_name.equals(contactInfo.country)||
                                    countryCodeEntity.en_name.equals(contactInfo.country)) {
                                selectedCountryCode4Address = countryCodeEntity;
                                binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                                break;
                            }
                        }
                    }
                }
            }else{
                ToastUtils.shortToast(AddNewAddressActivity.this,getString(R.string.clipboardEmpty));
            }
        });
    }

    @Override
    protected void initData() {
        // The extra defaults to false when absent.
        mUpdateSuccessAndFinish = getIntent().getBooleanExtra("updateSuccessAndFinish", false);
        list_Cities = MMKVManager.getCountryCodeData2();
        countryCodeList = MMKVManager.getCountryCodeData();
        // Null when the extra is absent. The confirm handler checks for null before using it.
        this.strCustomerId = getIntent().getStringExtra("strID");
        this.strAdsID = getIntent().getStringExtra("strAdsID");
        // Edit mode: the loading dialog stays open until showDetailInfo or onError dismisses it.
        if (strAdsID != null && !strAdsID.isBlank()) {
            showLoadingDialog();
            mPresent.getAddressDetail(strAdsID);
        }
    }

    private void requestPermissions() {

        startCamera();
    }

    private void startCamera() {
        // When the callback fires with an empty selection, nothing happens and no loading dialog
        // is shown.
        SelectPicMethodDialogUtils.showDialog(this, 1,true,
                // 返回选中图片
                (pictureType1, images, photoSelectList) -> {
                    if (!photoSelectList.isEmpty()) {
                        mAvatarPicUrl = null;
                        // Only the first selected path is uploaded.
                        String photoPath = photoSelectList.get(0);
                        LogUtils.d("photoPath = " + photoPath);
                        File photoFile = new File(photoPath);

                        showLoadingDialog();
                        // 执行上传
                        if (isGetOrcPic){
                            mFileUploadToConvertPresent.upload(photoFile);
                        }else{
                            mAvatarPicUrl = null;
                            mFileUploadPresent.upload(photoFile);
                        }
                    }
                },true);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Presenters are matched by runtime type. Any other presenter type is ignored, so its
        // field stays null.
        if (present instanceof FileUploadPresent) {
            this.mFileUploadPresent = (FileUploadPresent) present;

        } else if (present instanceof MyAddressPresent) {
            this.mPresent = (MyAddressPresent)present;
        }else if (present instanceof FileUploadToConvertPresent) {
            this.mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
    }

    @Override
    public void onError(int type, String message) {
        dismissLoadingDialog();
        toast(message);
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity result) {
        // A plain upload only closes the dialog and sets no field from the result.
        dismissLoadingDialog();
    }

    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity entity) {
        dismissLoadingDialog();
        // The form is filled only when both result and item_list are present; otherwise the dialog
        // just closes.
        if (entity.result != null && entity.result.item_list != null){
            setOcrValueToUI(entity.result.item_list);
        }
    }

    @Override
    public void onUploadFailure() {

    }

    @Override
    public void onUploadFailure(FileUploadResultEntity result) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
        // Shows the server message, then posts the change event and closes the screen after the
        // dialog is dismissed.
        toast(entity.msg);
        EventBusCenter.getInstance().post(new AdsInfoInfoChangeEvent());
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AdsInfoInfoChangeEvent());
        toast(entity.msg);
        finish();
    }

    @Override
    public void onGetAdsListSuccess(AddressListRootEntity entity) {

    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity entity, int index) {
    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity detailInfo) {
        showDetailInfo(detailInfo);
    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity entity) {
    }

    private void showDetailInfo(AddressDetailRootEntity detailInfo){
        // A null detail only dismisses the dialog, leaving adsDetailInfo null, so confirm would
        // take the create path.
        dismissLoadingDialog();
        if (detailInfo != null) {
            adsDetailInfo = detailInfo;
            // The selection is restored only when the detail carries a non-empty country id.
            if (detailInfo.data.data.getCountry_id() != null && !detailInfo.data.data.getCountry_id().isEmpty()) {
                setCountryInfo(detailInfo.data.data.getCountry_id());
            }

            binding.inputConsigneeName.setText(detailInfo.data.data.getName());
            binding.inputReceiverPhone.setText(detailInfo.data.data.getPhone());
            binding.inputRegion.setText(detailInfo.data.data.getProvince());
            binding.inputCity.setText(detailInfo.data.data.getCity());
            binding.inputPosition1.setText(detailInfo.data.data.getAddress());
            binding.inputZipcode.setText(detailInfo.data.data.getZip_code());
            // The country label comes from the detail's country text, even when setCountryInfo
            // found no matching id.
            binding.consigneeCountry.setText(detailInfo.data.data.getCountry());
        }
    }
    private void setCountryInfo(String country_id) {
        // Linear search by id that stops at the first match. If there is no match, the selection
        // is left unchanged, which is still null on a fresh edit screen, so confirm would show the
        // select-country toast.
        for (CountryCodeEntity countryCodeSectionEntity : countryCodeList) {
            if (countryCodeSectionEntity.id.equals(country_id)) {
                selectedCountryCode4Address = countryCodeSectionEntity;
                break;
            }
        }
    }

    /**
     * 取出值后，设置值到编辑框中
     *
     * @param items
     */
    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> items) {
        //因为公司名称 可能是品牌加 Tel或Https之类的，所以取长度最长的一项作为ocr识别的公司名称
        //品牌名称
        String brandName = "";
        // The first pass keeps the longest company value. For example, with "Acme" then "Acme Tel
        // 123", brandName ends as "Acme Tel 123" because 4 < 12. Address items are written into
        // the street field, and a later address item replaces an earlier one.
        if (items.size() > 0) {
            for (FileUploadToConvertResponseEntity.Item item : items) {
                switch (item.key) {
                    case "company":
                        if (brandName.length() < item.value.length()) {
                            brandName = item.value;
                        }
                        break;
                    case "address":
                        binding.inputPosition1.setText(item.value);
                        break;
                }
            }
        }

        // The second pass puts address items into the city field, telephone items into the phone
        // field and name items into the consignee field. As in the first pass, a later item with
        // the same key overwrites the earlier one, and other keys are ignored.
        if (items.size() > 0) {
            for (FileUploadToConvertResponseEntity.Item item : items) {
                switch (item.key) {
                    case "address":
                        binding.inputCity.setText(item.value);
                        break;
                    case "company":
                        // Repeats the first pass's rule: a value replaces brandName only if
                        // strictly longer, so between equal lengths the earlier one is kept.
                        brandName = brandName.length() < item.value.length() ? item.value : brandName;
                        break;
                    case "telephone":
                        binding.inputReceiverPhone.setText(item.value);
                        break;
                    case "name":
                        binding.inputConsigneeName.setText(item.value);
                        break;
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Both lists are reloaded so later picker openings and name or
     * id matches use fresh data; the current selection is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        list_Cities = MMKVManager.getCountryCodeData2();
        countryCodeList = MMKVManager.getCountryCodeData();
    }
}
