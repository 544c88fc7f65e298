/*
 * Lets the user create a customer or, when an existing customer is passed in the intent, view and
 * update it, with basic details, a shipping address, an avatar and countries picked from a cached
 * list. initData picks the mode and, for an existing customer, requests details that
 * onGetDetailSuccess copies into the form. Fields can also be filled from pasted text, from a
 * business-card image sent through the convert upload presenter, or from an OCR response. Each
 * request shows a loading dialog that its success or error callback dismisses. The confirm button
 * validates the form, builds a CreateCustomerBO and calls update or createCustomer.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityCreateCustomerPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.mode.entity.ContentRecognizeResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.present.CustomerPresent;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.FileUploadToConvertPresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

import com.fennebex.acetatecolors.mobile.utils.ClipboardParser;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenter contracts, so one activity receives customer, avatar upload
 * and image recognition callbacks.
 */
public class CreateCustomerActivity extends MyBasePortraitActivity<ActivityCreateCustomerPortraitBinding> implements CustomerContract.View, FileUploadContract.View, FileUploadToConvertContract.View {

    /**
     * Assigned only in setPresent; initData calls getDetail on it, so it must already be set by
     * then.
     */
    private CustomerPresent mPresent;
    private FileUploadPresent mFileUploadPresent;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;
    /**
     * URL of the uploaded avatar that is sent as basic.avatar; it is null while an avatar upload
     * is in progress or after that upload fails.
     */
    private String mAvatarPicUrl;
    /**
     * Country list from the cache; countries parsed from pasted text or OCR are matched by name
     * against it, and countries from customer details are matched by id.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * The first entry is the customer's country and is required on submit; the second is the
     * address country and is optional, so the address goes out without a country_id when it is
     * null.
     */
    private CountryCodeEntity selectedCountryCode, selectedCountryCode4Address;
    /**
     * Stays empty in create mode; in detail mode it holds the customer id that is passed to the
     * address list fragment and to AddNewAddressActivity.
     */
    private String strCustomerId = "";//客户id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_customer_portrait;
    }

    @Override
    protected void initView() {
        // Each presenter gets this activity as its view and is added as a lifecycle observer; the
        // fields are filled through setPresent, not from these locals.
        CustomerPresent present = new CustomerPresent(this);
        getLifecycle().addObserver(present);
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.newCustomers));

        // The avatar and camera frames open the same picture dialog; isGetOrcPic records which one
        // was tapped so startCamera can send the file to the right presenter.
        binding.avatarFrame.setOnClickListener(v -> {
            this.isGetOrcPic = false;
            requestPermissions();
        });
        // The picker is skipped when the cached city list is null. The picked City's fields are
        // reused as a country record: city code becomes id, ad code becomes code, name becomes the
        // Chinese name and province becomes the English name.
        binding.countryFrame.setOnClickListener(v -> {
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
                                selectedCountryCode = new CountryCodeEntity();
                                selectedCountryCode.id = data.getCityCode();
                                selectedCountryCode.code = data.getAdCode();
                                selectedCountryCode.cn_name = data.getName();
                                selectedCountryCode.en_name = data.getProvince();
                                MultiNameEntity multiNameEntity = new MultiNameEntity();
                                multiNameEntity.zh_cn = data.getName();
                                multiNameEntity.en_us = data.getProvince();
                                selectedCountryCode.mult_name = multiNameEntity;
                                // The label shows the localised name of the picked entry, and
                                // onPick only changes the customer's country, not the address
                                // country.
                                binding.country.setText(MultiNameEntity.getLocalName(multiNameEntity));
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
        // Same picker as above, but the pick is stored only as the address country and shown in
        // the consignee country label.
        binding.countryFrame4Address.setOnClickListener(v -> {
            if (list_Cities != null) {
                CityPicker.from(this)
                        .setTopTitle(getString(R.string.pleaseSelectCountry))
                        .setHintValue(getString(R.string.input_search_hint))
                        .setIsWithSearchCode(true)
                        .enableAnimation(false)
                        .setIsOutData(true)
                        .setIsTvSearch(false)
                        .setShowLocation(false)
                        .setAllCities(list_Cities)
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                selectedCountryCode4Address = new CountryCodeEntity();
                                selectedCountryCode4Address.id = data.getCityCode();
                                selectedCountryCode4Address.code = data.getAdCode();
                                selectedCountryCode4Address.cn_name = data.getName();
                                selectedCountryCode4Address.en_name = data.getProvince();
                                MultiNameEntity multiNameEntity = new MultiNameEntity();
                                multiNameEntity.zh_cn = data.getName();
                                multiNameEntity.en_us = data.getProvince();
                                selectedCountryCode4Address.mult_name = multiNameEntity;
                                binding.consigneeCountry.setText(MultiNameEntity.getLocalName(multiNameEntity));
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
        binding.cameraFrame.setOnClickListener(v1 -> {
            this.isGetOrcPic = true;
            requestPermissions();
        });

        // Every edit to the full name copies the trimmed text into the consignee name, so any code
        // that sets the full name also overwrites the consignee name.
        binding.inputFullName.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                binding.inputConsigneeName.setText(binding.inputFullName.getText().toString().trim());
            }
        });


        // The phone is mirrored into the receiver phone in the same way, which overwrites a
        // receiver phone typed earlier.
        binding.inputPhone.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.inputReceiverPhone.setText(binding.inputPhone.getText().toString().trim());
            }
        });

        // Shown only in detail mode, so strCustomerId carries the id of the customer being viewed
        // to the new-address screen.
        binding.tvAddPro.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("strID", strCustomerId);
            toActivity(AddNewAddressActivity.class, bundle, -1, true);
        });

        // Country, full name, company and email must be non-empty after trimming; each check stops
        // at the first missing value with a toast, and phone, position, code and all address
        // fields may be empty.
        binding.confirmBtn.setOnClickListener(v -> {
            if (selectedCountryCode == null) {
                ToastUtils.shortToast(this, getString(R.string.pleaseSelectCountry));
                return;
            }
            if (TextUtils.isEmpty(binding.inputFullName.getText().toString().trim())) {
                ToastUtils.shortToast(this, getString(R.string.pleaseInputFullName));
                return;
            }
            if (TextUtils.isEmpty(binding.inputCompany.getText().toString().trim())) {
                ToastUtils.shortToast(this, getString(R.string.pleaseInputCompany));
                return;
            }
            if (TextUtils.isEmpty(binding.inputCompany.getText().toString().trim())) {
                ToastUtils.shortToast(this, getString(R.string.pleaseInputCompany));
                return;
            }
            if (TextUtils.isEmpty(binding.inputEmail.getText().toString().trim())) {
                ToastUtils.shortToast(this, getString(R.string.pleaseInputEmail));
                return;
            }
            // Basic and address parts are filled from the trimmed field text, so a blank field is
            // sent as an empty string, not as null.
            CreateCustomerBO bo = new CreateCustomerBO();
            CreateCustomerBO.BasicInfo info = new CreateCustomerBO.BasicInfo();
            info.avatar = mAvatarPicUrl;
            info.name = binding.inputFullName.getText().toString().trim();
            if (selectedCountryCode != null) {
                info.country_id = selectedCountryCode.id;
            }
            info.company = binding.inputCompany.getText().toString().trim();
            info.phone = binding.inputPhone.getText().toString().trim();
            info.email = binding.inputEmail.getText().toString().trim();
            info.position = binding.inputPosition.getText().toString().trim();
            info.customer_code = binding.inputCode.getText().toString().trim();
            bo.basic = info;
            // The consignee name and phone come from their own fields, which may hold mirrored
            // values or edits made after mirroring.
            CreateCustomerBO.AddressInfo address = new CreateCustomerBO.AddressInfo();
            address.name = binding.inputConsigneeName.getText().toString().trim();
            address.phone = binding.inputReceiverPhone.getText().toString().trim();
            if (selectedCountryCode4Address != null) {
                address.country_id = selectedCountryCode4Address.id;
            }
            address.province = binding.inputRegion.getText().toString().trim();
            address.city = binding.inputCity.getText().toString().trim();
            address.zip_code = binding.inputZipcode.getText().toString().trim();
            address.address = binding.inputPosition1.getText().toString().trim();
            bo.address = address;
            // A customer passed with a non-empty id switches submit to update and attaches that
            // id; otherwise a new customer is created.
            if (mData != null && !TextUtils.isEmpty(mData.id)) {
                // 更新已有客户信息
                bo.customer_id = mData.id;
                mPresent.update(bo);
            } else {
                mPresent.createCustomer(bo);
            }
            // The dialog is shown after the request is started and is dismissed by
            // onCreateSuccess, onUpdateSuccess or onError.
            showLoadingDialog();
        });
        binding.pasteAndIdentifyBtn.setOnClickListener(v2 -> {

            //先从公用剪切版获取 再从edittext获取 有内容就解析 为空就不解析了
            String pasteInfo = ClipBoardUtils.getClipBoardText();
            // The typed text is used only when the clipboard check reports empty, and nothing
            // happens if both sources are empty.
            if (JMUtils.judgeIsEmpty(pasteInfo)) {
                pasteInfo = binding.inputSmartFull.getText().toString().trim();
            }
            if (TextUtils.isEmpty(pasteInfo))
                return;

            // 执行解析
            ClipboardParser.ContactInfo info = ClipboardParser.parseFromClipboard(this, pasteInfo);
            // The parsed text is written back into the input so the user sees what was parsed,
            // even when parsing returns null.
            binding.inputSmartFull.setText(pasteInfo);
            if (info == null)
                return;
            // 将解析结果填充到控件
            if (info.name != null) {
                // Only fields the parser filled are changed; values already on the form stay when
                // the parser left a field null, and setting the name and phone also updates the
                // consignee fields through the watchers.
                binding.inputFullName.setText(info.name);
            }
            if (info.company != null) {
                binding.inputCompany.setText(info.company);
            }
            if (info.phone != null) {
                binding.inputPhone.setText(info.phone);
            }
            if (info.email != null) {
                binding.inputEmail.setText(info.email);
            }

            // The first list entry whose Chinese or English name equals the parsed text wins. It
            // becomes both the basic and the address country, so the consignee country label
            // matches the submitted address country.
            if (info.country != null) {
                if (countryCodeList != null) {
                    for (CountryCodeEntity entity : countryCodeList) {
                        if (entity.cn_name.equals(info.country) || entity.en_name.equals(info.country)) {
                            selectedCountryCode = entity;
                            selectedCountryCode4Address = entity;

                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }
                }
            }
            // The parsed address goes into the street address field.
            if (info.address != null) {
                binding.inputPosition1.setText(info.address);
            }
        });
    }

    /**
     * Read from the intent extra needIdBack; when true, onCreateSuccess returns the new customer
     * id as the activity result.
     */
    private boolean mNeedIdBack = false;
    /**
     * Read from the intent extra updateSuccessAndFinish; when false, a successful update leaves
     * the screen open.
     */
    private boolean mUpdateSuccessAndFinish = false;

    @Override
    protected void initData() {

        mNeedIdBack = getIntent().getBooleanExtra("needIdBack", false);
        mUpdateSuccessAndFinish = getIntent().getBooleanExtra("updateSuccessAndFinish", false);
        // Two cached forms of the same country data: the entity list is used for name and id
        // matching, and the City list feeds both pickers.
        countryCodeList = MMKVManager.getCountryCodeData();
        list_Cities = MMKVManager.getCountryCodeData2();
        // A customer extra switches the screen into detail mode; without it the screen creates a
        // new customer.
        mData = (CustomerBriefEntity) getIntent().getSerializableExtra("customer");
        if (mData != null) {
            binding.titleBar.title.setText(getString(R.string.customerDetail));
            // Details arrive later in onGetDetailSuccess; the form stays empty until then.
            mPresent.getDetail(mData.id);
            strCustomerId = mData.id;
            // After the activity is recreated, the fragment manager already holds the restored
            // fragment, so adding it again would stack a second address list in the container.
            if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                AddressListFragment fragment = AddressListFragment.newInstance(strCustomerId,"1");
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment)
                        .commit();
            }
            // Detail mode shows the saved address list and the add-address link and hides the
            // inline address inputs; create mode does the reverse.
            binding.container.setVisibility(View.VISIBLE);
            binding.tvAddPro.setVisibility(View.VISIBLE);
            binding.layAddInfo.setVisibility(View.GONE);
        } else {
            binding.layAddInfo.setVisibility(View.VISIBLE);
            binding.tvAddPro.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        }
    }

    /**
     * Starts as an empty list so the pickers work before initData; initData replaces it with the
     * cached data, which may be null.
     */
    private List<City> list_Cities = new ArrayList<>();

    /**
     * True when the chosen picture is meant for text recognition, false when it is meant as the
     * avatar.
     */
    private boolean isGetOrcPic = false;

    /**
     * Only opens the picture dialog; it makes no permission request of its own.
     */
    private void requestPermissions() {
        startCamera();
    }

    private void startCamera() {
        SelectPicMethodDialogUtils.showDialog(this, 1, true,
                (index, items, paths) -> {
                    // When the user picks nothing, no upload starts and no loading dialog is
                    // shown.
                    if (paths.isEmpty()) {
                        return;
                    }
                    String path = paths.get(0);
                    File file = new File(path);
                    showLoadingDialog();
                    if (this.isGetOrcPic) {
                        mFileUploadToConvertPresent.upload(file);//OCR识别
                    } else {
                        // The old URL is cleared before uploading, so a failed upload leaves the
                        // avatar unset while the local preview is still shown.
                        mAvatarPicUrl = null;
                        ImageLoad.loadLocalImage(paths.get(0), binding.avatar);
                        mFileUploadPresent.upload(file);//上传用户头像
                    }
                }, true);
    }

    private CustomerBriefEntity mData;

    /**
     * Presenters are told apart by runtime type, and an unknown presenter type is ignored.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        } else if (present instanceof CustomerPresent) {
            mPresent = (CustomerPresent) present;
        } else if (present instanceof FileUploadToConvertPresent) {
            this.mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
    }

    /**
     * Shared error path for presenter requests: the loading dialog is closed and the error text is
     * shown.
     */
    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        toast(error);
    }

    /**
     * Posts a change event so other screens can refresh, then always finishes; the customer id is
     * returned only when the caller asked for it.
     */
    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity response) {
        dismissLoadingDialog();
        toast(response.msg);
        EventBusCenter.getInstance().post(new CustomerInfoChangeEvent());
        if (mNeedIdBack) {
            Intent intent = new Intent();
            intent.putExtra("customerId", response.data.customer_id);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity response) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity response) {

    }

    /**
     * Basic fields are set before address fields on purpose: setting the name and phone mirrors
     * them into the consignee fields, and the address values written next overwrite those copies.
     */
    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity response) {
        if (response != null && response.data != null) {
            if (response.data.basic != null) {
                CreateCustomerBO.BasicInfo basic = response.data.basic;
                if (!TextUtils.isEmpty(basic.avatar)) {
                    ImageManager.get().load(this, basic.avatar, binding.avatar);
                    mAvatarPicUrl = basic.avatar;
                }
                binding.inputFullName.setText(basic.name);
                binding.inputCompany.setText(basic.company);
                binding.inputPhone.setText(basic.phone);
                binding.inputEmail.setText(basic.email);
                binding.inputPosition.setText(basic.position);
                binding.inputCode.setText(basic.customer_code);

                // A placeholder holding only the id is kept when no cached entry matches, so
                // submit still sends the saved country id while the country label stays unchanged.
                selectedCountryCode = new CountryCodeEntity();
                selectedCountryCode.id = basic.country_id;
                if (countryCodeList != null) {
                    for (CountryCodeEntity entity : countryCodeList) {
                        if (entity.id.equals(basic.country_id)) {
                            selectedCountryCode = entity;
                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }
                }
            }
            // The address country is set only when a cached entry has the same id; otherwise it
            // stays null and is omitted from the next submit.
            if (response.data.address != null) {
                CreateCustomerBO.AddressInfo address = response.data.address;
                binding.inputConsigneeName.setText(address.name);
                binding.inputReceiverPhone.setText(address.phone);
                binding.inputRegion.setText(address.province);
                binding.inputCity.setText(address.city);
                binding.inputZipcode.setText(address.zip_code);
                binding.inputPosition1.setText(address.address);
                if (countryCodeList != null) {
                    for (CountryCodeEntity entity : countryCodeList) {
                        if (entity.id.equals(address.country_id)) {
                            selectedCountryCode4Address = entity;
                            binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity response) {

    }

    /**
     * Posts the change event and, only when the intent asked for it, returns the edited customer's
     * id and closes; update is only sent when mData is set, so mData.id is available here.
     */
    @Override
    public void onUpdateSuccess(BaseResponseEntity response) {
        toast(response.msg);
        EventBusCenter.getInstance().post(new CustomerInfoChangeEvent());
        dismissLoadingDialog();
        if (mUpdateSuccessAndFinish) {
            Intent intent = new Intent();
            intent.putExtra("customerId", mData.id);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Fills fields from a recognition result, changing only values that are non-null; setting the
     * name and phone here also refreshes the consignee fields through the watchers.
     */
    @Override
    public void onOcrSuccess(OcrResponseEntity response) {
        dismissLoadingDialog();
        if (response != null && response.data != null) {
            ContentRecognizeResultEntity result = response.data;
            if (result.content != null) {
                // The full recognised text goes into the paste input, so the paste button can
                // parse it again later if the clipboard is empty.
                binding.inputSmartFull.setText(result.content);
            }
            if (result.name != null) {
                binding.inputFullName.setText(result.name);
            }
            if (result.company != null) {
                binding.inputCompany.setText(result.company);
            }
            if (result.phone != null) {
                binding.inputPhone.setText(result.phone);
            }
            if (result.email != null) {
                binding.inputEmail.setText(result.email);
            }
            if (result.position != null) {
                binding.inputPosition.setText(result.position);
            }
            // Same name match as the paste handler: both the basic and the address country are
            // selected, and both labels show it.
            if (result.country != null) {
                if (countryCodeList != null) {
                    for (CountryCodeEntity entity : countryCodeList) {
                        if (entity.cn_name.equals(result.country) || entity.en_name.equals(result.country)) {
                            selectedCountryCode = entity;
                            selectedCountryCode4Address = entity;

                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }
                }
            }
            // Province, city and zip code go into the address fields, which the paste handler does
            // not fill.
            if (result.province != null) {
                binding.inputRegion.setText(result.province);
            }
            if (result.city != null) {
                binding.inputCity.setText(result.city);
            }
            if (result.zipcode != null) {
                binding.inputZipcode.setText(result.zipcode);
            }
        }
    }

    /**
     * Result of the business-card upload chosen through the camera frame; an empty or missing item
     * list leaves the form unchanged.
     */
    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity response) {
        dismissLoadingDialog();
        if (response.result != null) {
            if (response.result.item_list != null) {
                setOcrValueToUI(response.result.item_list);
            }
        }
    }

    /**
     * The no-argument failure belongs to the recognition upload and shows the recognition-failed
     * message.
     */
    @Override
    public void onUploadFailure() {
        dismissLoadingDialog();
        ToastUtils.shortToast(this, getString(R.string.imageRrecognitionFailed));
    }

    /**
     * The server URL replaces the local preview and becomes the avatar sent on submit.
     */
    @Override
    public void onUploadSuccess(FileUploadResultEntity response) {
        dismissLoadingDialog();
        mAvatarPicUrl = response.url;
        ImageManager.get().load(this, mAvatarPicUrl, binding.avatar);
    }

    /**
     * On avatar upload failure mAvatarPicUrl stays null, which startCamera set before the upload
     * began.
     */
    @Override
    public void onUploadFailure(FileUploadResultEntity response) {
        dismissLoadingDialog();
        toast(getString(R.string.uploadFileFailure));
    }

    /**
     * Maps recognised key/value items onto fields; for a repeated key other than company, the last
     * item wins, and unknown keys are ignored.
     */
    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> itemList) {
        if (itemList.size() > 0) {
            // 多个公司名时取最长的一个
            String companyName = "";
            for (FileUploadToConvertResponseEntity.Item item : itemList) {
                String key = item.key;
                // Matching on the key string directly means items must use these exact lowercase
                // keys to be applied.
                switch (key) {
                    case "name":
                        binding.inputFullName.setText(item.value);
                        break;
                    case "company":
                        // The strict comparison keeps the first of several equally long names; for
                        // "Acme" then "Acme Trading Ltd", the second wins at 16 characters against
                        // 4.
                        if (companyName.length() < item.value.length()) {
                            companyName = item.value;
                        }
                        break;
                    case "title":
                        binding.inputPosition.setText(item.value);
                        break;
                    case "telephone":
                        binding.inputPhone.setText(item.value);
                        break;
                    case "address":
                        binding.inputPosition1.setText(item.value);
                        break;
                    case "email":
                        binding.inputEmail.setText(item.value);
                        break;
                }
            }
            // Runs for any non-empty list, so a result with no company item clears the company
            // field to an empty string.
            binding.inputCompany.setText(companyName);
        }
    }

}
