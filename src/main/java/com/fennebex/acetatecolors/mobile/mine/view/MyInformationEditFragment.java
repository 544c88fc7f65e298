/*
 * Lets the user edit their own profile. On view creation it shows a loading dialog, loads the
 * profile through MyInfoPresent and fills the form. On confirm it collects the non-empty inputs
 * into an UpdateMyInformationBO and sends an update. Inputs can also be filled from clipboard text
 * parsed by ClipboardParser, or from a photo uploaded to FileUploadToConvertPresent, whose
 * recognized key/value items are copied into the form. A chosen photo goes to avatar upload or to
 * recognition, depending on the isGetOrcPic flag set just before the picker opens. On update
 * success it posts MyInformationEditSuccessEvent and finishes the host activity.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.TextUtils;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyInformationEditPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.FileUploadToConvertContract;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.entity.ContentRecognizeResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;
import cn.tellazo.fennebex.mine.present.CustomerPresent;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.FileUploadToConvertPresent;
import cn.tellazo.fennebex.mine.present.MyInfoPresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.SelectGenderDialogUtils;
import cn.tellazo.fennebex.utils.SelectYearMonthDialogUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

import com.fennebex.acetatecolors.mobile.utils.ClipboardParser;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人信息
 * */
public class MyInformationEditFragment extends BaseFragment
        <FragmentMyInformationEditPortraitBinding> implements MyInfoContract.View
        , FileUploadContract.View, CustomerContract.View, FileUploadToConvertContract.View {

    /**
     * Presenter fields are assigned only in setPresent, which sorts each incoming presenter by
     * type; they stay null until then.
     */
    private MyInfoPresent mPresent;
    private FileUploadPresent mFileUploadPresent;
    private CustomerPresent mCustomerPresent;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;

    /**
     * Set by the country picker, by matching pasted or recognized text, or rebuilt from the loaded
     * profile; submit sends its id only when the country text is non-empty.
     */
    private CountryCodeEntity selectedCountryCode;
    /**
     * Server URL of the uploaded avatar; cleared before each avatar upload and set in
     * onUploadSuccess, so a failed or pending upload leaves it null and submit omits the avatar.
     */
    private String mAvatarPicUrl;
    /**
     * 1 is shown as male and any other value as female; stays 1 if the profile's sex is empty or
     * not all digits and the dialog is never used.
     */
    private int gender = 1;
    /**
     * Set only by the birthday dialog, so a birthday shown from the loaded profile is not sent
     * again unless the user picks one.
     */
    private String mBirthDay;
    /**
     * Used for exact-name country matching after paste or recognition; filled from the cache in
     * initView or by onGetCountryCodeSuccess.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Guards reloadData so that it does not call mPresent before initView has run.
     */
    private boolean inited = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_information_edit_portrait;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The calls further down use mPresent and the other presenter fields, which are only ever
        // assigned through setPresent.
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new CustomerPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));


        //设置头像
        binding.avatarFrame.setOnClickListener(v -> {
            // The flag must be set before the picker opens, because the picker callback reads it
            // to choose between avatar upload and recognition.
            isGetOrcPic = false;
            requestPermissions();
        });
        //设置性别
        binding.genderFrame.setOnClickListener(v -> showGenderDialog());
        //设置生日
        binding.birthdayFrame.setOnClickListener(v ->
                SelectYearMonthDialogUtils
                        .showDialog(getActivity(),
                                getString(R.string.birthday),
                                SelectYearMonthDialogUtils.ShowType_YearMonthAndDay,
                                false, date -> {
                                    // Formats as a four-digit year, then month and day padded to
                                    // two digits, joined by hyphens; this string is both shown and
                                    // sent as the birthday.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    mBirthDay = simpleDateFormat.format(date);
                                    binding.birthday.setText(mBirthDay);
                                }, null, false, true));
        //设置国家
        binding.countryFrame.setOnClickListener(v -> {
            // The picker only opens with a non-null list; list_Cities starts as an empty list and
            // is replaced from the cache in initView and on RefreshCountryCodeEvent.
            if(list_Cities != null){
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
                                // Picker City fields map onto the entity as city code to id, ad
                                // code to code, name to cn_name and province to en_name; id is
                                // what submit sends as country_id.
                                selectedCountryCode = new CountryCodeEntity();
                                selectedCountryCode.id = data.getCityCode();
                                selectedCountryCode.code = data.getAdCode();
                                selectedCountryCode.cn_name = data.getName();
                                selectedCountryCode.en_name = data.getProvince();

                                MultiNameEntity nameEntity = new MultiNameEntity();
                                nameEntity.zh_cn = data.getName();
                                nameEntity.en_us = data.getProvince();
                                selectedCountryCode.mult_name = nameEntity;

                                binding.country.setText(data.getName());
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

        //提交
        binding.confirmBtn.setOnClickListener(v -> submit());

        //粘贴并识别
        binding.pasteAndIdentifyBtn.setOnClickListener(v -> {
            // Clipboard text is preferred; if JMUtils.judgeIsEmpty rejects it, the text already in
            // the smart input box is parsed instead.
            String text = ClipBoardUtils.getClipBoardText();
            if(JMUtils.judgeIsEmpty(text)){
                text = binding.inputSmartFull.getText().toString().trim();
            }

            if(!TextUtils.isEmpty(text)){
                ClipboardParser.ContactInfo copyedInfo = ClipboardParser.parseFromClipboard(getActivity(), text);
                // Writes the parsed text back into the box so it shows what was used, even when it
                // came from the clipboard.
                binding.inputSmartFull.setText(text);
                if(copyedInfo != null){
                    // Each parsed field overwrites its input only when present, so fields the
                    // parser did not find keep their current text.
                    if(copyedInfo.name != null) binding.inputFullName.setText(copyedInfo.name);
                    if(copyedInfo.company != null) binding.inputCorporateName.setText(copyedInfo.company);
                    if(copyedInfo.phone != null) binding.inputPhone.setText(copyedInfo.phone);
                    if(copyedInfo.email != null) binding.inputEmail.setText(copyedInfo.email);
                    if(copyedInfo.country != null && countryCodeList != null){
                        //待优化
                        for (CountryCodeEntity codeEntity : countryCodeList) {
                            // The match is exact against cn_name or en_name; the first matching
                            // entry wins, and no match leaves the current country unchanged.
                            if(codeEntity.cn_name.equals(copyedInfo.country)
                                    || codeEntity.en_name.equals(copyedInfo.country)){
                                selectedCountryCode = codeEntity;
                                binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                                break;
                            }
                        }
                    }
                    if(copyedInfo.address != null) binding.inputAddress.setText(copyedInfo.address);
                }
            }
        });

        //拍照识别
        this.binding.cameraFrame.setOnClickListener(v -> {
            // Marks the next chosen photo for recognition rather than avatar upload.
            isGetOrcPic = true;
            this.requestPermissions();
        });

        //显示加载中
        showLoadingDialog();
        //进页面请求我的资料
        mPresent.getMyInfo();

        // countryCodeList feeds name matching and list_Cities feeds the picker; both come from the
        // cache, and countryCodeList is fetched from the server after the profile loads if it is
        // empty.
        countryCodeList = MMKVManager.getCountryCodeData();
        list_Cities = MMKVManager.getCountryCodeData2();

        // Set last, so reloadData only refetches once the listeners and lists are in place.
        inited = true;
    }

    @Override
    public void reloadData(){
        // Before initView runs, mPresent may still be null, so the reload is skipped.
        if(inited){
            //进页面请求我的资料
            mPresent.getMyInfo();
        }
    }


    //选择性别
    private void showGenderDialog() {
        SelectGenderDialogUtils.showDialog(getActivity(), gender -> {
            // This dialog and loading the profile both set this field.
            this.gender = gender;
            // Example: a dialog value of 1 shows male, and any other value shows female.
            binding.gender.setText(getString(gender == 1 ? R.string.male : R.string.female));
        });
    }


    private void requestPermissions() {
        // Goes straight to the photo picker shown by startCamera.
        startCamera();
    }


    // 提交
    private void submit() {

        // Fields are only set when their input is non-empty, so empty inputs leave the matching BO
        // fields at their defaults instead of sending blank strings.
        UpdateMyInformationBO bo = new UpdateMyInformationBO();

        //头像
        if (!TextUtils.isEmpty(mAvatarPicUrl)) {
            bo.avatar = mAvatarPicUrl;
        }
        //姓名,性别,生日
        if (!TextUtils.isEmpty(binding.inputFullName.getText().toString())) {
            // Unlike the other text inputs, the name is not trimmed, so a name of only spaces
            // passes the check and is sent as it is.
            bo.real_name = binding.inputFullName.getText().toString();
        }
        // Sex is always sent: the dialog's choice, else the loaded profile's value, else 1.
        bo.sex = String.valueOf(gender);

        if (!TextUtils.isEmpty(mBirthDay)) {
            bo.birthday = mBirthDay;
        }

        // A country shown from the profile has selectedCountryCode rebuilt in onGetMyInfoSuccess,
        // so its id is sent again; empty country text sends no id even if a code was selected.
        if (!TextUtils.isEmpty(binding.country.getText().toString().trim())) {
            if(selectedCountryCode != null){
                bo.country_id = selectedCountryCode.id;
            }
        }

        // Trimmed before the check, so input of only spaces counts as empty and mobile is left
        // unset.
        if (!TextUtils.isEmpty(binding.inputPhone.getText().toString().trim())) {
            bo.mobile = binding.inputPhone.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(binding.inputCorporateName.getText().toString().trim())) {
            bo.company = binding.inputCorporateName.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(binding.inputWebsite.getText().toString().trim())) {
            bo.web_link = binding.inputWebsite.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(binding.inputEmail.getText().toString().trim())) {
            bo.email = binding.inputEmail.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(binding.inputAddress.getText().toString().trim())) {
            bo.address = binding.inputAddress.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(binding.inputProfession.getText().toString().trim())) {
            bo.position = binding.inputProfession.getText().toString().trim();
        }

        // Dismissed in onUpdateSuccess or onError.
        showLoadingDialog();
        mPresent.update(bo);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter is routed by type to its field; any other BasePresent is ignored.
        if (present instanceof MyInfoPresent) {
            mPresent = (MyInfoPresent) present;
        } else if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        } else if (present instanceof CustomerPresent) {
            mCustomerPresent = (CustomerPresent) present;
        } else if(present instanceof FileUploadToConvertPresent){
            mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
    }

    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> itemList){
        // An empty list leaves the form untouched.
        if(itemList.size() > 0){
            // Keeps the longest company value. Example: items "Acme" and "Acme Trading" leave the
            // latter, since its length of 12 beats 4.
            String company = "";
            for (FileUploadToConvertResponseEntity.Item item : itemList) {
                // Other keys fall to default and are dropped; for repeated keys other than
                // company, the last item wins.
                switch (item.key){
                    case "name":
                        binding.inputFullName.setText(item.value);
                        break;
                    case "title":
                        binding.inputProfession.setText(item.value);
                        break;
                    case "company":
                        if(company.length() < item.value.length()) company = item.value;
                        break;
                    case "address":
                        binding.inputAddress.setText(item.value);
                        break;
                    case "email":
                        binding.inputEmail.setText(item.value);
                        break;
                    case "telephone":
                        binding.inputPhone.setText(item.value);
                        break;
                    default:
                        break;
                }
            }
            // Written after the loop, so when the list has items but none with the key company,
            // the corporate name input is set to an empty string.
            binding.inputCorporateName.setText(company);
        }
    }


    @Override
    public void onError(final int type, final String errorMsg) {
        dismissLoadingDialog();
        // In offline mode an error only closes the loading dialog, with no message.
        if(!App.IS_OFFLINE_MODE){
            ToastUtils.toastMessage(errorMsg);
        }
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity result) {
        dismissLoadingDialog();
        // Shows the uploaded image at once and stores its URL for the next submit.
        ImageLoad.loadLocalImage(result.url, binding.avatar);
        mAvatarPicUrl = result.url;
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity result) {
        dismissLoadingDialog();
        // mAvatarPicUrl stays null after a failed upload, so submit sends no avatar.
        ToastUtils.toastMessage(getString(R.string.uploadFileFailure));
    }

    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity result) {
        dismissLoadingDialog();
        // The loading dialog is already closed before this early return, so a missing payload
        // leaves the form as it was.
        if (result == null || result.data == null || result.data.data == null) return;

        //保存用户信息
        UserManager.saveMyInfo(result.data.data);

        //头像
        if (!TextUtils.isEmpty(result.data.data.avatar)) {
            // The avatar is only loaded when the profile has one, so an empty value keeps the
            // current image.
            ImageManager.get().load(this, result.data.data.avatar, binding.avatar);
        }
        binding.inputFullName.setText(result.data.data.real_name);
        binding.birthday.setText(result.data.data.birthday);
        //国籍
        binding.country.setText(MultiNameEntity.getLocalName(result.data.data.country));
        //手机号
        binding.inputPhone.setText(result.data.data.mobile);

        //性别
        binding.gender.setText(getString(
                (!TextUtils.isEmpty(result.data.data.sex) && result.data.data.sex.equals("1")) ?
                        R.string.male : R.string.female));
        // Example: sex "1" shows male and sets gender to 1, and "2" shows female and sets gender
        // to 2; an empty sex shows female but keeps gender at its previous value.
        if (!TextUtils.isEmpty(result.data.data.sex) && TextUtils.isDigitsOnly(result.data.data.sex)) {
            gender = Integer.parseInt(result.data.data.sex);
        }


        //公司名称
        binding.inputCorporateName.setText(result.data.data.company);
        //网址
        binding.inputWebsite.setText(result.data.data.web_link);

        //电子邮箱
        binding.inputEmail.setText(result.data.data.email);

        //地址
        binding.inputAddress.setText(result.data.data.address);

        binding.inputProfession.setText(result.data.data.position);

        //国家码
        if(result.data.data.country != null){
            // Only when the profile has a country is the text set again and the selection rebuilt.
            binding.country.setText(MultiNameEntity.getLocalName(result.data.data.country));
            // Rebuilt from the profile so that submit sends country_id again; both id and code
            // take country_id.
            selectedCountryCode = new CountryCodeEntity();
            selectedCountryCode.id = result.data.data.country_id;
            selectedCountryCode.code = result.data.data.country_id;
            selectedCountryCode.cn_name = result.data.data.country.zh_cn;
            selectedCountryCode.en_name = result.data.data.country.en_us;
            selectedCountryCode.mult_name = result.data.data.country;
        }


        // The country list is fetched from the server only when the cache had none.
        if(countryCodeList == null || countryCodeList.size() == 0){
            mPresent.getCountryCode();
        }
    }

    /**
     * 获取国家码成功
     *
     * @param result result
     */
    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity result) {
        if(result == null || result.data == null){
            return;
        }
        // Replaces the whole list used for name matching; a null payload keeps the old one.
        countryCodeList = result.data;
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity result) {
        dismissLoadingDialog();
        // Shows the message returned by the server rather than a fixed string.
        ToastUtils.toastMessage(result.msg);
        EventBusCenter.getInstance().post(new MyInformationEditSuccessEvent());
        getActivity().finish();
    }

    /**
     * Read in the startCamera callback when a photo arrives; true routes the photo to recognition,
     * false to avatar upload.
     */
    private boolean isGetOrcPic = false;

    private void startCamera() {
        SelectPicMethodDialogUtils
                .showDialog(getActivity(),
                    1,
                    true,
                    (type, list, paths) -> {
                        // Only the first returned path is used; an empty list does nothing and no
                        // loading dialog appears.
                        if (!paths.isEmpty()) {
                            String photoPath = paths.get(0);
                            LogUtils.d("photoPath = " + photoPath);

                            File file = new File(photoPath);
                            // Dismissed by the upload success callbacks or onError.
                            showLoadingDialog();

                            // 拍照识别上传到识别接口, 否则作为头像上传
                            if(isGetOrcPic){
                                mFileUploadToConvertPresent.upload(file);
                            } else {
                                // Cleared first, so the old URL is not sent again if this upload
                                // fails.
                                mAvatarPicUrl = null;
                                mFileUploadPresent.upload(file);
                            }
                        }
                    }, true
                );
    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity result) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity result) {

    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity result) {

    }

    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity result) {
        dismissLoadingDialog();
        // Items go to setOcrValueToUI only when both the result and its item list are present.
        if(result.result != null && result.result.item_list != null){
            setOcrValueToUI(result.result.item_list);
        }
    }

    @Override
    public void onUploadFailure() {

    }

    /**
     * 请求成功
     * @param result result
     */
    @Override
    public void onOcrSuccess(OcrResponseEntity result) {
        dismissLoadingDialog();
        if(result == null || result.data == null){
            return;
        }
        ContentRecognizeResultEntity contentResult = result.data;

        // The full recognized text goes to the smart box; each other field overwrites its input
        // only when present.
        if(contentResult.content != null) binding.inputSmartFull.setText(contentResult.content);

        if(contentResult.name != null) binding.inputFullName.setText(contentResult.name);
        if(contentResult.company != null) binding.inputCorporateName.setText(contentResult.company);

        if(contentResult.phone != null) binding.inputPhone.setText(contentResult.phone);
        // tel is applied after phone, so when both are present the phone input ends up with tel.
        if(contentResult.tel != null) binding.inputPhone.setText(contentResult.tel);
        if(contentResult.email != null) binding.inputEmail.setText(contentResult.email);

        if(contentResult.position != null) binding.inputProfession.setText(contentResult.position);

        //有待优化
        if(contentResult.country != null && countryCodeList != null){
            for (CountryCodeEntity codeEntity : countryCodeList) {
                if(codeEntity.cn_name.equals(contentResult.country)
                        || codeEntity.en_name.equals(contentResult.country)){
                    selectedCountryCode = codeEntity;
                    binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                    break;
                }
            }
        }
        if(contentResult.address != null) binding.inputAddress.setText(contentResult.address);
    }


    @Override
    public void onCancelAccountSuccess(BaseResponseEntity entity) {

    }




    private void setCountryInfo(){
        // Looks up the stored user's country_id in countryCodeList by id, which must be non-null
        // here; the first match becomes selected and shown.
        String country_id = UserManager.getUserInfo().country_id;
        for (CountryCodeEntity code : countryCodeList) {
            if(code.id.equals(country_id)){
                selectedCountryCode = code;
                binding.country.setText(MultiNameEntity.getLocalName(code.mult_name));
                break;
            }
        }
    }


    /**
     * Cities for the country picker, which opens only when this list is non-null.
     */
    private List<City> list_Cities = new ArrayList<>();

    /**
     * Runs on the main thread, so the next time the picker opens it uses the newly cached list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        list_Cities = MMKVManager.getCountryCodeData2();
    }
}
