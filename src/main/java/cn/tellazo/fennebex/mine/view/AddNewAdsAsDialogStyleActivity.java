/*
 * A dialog-styled screen for entering or editing a shipping address. The form can be filled from a
 * server detail record, from clipboard or typed text parsed into name, phone, address and country,
 * or from a photo uploaded for recognition; confirming then sends a create or an update request.
 * setPresent sorts each presenter into one of three fields by its type, and the click handlers
 * call through those fields. The chosen country lives in selectedCountryCode4Address, set by the
 * picker, the text parser or the detail record, and confirming needs it. Both success paths post
 * AdsInfoInfoChangeEvent and close the screen.
 */
package cn.tellazo.fennebex.mine.view;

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
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityAddAddressAsDialogBinding;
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

public class AddNewAdsAsDialogStyleActivity extends MyBaseActivity<ActivityAddAddressAsDialogBinding>implements MyAddressContract.View, FileUploadContract.View, FileUploadToConvertContract.View {
    /**
     * Country entries used to match parsed country names and the detail record's country id;
     * reloaded on RefreshCountryCodeEvent.
     */
    private List<CountryCodeEntity> countryCodeList;
    private CountryCodeEntity selectedCountryCode;
    /**
     * The country the address is submitted with; the confirm button refuses to submit while this
     * is null.
     */
    private CountryCodeEntity selectedCountryCode4Address;
    private FileUploadPresent mFileUploadPresent;
    private MyAddressPresent mPresent;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;
    /**
     * Entries shown by the country picker, loaded from the cache in initData; the picker opens
     * only while this is non-null.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * Detail of the address being edited; while it is null, confirm takes the create path even if
     * an address ID was passed.
     */
    private AddressDetailRootEntity adsDetailInfo;
    private boolean mUpdateSuccessAndFinish = false;
    /**
     * Owner of a new address, from the "strID" extra; when null or empty, the logged-in user's uid
     * is used instead.
     */
    private String strCustomerId = "";
    /**
     * ID of the address to edit, from the "strAdsID" extra; null or blank means a new address is
     * created.
     */
    private String strAdsID = "";

    @Override
    protected int getLayoutId () {
        return R.layout.activity_add_address_as_dialog;
    }

    @Override
    protected boolean isEventBus () {
        return true;
    }

