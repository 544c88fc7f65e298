/*
 * Creates a new customer or edits an existing one, depending on whether a "customer" extra arrives
 * in the intent. Three presenters are registered as lifecycle observers and handed back through
 * setPresent, and their results come back to the contract callbacks below. The form can be filled
 * by hand, from the customer detail response, from parsed clipboard text, from OCR, or from a
 * converted business-card image. Submitting validates the form and builds a CreateCustomerBO with
 * basic and address parts, which is sent as a create or an update. Country choices use two lists:
 * list_Cities, read from MMKV, feeds the picker, while countryCodeList, fetched from the server,
 * is used to match countries by name or id.
 */
package cn.tellazo.fennebex.mine.view;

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
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityCreateCustomerBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three View contracts so one screen receives the callbacks of all three presenters;
 * the two onUploadSuccess overloads are told apart only by their parameter types.
 */
public class CreateCustomerActivity extends MyBaseActivity<ActivityCreateCustomerBinding> implements CustomerContract.View, FileUploadContract.View, FileUploadToConvertContract.View {

    /**
     * Assigned only in setPresent, which sorts presenters by their runtime type; the instances
     * built in initView are not kept anywhere else.
     */
    private FileUploadPresent mFileUploadPresent;
    private CustomerPresent mPresent;
    /**
     * URL sent as basic.avatar; it comes from the detail response or from a finished avatar
     * upload, and it is null while a new avatar upload is pending.
     */
    private String mAvatarPicUrl;
    /**
     * Customer from the "customer" extra; when it is non-null and has a non-empty id, the confirm
     * button updates instead of creating.
     */
    private CustomerBriefEntity mData;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;
    /**
     * Country entries shown by both pickers; reloaded from MMKV in initData and again whenever
     * RefreshCountryCodeEvent arrives.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * Chooses where a picked picture goes: true sends it to recognition through the convert
     * presenter, false uploads it as the avatar.
     */
    private boolean isGetOrcPic = false;
    /**
     * From the "needIdBack" extra; when true, a successful create returns the new customer id with
     * RESULT_OK.
     */
    private boolean mNeedIdBack = false;
    private boolean mUpdateSuccessAndFinish = false;
    /**
     * Passed to the address screen as "strID"; it stays an empty string in create mode.
     */
    private String strCustomerID = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_customer;
    }

    @Override
    protected void initView() {
        // Registration ties each presenter to this activity's lifecycle; the fields receive their
        // references through setPresent, not from these expressions.
        getLifecycle().addObserver(new CustomerPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.newCustomers));
        // Clears the recognition flag so the chosen picture is uploaded as the avatar instead of
        // being recognised.
        binding.avatarFrame.setOnClickListener(v -> {
            isGetOrcPic = false;
            requestPermissions();
        });
        // Opens address management with type "3" and the current customer id; the button is
        // visible only in edit mode.
        binding.adsManager.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("strID", strCustomerID);
            toActivity(AddAddressLandActivity.class, bundle, -1, false);

        });

        // Opens only once the server country list has arrived, though the picker itself lists the
        // cached list_Cities entries.
        binding.countryFrame.setOnClickListener(v -> {
            if (countryCodeList != null) {
                CityPicker.from(this).enableAnimation(false).setIsOutData(true)
                        .setTopTitle(getString(R.string.pleaseSelectCountry)).setHintValue(getString(R.string.input_search_hint))
                        .setIsWithSearchCode(true).setIsTvSearch(false).setShowLocation(false).setAllCities(list_Cities)
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Maps picker fields onto a country entity: city code becomes id,
                                // ad code becomes code, name becomes the Chinese name and province
                                // becomes the English name.
                                CountryCodeEntity item = new CountryCodeEntity();
                                item.id = data.getCityCode();
                                item.code = data.getAdCode();
                                item.cn_name = data.getName();
                                item.en_name = data.getProvince();
                                MultiNameEntity multiNameEntity = new MultiNameEntity();
                                multiNameEntity.zh_cn = data.getName();
                                multiNameEntity.en_us = data.getProvince();
                                item.mult_name = multiNameEntity;
                                // The confirm button requires this selection and sends its id as
                                // basic.country_id.
                                selectedCountryCode = item;
                                binding.country.setText(MultiNameEntity.getLocalName(multiNameEntity));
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
        // Picks the consignee country separately from the customer country; on submit this
        // selection is optional.
        binding.countryFrame4Address.setOnClickListener(v -> {
            if (list_Cities != null) {
                CityPicker.from(this).enableAnimation(false).setIsOutData(true)
                        .setTopTitle(getString(R.string.pleaseSelectCountry)).setHintValue(getString(R.string.input_search_hint))
                        .setIsWithSearchCode(true).setIsTvSearch(false).setShowLocation(false).setAllCities(list_Cities)
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                selectedCountryCode4Address = new CountryCodeEntity();
                                selectedCountryCode4Address.id = data.getCityCode();
                                selectedCountryCode4Address.code = data.getAdCode();
                                selectedCountryCode4Address.cn_name = data.getName();
                                selectedCountryCode4Address.en_name = data.getProvince();

                                MultiNameEntity multiNameEntity1 = new MultiNameEntity();
                                multiNameEntity1.zh_cn = data.getName();
                                multiNameEntity1.en_us = data.getProvince();
                                selectedCountryCode4Address.mult_name = multiNameEntity1;
                                binding.consigneeCountry.setText(MultiNameEntity.getLocalName(multiNameEntity1));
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

        // Setting the flag makes the picked picture go to recognition instead of the avatar
        // upload.
        binding.cameraFrame.setOnClickListener(v -> {
            isGetOrcPic = true;
            requestPermissions();
        });

        // Mirrors the trimmed full name into the consignee name after every edit, so a consignee
        // name typed earlier is overwritten; for example, typing "Li" into full name sets the
        // consignee name to "Li".
        binding.inputFullName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.inputConsigneeName.setText(binding.inputFullName.getText().toString().trim());
            }
        });

        // Mirrors the trimmed phone into the receiver phone in the same way.
        binding.inputPhone.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.inputReceiverPhone.setText(binding.inputPhone.getText().toString().trim());
            }
        });

        // Checks run in this order: country, full name, company, email. The first one that fails
        // shows its toast and stops; phone, position, code and all address fields may be empty.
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


            CreateCustomerBO bo = new CreateCustomerBO();
            CreateCustomerBO.BasicInfo basic = new CreateCustomerBO.BasicInfo();
            // Null when no avatar has been chosen, or while an avatar upload is still pending.
            basic.avatar = mAvatarPicUrl;
            basic.name = binding.inputFullName.getText().toString().trim();
            if (selectedCountryCode != null) {
                basic.country_id = selectedCountryCode.id;
            }
            basic.company = binding.inputCompany.getText().toString().trim();
            basic.phone = binding.inputPhone.getText().toString().trim();
            basic.email = binding.inputEmail.getText().toString().trim();
            basic.position = binding.inputPosition.getText().toString().trim();
            basic.customer_code = binding.inputCode.getText().toString().trim();
            bo.basic = basic;

            // Address fields are sent as typed; country_id stays unset when no consignee country
            // was chosen.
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


            // Only an update carries customer_id; a create leaves it unset so the server assigns
            // one.
            if (mData != null && !TextUtils.isEmpty(mData.id)) {
                bo.customer_id = mData.id;
                mPresent.update(bo);
            } else {
                mPresent.createCustomer(bo);
            }
            // The dialog is dismissed by onError, onCreateSuccess or onUpdateSuccess.
            showLoadingDialog();
        });

        binding.pasteAndIdentifyBtn.setOnClickListener(v -> {
            // Clipboard text comes first; the smart-input box is read only when the clipboard
            // check reports empty.
            String text = ClipBoardUtils.getClipBoardText();

            if (JMUtils.judgeIsEmpty(text)) {
                text = binding.inputSmartFull.getText().toString().trim();
            }

            // Catches the case where the fallback box is empty as well.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.shortToast(this, getString(R.string.clipboardEmpty));
                return;
            }
            ClipboardParser.ContactInfo contactInfo = ClipboardParser.parseFromClipboard(this, text);
            // Writes the parsed text back into the box so the user sees what was identified.
            binding.inputSmartFull.setText(text);


            // Fields the parser left null keep their current input. Setting full name and phone
            // also fires the mirroring watchers, which copy the same values into the consignee
            // fields.
            if (contactInfo != null) {
                if (contactInfo.name != null) {
                    binding.inputConsigneeName.setText(contactInfo.name);
                }
                if (contactInfo.name != null) {
                    binding.inputFullName.setText(contactInfo.name);
                }
                if (contactInfo.company != null) {
                    binding.inputCompany.setText(contactInfo.company);
                }

                if (contactInfo.phone != null) {
                    binding.inputReceiverPhone.setText(contactInfo.phone);
                }

                if (contactInfo.phone != null) {
                    binding.inputPhone.setText(contactInfo.phone);
                }
                if (contactInfo.address != null) {
                    binding.inputPosition1.setText(contactInfo.address);
                }
                if (contactInfo.email != null) {
                    binding.inputEmail.setText(contactInfo.email);
                }

                // A country matches only on an exact Chinese or English name. The first match sets
                // both the customer and consignee country and returns from the listener; with no
                // match, both selections stay as they were.
                if (contactInfo.country != null) {
                    if (countryCodeList != null) {
                        for (CountryCodeEntity item : countryCodeList) {
                            if (item.cn_name.equals(contactInfo.country) || item.en_name.equals(contactInfo.country)) {
                                selectedCountryCode4Address = item;
                                selectedCountryCode = selectedCountryCode4Address;
                                binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                                binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        mNeedIdBack = getIntent().getBooleanExtra("needIdBack", false);
        mUpdateSuccessAndFinish = getIntent().getBooleanExtra("updateSuccessAndFinish", false);
        // Cached country entries fill the pickers without waiting for the network.
        list_Cities = MMKVManager.getCountryCodeData2();
        // The server list arrives in onGetCountryCodeSuccess and is what the detail, clipboard and
        // OCR paths use to match countries.
        mPresent.getCountryCode();

        mData = (CustomerBriefEntity) getIntent().getSerializableExtra("customer");
        if (mData != null) {
            strCustomerID = mData.id;
            binding.adsManager.setVisibility(View.VISIBLE);
            binding.titleBar.title.setText(getString(R.string.customerDetail));
            // onGetDetailSuccess can resolve country labels only from a countryCodeList that has
            // already been received.
            mPresent.getDetail(mData.id);
        } else {
            // Address management needs a customer id, so it is hidden in create mode.
            binding.adsManager.setVisibility(View.GONE);

        }
    }

    /**
     * Goes straight to the picture picker.
     */
    private void requestPermissions() {
        startCamera();
    }
    private void startCamera() {
        // Allows a single selection and uses only the first path; isGetOrcPic is read when the
        // callback runs, so the last frame tapped decides where the picture goes.
        SelectPicMethodDialogUtils.showDialog(CreateCustomerActivity.this, 1, false, (position, items, paths) -> {
            if (!paths.isEmpty()) {
                String filePath = paths.get(0);
                File file = new File(filePath);
                showLoadingDialog();
                if (isGetOrcPic) {
                    mFileUploadToConvertPresent.upload(file);
                } else {
                    // Cleared so the previous URL is not submitted while the new local preview is
                    // shown; onUploadSuccess sets the replacement.
                    mAvatarPicUrl = null;
                    ImageLoad.loadLocalImage(paths.get(0), binding.avatar);
                    mFileUploadPresent.upload(file);

                }
            }
        }, false);
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof FileUploadPresent) {
            this.mFileUploadPresent = (FileUploadPresent) present;
        } else if (present instanceof CustomerPresent) {
            this.mPresent = (CustomerPresent) present;
        } else if (present instanceof FileUploadToConvertPresent) {
            this.mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
    }

    @Override
    public void onError(int type, String message) {
        dismissLoadingDialog();
        toast(message);
    }

    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity data) {
        dismissLoadingDialog();
        if (data.result != null && data.result.item_list != null) {
            setOcrValueToUI(data.result.item_list);
        }
    }

    @Override
    public void onUploadFailure() {
        dismissLoadingDialog();
        ToastUtils.shortToast(this, getString(R.string.imageRrecognitionFailed));
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity data) {
        dismissLoadingDialog();
        mAvatarPicUrl = data.url;
        ImageManager.get().load(this, mAvatarPicUrl, binding.avatar);
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity data) {
        dismissLoadingDialog();
        toast(getString(R.string.uploadFileFailure));
    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity data) {
        dismissLoadingDialog();
        toast(data.msg);
        EventBusCenter.getInstance().post(new CustomerInfoChangeEvent());
        if (mNeedIdBack) {
            Intent intent = new Intent();
            intent.putExtra("customerId", data.data.customer_id);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Set by the picker, the detail response, the clipboard parse or OCR; submission needs it to
     * be non-null.
     */
    private CountryCodeEntity selectedCountryCode;
    /**
     * Optional consignee country, set by the address picker, the detail response, the clipboard
     * parse or OCR.
     */
    private CountryCodeEntity selectedCountryCode4Address;


    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity data) {
        if (data != null && data.data != null) {
            if (data.data.basic != null) {
                CreateCustomerBO.BasicInfo basic = data.data.basic;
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
                // Starts as an id-only entity so the stored country id is still sent on update
                // when no list entry matches; the country label then stays blank.
                selectedCountryCode = new CountryCodeEntity();
                selectedCountryCode.id = basic.country_id;
                if (countryCodeList != null) {
                    for (CountryCodeEntity item : countryCodeList) {
                        if (item.id.equals(basic.country_id)) {
                            selectedCountryCode = item;
                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }

                }
            }
            if (data.data.address != null) {
                CreateCustomerBO.AddressInfo address = data.data.address;
                binding.inputConsigneeName.setText(address.name);
                binding.inputReceiverPhone.setText(address.phone);
                binding.inputRegion.setText(address.province);
                binding.inputCity.setText(address.city);
                binding.inputZipcode.setText(address.zip_code);
                binding.inputPosition1.setText(address.address);
                if (countryCodeList != null) {
                    for (CountryCodeEntity item : countryCodeList) {
                        if (item.id.equals(address.country_id)) {
                            selectedCountryCode4Address = item;
                            binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity data) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity data) {
        toast(data.msg);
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
     * ocr 智能识别
     */

    @Override
    public void onOcrSuccess(OcrResponseEntity data) {
        dismissLoadingDialog();
        if (data != null && data.data != null) {
            ContentRecognizeResultEntity item = data.data;
            if (item.content != null) {
                binding.inputSmartFull.setText(item.content);
            }
            if (item.name != null) {
                binding.inputFullName.setText(item.name);
            }
            if (item.company != null) {
                binding.inputCompany.setText(item.company);
            }
            if (item.phone != null) {
                binding.inputPhone.setText(item.phone);
            }
            if (item.tel != null) {
                binding.inputPhone.setText(item.tel);
            }
            if (item.email != null) {
                binding.inputEmail.setText(item.email);
            }
            if (item.position != null) {
                binding.inputPosition.setText(item.position);
            }
            // Country matching here works as in the clipboard path, but it breaks out of the loop,
            // so the remaining fields below are still filled.
            if (item.country != null) {
                if (countryCodeList != null) {
                    for (CountryCodeEntity item1 : countryCodeList) {
                        if (item1.cn_name.equals(item.country) || item1.en_name.equals(item.country)) {
                            selectedCountryCode = item1;
                            selectedCountryCode4Address = item1;
                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }
                }
            }
            if (item.province != null) {
                binding.inputRegion.setText(item.province);
            }

            if (item.city != null) {
                binding.inputCity.setText(item.city);
            }
            if (item.zipcode != null) {
                binding.inputZipcode.setText(item.zipcode);
            }
            if (item.address != null) {
                binding.inputPosition1.setText(item.address);
            }
        }

    }

    /**
     * Null until the first successful country-code response.
     */
    private List<CountryCodeEntity> countryCodeList;

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity data) {
        if (data != null && data.data != null) {
            countryCodeList = data.data;
        }
    }

    /**
     * An empty list changes nothing. Otherwise the longest company value wins, and for every other
     * known key the last value wins. Unknown keys are ignored. For example, company values "Foo"
     * and "Foo Trading" set the company to "Foo Trading".
     */
    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> item_list) {
        if (item_list.size() > 0) {
            // the longest recognised company value wins
            String company = "";
            for (FileUploadToConvertResponseEntity.Item item : item_list) {

                switch (item.key) {
                    case "company":
                        if (company.length() < item.value.length()) {
                            company = item.value;
                        }

                        break;
                    case "name":

                        binding.inputFullName.setText(item.value);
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
                    case "title":

                        binding.inputPosition.setText(item.value);
                        break;

                }
            }

            // Written after the loop, so a non-empty list without a company key clears the company
            // field to an empty string.
            binding.inputCompany.setText(company);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        list_Cities = MMKVManager.getCountryCodeData2();
    }
}