    @Override
    protected void initView () {
        // Each presenter is constructed with this screen as its view; the handlers below call
        // mPresent and mFileUploadToConvertPresent, so setPresent must have stored them before
        // those calls.
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));
        getLifecycle().addObserver(new MyAddressPresent(this));
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.countryFrame4Address.setOnClickListener((View view)->{

            if(list_Cities != null) {

                // The picker is built from the cached City list with animation and location turned
                // off, and a pick is turned back into a CountryCodeEntity.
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
                                // City fields carry the country data: the city code becomes the id
                                // later sent as country_id, the ad code the code, the name the
                                // Chinese name and the province the English name.
                                selectedCountryCode4Address = new CountryCodeEntity();
                                selectedCountryCode4Address.id = (data.getCityCode()) ;
                                selectedCountryCode4Address.code = (data.getAdCode()) ;
                                selectedCountryCode4Address.cn_name = (data.getName()) ;
                                selectedCountryCode4Address.en_name = (data.getProvince());

                                MultiNameEntity  entity1 = new MultiNameEntity();
                                entity1.zh_cn = data.getName() ;
                                entity1.en_us = data.getProvince();

                                selectedCountryCode4Address.mult_name = entity1;
                                binding.consigneeCountry.setText(data.getName());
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
        binding.cameraFrame.setOnClickListener((View view)->{
            // Marks that the image picked in startCamera goes to the recognition upload.
            this.isGetOrcPic = true;
            requestPermissions();
        });

        binding.confirmBtn.setOnClickListener((View view)->{
            // Country is the only field checked here; empty name, phone or address fields are
            // still submitted.
            if(selectedCountryCode4Address == null ) {
                ToastUtils.shortToast(this,getString(R.string.pleaseSelectCountry));
                return ;
            }
            // The edit path takes customer_id and id from the loaded detail, so it needs both a
            // non-blank ID and that detail; if the detail has not arrived, a new address is
            // created instead.
            if(strAdsID == null || strAdsID.isBlank() || adsDetailInfo == null) {
                CreateCustomerBO.AddressInfo addressInfo = new CreateCustomerBO.AddressInfo();
                addressInfo.name = binding.inputConsigneeName.getText().toString().trim();
                addressInfo.phone = binding.inputReceiverPhone.getText().toString().trim();
                if(selectedCountryCode4Address != null){
                    addressInfo.country_id=  (selectedCountryCode4Address.id);
                }

                addressInfo.province = binding.inputRegion.getText().toString().trim();
                addressInfo.city = binding.inputCity.getText().toString().trim();
                addressInfo.zip_code = binding.inputZipcode.getText().toString().trim();
                addressInfo.address = binding.inputPosition1.getText().toString().trim();

                CreateAddressBO createAddressBO = new CreateAddressBO();
                createAddressBO.address = addressInfo;
                // For example, strID "42" gives customer_id "42"; a missing or empty extra gives
                // the logged-in user's uid.
                if (strCustomerId != null && !TextUtils.isEmpty(strCustomerId)) {
                    createAddressBO.customer_id = strCustomerId;
                } else {
                    createAddressBO.customer_id = UserManager.getUserInfo().uid;
                }
                mPresent.creatAddress(createAddressBO);
            }else {
                EditAddressRootBO editAddressRootBO = new EditAddressRootBO();
                editAddressRootBO.customer_id = adsDetailInfo.data.data.getCustomer_id();
                editAddressRootBO.id = adsDetailInfo.data.data.getId();

                EditAddressBO editAddressBO = new EditAddressBO();

                editAddressBO.name = binding.inputConsigneeName.getText().toString().trim();
                editAddressBO.phone = binding.inputReceiverPhone.getText().toString().trim();
                if(selectedCountryCode4Address != null){
                    editAddressBO.country_id=  (selectedCountryCode4Address.id);
                }

                editAddressBO.province = binding.inputRegion.getText().toString().trim();
                editAddressBO.city = binding.inputCity.getText().toString().trim();
                editAddressBO.zip_code = binding.inputZipcode.getText().toString().trim();
                editAddressBO.address = binding.inputPosition1.getText().toString().trim();

                editAddressRootBO.address = editAddressBO;
                mPresent.upDataAddress(editAddressRootBO);
            }

            // The loading dialog is closed by onError or by the create or update success callback.
            showLoadingDialog();
        });
        binding.pasteAndIdentifyBtn.setOnClickListener((View view)->{
            String strParseContent = ClipBoardUtils.getClipBoardText();
            // Fall back to the text already typed into the smart-fill box
            if(JMUtils.judgeIsEmpty(strParseContent)) {
                strParseContent = binding.inputSmartFull.getText().toString().trim();
            }
            // The parsed source text is written back into the smart-fill box, so the user sees
            // what was parsed.
            if(!TextUtils.isEmpty(strParseContent)) {

                ClipboardParser.ContactInfo contactInfo = ClipboardParser.parseFromClipboard(this, strParseContent);
                binding.inputSmartFull.setText(strParseContent);
                if( contactInfo != null ) {
                    if(contactInfo.name != null) {
                        binding.inputConsigneeName.setText(contactInfo.name);
                    }
                    if(contactInfo.phone != null) {
                        binding.inputReceiverPhone.setText(contactInfo.phone);
                    }
                    if(contactInfo.address  != null) {
                        binding.inputPosition1.setText(contactInfo.address);
                    }
                    // A country matches only by exact equality with its Chinese or English name,
                    // and the first match wins; with no match the previous selection stays.
                    if(contactInfo.country != null &&  countryCodeList != null) {
                        for (CountryCodeEntity code : countryCodeList) {
                            if(code.cn_name.equals(contactInfo.country) || code.en_name.equals(contactInfo.country)) {
                               selectedCountryCode4Address = code;
                               // The label shows the localized name of the matched entry.
                               binding.consigneeCountry.setText(MultiNameEntity.getLocalName(selectedCountryCode4Address.mult_name));
                               break;
                            }
                        }
                    }
                }
            }else {
                ToastUtils.shortToast(this,getString(R.string.clipboardEmpty));
            }

        });
    }


    @Override
    protected void initData () {

        mUpdateSuccessAndFinish = getIntent().getBooleanExtra("updateSuccessAndFinish", false);
        // Both country lists come from the MMKV cache and are refreshed by
        // onRefreshCountryCodeEvent.
        list_Cities =  MMKVManager.getCountryCodeData2();
        countryCodeList = MMKVManager.getCountryCodeData();

        strCustomerId = getIntent().getStringExtra("strID");
        strAdsID = getIntent().getStringExtra("strAdsID");
        // With an address ID, the form is filled from the server; onGetAdsDetailsSuccess or
        // onError closes the loading dialog opened here.
        if(strAdsID != null && !strAdsID.isBlank()) {
            showLoadingDialog();
            mPresent.getAddressDetail(strAdsID);
        }
    }


    private void requestPermissions () {
        startCamera();

    }
    private void startCamera () {
        // The picture-source dialog allows one image, and only the first path is used; an empty
        // result does nothing, so no loading dialog is shown.
        SelectPicMethodDialogUtils.showDialog(this, 1, false, (requestCode, resultCode, realList)->{
            if(!(realList.isEmpty())){
                String realPath = realList.get(0);
                File file = new File(realPath);
                showLoadingDialog();
                // The image goes to the recognition upload only when the camera frame started the
                // selection.
                if(this.isGetOrcPic  == true) {
                    mFileUploadToConvertPresent.upload(file);
                }

            }
        }, false);
    }

    @Override
    public void setPresent (BasePresent present) {
        // Presenter types are checked in this order; a presenter of any other type is ignored.
        if(present instanceof FileUploadPresent){
            mFileUploadPresent = (FileUploadPresent)  present;
        }else if(present instanceof MyAddressPresent) {
            mPresent = ((MyAddressPresent) present);
        }else if(present instanceof FileUploadToConvertPresent) {
            mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }

    }



    @Override
    public void onUploadSuccess (FileUploadResultEntity resultEntity) {

    }

    /**
     * Shared error callback for the presenters; it closes the loading dialog and shows the
     * returned message.
     */
    @Override
    public void onError (int code, String msg) {

        dismissLoadingDialog();
        toast(msg);
    }

    @Override
    public void onUploadFailure () {

    }

    /**
     * The form is filled only when both the result and its item list are present; otherwise the
     * dialog closes and the form is unchanged.
     */
    @Override
    public void onUploadSuccess (FileUploadToConvertResponseEntity resultEntity) {
        dismissLoadingDialog();
        if(resultEntity.result != null && resultEntity.result.item_list != null) {
            setOcrValueToUI(resultEntity.result.item_list);
        }
    }

    @Override
    public void onUploadFailure (FileUploadResultEntity resultEntity) {

    }

    /**
     * Posts AdsInfoInfoChangeEvent so subscribers learn of the change, then closes the screen.
     */
    @Override
    public void onUpdateSuccess (BaseResponseEntity response) {

        toast(response.msg);

        EventBusCenter.getInstance().post(new AdsInfoInfoChangeEvent());
        dismissLoadingDialog();
        finish();
    }



    /**
     * Same sequence as onUpdateSuccess, used after a new address is created.
     */
    @Override
    public void onCreatAdsSuccess (BaseResponseEntity response) {

        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AdsInfoInfoChangeEvent());
        toast(response.msg);

        finish();
    }

    @Override
    public void onDelAdsSuccess (BaseResponseEntity response, int index) {

    }

    @Override
    public void onGetAdsListSuccess (AddressListRootEntity resultEntity) {

    }

    @Override
    public void onGetAdsDetailsSuccess (AddressDetailRootEntity resultEntity) {
        showDetailInfo(resultEntity);
    }

    @Override
    public void onSetDefaultSuccess (BaseResponseEntity response) {

    }
    /**
     * Stores the detail, so confirm switches to the edit path, then resolves the country id
     * against the cached list and copies each field into the form. The country label shows the
     * record's own country text, not the matched entry's name.
     */
    private void showDetailInfo(AddressDetailRootEntity resultEntity) {
        dismissLoadingDialog();


        if(resultEntity != null) {
            adsDetailInfo = resultEntity;
            // A blank country id leaves any earlier selection in place; if no cached entry
            // matches, confirm still asks for a country.
            if(resultEntity.data.data.getCountry_id() != null && !resultEntity.data.data.getCountry_id().isEmpty()) {
                setCountryInfo(resultEntity.data.data.getCountry_id());
            }
            binding.inputConsigneeName.setText(resultEntity.data.data.getName());
            binding.inputReceiverPhone.setText(resultEntity.data.data.getPhone());
            binding.inputRegion.setText(resultEntity.data.data.getProvince());
            binding.inputCity.setText(resultEntity.data.data.getCity());
            binding.inputPosition1.setText(resultEntity.data.data.getAddress());
            binding.inputZipcode.setText(resultEntity.data.data.getZip_code());
            binding.consigneeCountry.setText(resultEntity.data.data.getCountry());
        }

    }
    /**
     * Linear search by id; the first match wins, and no match leaves the selection unchanged.
     */
    private void setCountryInfo(String strCountry) {
        for (CountryCodeEntity code:countryCodeList) {
            if(code.id.equals(strCountry) ){
                selectedCountryCode4Address = code;
                break;
            }
        }
    }
    /**
     * Set true by the camera frame and not cleared anywhere in this class, so later picks also go
     * to recognition.
     */
    private boolean isGetOrcPic = false;


    /**
     * Maps recognized key/value pairs onto the form: telephone, name and address overwrite their
     * fields, and a later item with the same key overwrites an earlier one; other keys change no
     * field.
     */
    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> itemList) {

        if( itemList.size() > 0) {

            String strCompay = "";
            for (FileUploadToConvertResponseEntity.Item item:itemList) {
                switch (item.key) {
                    case  "telephone" :
                        //电话
                        binding.inputReceiverPhone.setText(item.value);
                        break;
                    case  "name" :

                        binding.inputConsigneeName.setText(item.value);
                        break;
                    case  "company" :

                        if(strCompay.length() < item.value.length()) {
                            strCompay = item.value;
                        }

                        break;
                    case  "address" :
                        binding.inputPosition1.setText(item.value);
                        break;
                }
            }
        }
    }

    /**
     * Runs on the main thread when the cached country data changes, so the next picker opening and
     * the next text match use the fresh lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        list_Cities =  MMKVManager.getCountryCodeData2();
        countryCodeList = MMKVManager.getCountryCodeData();
    }

}
