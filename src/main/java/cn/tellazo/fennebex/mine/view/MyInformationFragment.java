/*
 * Edits the user's own profile: initView requests the saved values and the country list, the
 * callbacks fill the form, and submit sends the edited form back as an UpdateMyInformationBO. Four
 * presenters are added as lifecycle observers, and setPresent sorts the presenters it receives
 * into fields by type; every later presenter call goes through those fields. Contact fields can
 * also be filled from clipboard text parsed on the device or from a photo uploaded for
 * recognition, and isGetOrcPic decides which upload a picked photo goes to. A successful update
 * posts MyInformationEditSuccessEvent, which this fragment also subscribes to, so the form reloads
 * from the server.
 */
package cn.tellazo.fennebex.mine.view;

import android.net.Uri;
import android.text.TextUtils;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.FileUtils;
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
import cn.tellazo.fennebex.databinding.FragmentMyInformationBinding;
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

public class MyInformationFragment extends BaseFragment<FragmentMyInformationBinding> implements MyInfoContract.View, FileUploadContract.View, CustomerContract.View, FileUploadToConvertContract.View {

    /**
     * Sex code sent on submit; 1 is shown as male and any other value as female, so the form
     * defaults to male until the user or the server sets it.
     */
    private int gender = 1;
    private CustomerPresent mCustomerPresent;
    private FileUploadPresent mFileUploadPresent;
    private MyInfoPresent mPresent;
    /**
     * URL of the last avatar upload that succeeded; stays null until then, and submit only sends
     * an avatar when it holds text.
     */
    private String mAvatarPicUrl;
    /**
     * Birthday picked in the dialog, formatted as yyyy-MM-dd; a birthday loaded from the server
     * only goes into the label, so submit sends none unless the user picks a date.
     */
    private String mBirthDay;
    /**
     * Country entries for the CityPicker, loaded from MMKV in initData and again on
     * RefreshCountryCodeEvent; cleared and refilled in place, never replaced.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * Country whose id submit sends; set by the picker, by clipboard or OCR matching, or by
     * setCountryInfo from the stored user info.
     */
    private CountryCodeEntity selectedCountryCode;
    private FileUploadToConvertPresent mFileUploadToConvertPresent;
    /**
     * Server country list, used to match parsed country names and the stored country id; null
     * until onGetCountryCodeSuccess.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Set at the end of initView so reloadData does nothing before the views and presenters are
     * ready.
     */
    private boolean inited = false;

    /**
     * Routes the next picked photo: true sends it to the recognition upload, false makes it the
     * new avatar.
     */
    private boolean isGetOrcPic = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_information;
    }

    @Override
    protected void initView() {

        // mPresent and the other presenter fields are only assigned in setPresent, so the requests
        // at the end of this method need setPresent to have run for each presenter before then.
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new CustomerPresent(this));
        getLifecycle().addObserver(new FileUploadToConvertPresent(this));

        binding.avatarFrame.setOnClickListener(view->{
            isGetOrcPic = false;
            requestPermissions();
        });

        binding.genderFrame.setOnClickListener(view->{
            showGenderDialog();
        });

        binding.birthdayFrame.setOnClickListener(view->{
            // The picked date becomes the yyyy-MM-dd string in mBirthDay and the label at once;
            // nothing is sent until submit.
            SelectYearMonthDialogUtils.showDialog(getActivity(), getString(R.string.birthday),SelectYearMonthDialogUtils.ShowType_YearMonthAndDay,false, date -> {
                mBirthDay = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.birthday.setText(mBirthDay);

            },null,false);
        });

        binding.countryFrame.setOnClickListener(view->{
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
                                // Copies the picked City into a CountryCodeEntity: city code to
                                // id, ad code to code, name to the Chinese name and province to
                                // the English name, both in the flat fields and in the
                                // MultiNameEntity used for the label.
                                CountryCodeEntity entity = new CountryCodeEntity();
                                entity.id = data.getCityCode();
                                entity.code = data.getAdCode();
                                entity.cn_name = data.getName();
                                entity.en_name = data.getProvince();
                                MultiNameEntity multiNameEntity = new MultiNameEntity();
                                multiNameEntity.zh_cn = data.getName();
                                multiNameEntity.en_us = data.getProvince();
                                entity.mult_name = multiNameEntity;
                                selectedCountryCode = entity;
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

        binding.confirmBtn.setOnClickListener(view->{
            submit();
        });

        binding.pasteAndIdentifyBtn.setOnClickListener(view -> {
            // Clipboard text takes priority; only when JMUtils finds it empty does the trimmed
            // text already typed in the smart field get parsed.
            String copiedText = ClipBoardUtils.getClipBoardText();
            String textToParse = "";
            if (JMUtils.judgeIsEmpty(copiedText)) {
                textToParse = binding.inputSmartFull.getText().toString().trim();
            } else {
                textToParse = copiedText;
            }
            if(!TextUtils.isEmpty(textToParse)) {
                // The parsed text is written back into the smart field so the user sees what was
                // read; only fields the parser found are overwritten, and the rest keep what the
                // user typed.
                ClipboardParser.ContactInfo contactInfo = ClipboardParser.parseFromClipboard(getActivity(), textToParse);
                binding.inputSmartFull.setText(textToParse);
                if (contactInfo != null) {
                    if (contactInfo.name != null) {
                        binding.inputFullName.setText(contactInfo.name);
                    }
                    if (contactInfo.company != null) {
                        binding.inputCorporateName.setText(contactInfo.company);
                    }
                    if (contactInfo.phone != null) {
                        binding.inputPhone.setText(contactInfo.phone);
                    }
                    if (contactInfo.address != null) {
                        binding.inputAddress.setText(contactInfo.address);
                    }
                    if (contactInfo.email != null) {
                        binding.inputEmail.setText(contactInfo.email);
                    }
                    if (contactInfo.country != null) {
                        // A country is only matched once the server list has arrived; the first
                        // entry whose Chinese or English name exactly equals the parsed value
                        // wins, and if none matches the country is left unchanged.
                        if (countryCodeList != null) {
                            for (CountryCodeEntity countryCodeEntity : countryCodeList) {
                                if (countryCodeEntity.cn_name.equals(contactInfo.country) || countryCodeEntity.en_name.equals(contactInfo.country)) {
                                    selectedCountryCode = countryCodeEntity;
                                    binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                ToastUtils.shortToast(getActivity(),getString(R.string.clipboardEmpty));
            }
        });

        binding.cameraFrame.setOnClickListener(view->{
            isGetOrcPic = true;
            requestPermissions();
        });

        // Both requests go out together; a loading dialog is shown, and onGetMyInfoSuccess or
        // onError dismisses it.
        showLoadingDialog();
        mPresent.getMyInfo();
        mPresent.getCountryCode();
        inited = true;
    }

    @Override
    protected void initData() {
        // Clearing first keeps repeated initData calls from adding the same countries twice.
        list_Cities.clear();
        list_Cities.addAll(MMKVManager.getCountryCodeData2());
    }

    @Override
    public void reloadData() {
        // Before initView has run there are no presenters or views to fill, so the reload is
        // skipped.
        if(inited){
            showLoadingDialog();
            mPresent.getMyInfo();
        }
    }
    private void showGenderDialog(){
        SelectGenderDialogUtils.showDialog(getActivity(),genderValue->{
            gender = genderValue;
            // Only 1 is shown as male; any other value the dialog returns is shown as female.
            binding.genderHint.setText(genderValue==1?getResources().getString(R.string.male):getResources().getString(R.string.female));
        });
    }

    private void requestPermissions() {
        startCamera();
    }

    private void startCamera() {
        // Only the first returned path is used. A path given as a URI is resolved to a file path
        // before the File is built.
        SelectPicMethodDialogUtils.showDialog(getActivity(), 1,false, (frag, photoList, photoPathList) -> {
            if (!photoPathList.isEmpty()) {
                String photoPath = photoPathList.get(0);
                Uri uri = null;
                if (FileUtils.isUri(photoPath)) {
                    uri = Uri.parse(photoPath);
                    photoPath = FileUtils.getRealPathFromUri(getActivity(), uri);
                }
                LogUtils.d("photoPath = " + photoPath);
                //开始上传图片
                File result = new File(photoPath);
                showLoadingDialog();
                // Checked when the photo comes back, not when the dialog opens, so whichever frame
                // was tapped last decides the route.
                if (isGetOrcPic) {
                    mFileUploadToConvertPresent.upload(result);
                } else {
                    // The old avatar URL is dropped before the upload starts, so if this upload
                    // fails, submit sends no avatar.
                    mAvatarPicUrl = null;
                    mFileUploadPresent.upload(result);
                }
            }
        },false);
    }

    //用户最终提交的数据
    private void submit(){
        // Only fields that hold text are set, so empty inputs are left out of the request; sex is
        // always sent. The full name is checked and sent untrimmed, while the other text fields
        // are trimmed.
        UpdateMyInformationBO bo = new UpdateMyInformationBO();
        if (!TextUtils.isEmpty(mAvatarPicUrl)) {
            bo.avatar = mAvatarPicUrl;
        }
        if (!TextUtils.isEmpty(binding.inputFullName.getText().toString())) {
            bo.real_name = binding.inputFullName.getText().toString();
        }

        bo.sex = String.valueOf(gender);
        if (!TextUtils.isEmpty(mBirthDay)) {
            bo.birthday = mBirthDay;
        }

        // A country is only sent when the label shows text and an entity is selected, which covers
        // a label filled from the server before the country list has arrived.
        if (!TextUtils.isEmpty(binding.country.getText().toString().trim()) && selectedCountryCode != null) {
            bo.country_id = selectedCountryCode.id;
        }
        if(!TextUtils.isEmpty(binding.inputPhone.getText().toString().trim())){
            bo.mobile = binding.inputPhone.getText().toString().trim();
        }

        if(!TextUtils.isEmpty(binding.inputCorporateName.getText().toString().trim())){
            bo.company = binding.inputCorporateName.getText().toString().trim();
        }
        if(!TextUtils.isEmpty(binding.inputWebsite.getText().toString().trim())){
            bo.web_link = binding.inputWebsite.getText().toString().trim();
        }
        if(!TextUtils.isEmpty(binding.inputEmail.getText().toString().trim())){
            bo.email = binding.inputEmail.getText().toString().trim();
        }
        if(!TextUtils.isEmpty(binding.inputAddress.getText().toString().trim())){
            bo.address = binding.inputAddress.getText().toString().trim();
        }
        if(!TextUtils.isEmpty(binding.inputProfession.getText().toString().trim())){
            bo.position = binding.inputProfession.getText().toString().trim();
        }

        showLoadingDialog();
        mPresent.update(bo);

    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter is stored by its concrete type; a presenter of any other type is ignored.
        if(present instanceof MyInfoPresent) {
            mPresent = (MyInfoPresent) present;
        } else if(present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        } else if(present instanceof CustomerPresent) {
            mCustomerPresent = (CustomerPresent) present;
        } else if(present instanceof FileUploadToConvertPresent) {
            mFileUploadToConvertPresent = (FileUploadToConvertPresent) present;
        }
    }

    @Override
    public void onError(int code, String message) {
        dismissLoadingDialog();
        // In offline mode errors only close the dialog; otherwise the server message is shown.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(message);
        }
    }

    /**
     * The customer callbacks required by CustomerContract.View have no effect on this screen.
     */
    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {

    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity entity) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onUploadFailure() {

    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        // The returned URL is both shown in the avatar view and kept for submit.
        dismissLoadingDialog();
        ImageLoad.loadLocalImage(entity.url, binding.avatar);
        mAvatarPicUrl = entity.url;
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        // Failure closes the dialog and keeps mAvatarPicUrl null, as startCamera left it.
        dismissLoadingDialog();
        ToastUtils.toastMessage(getString(R.string.uploadFileFailure));
    }

    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity entity) {
        dismissLoadingDialog();
        // The profile sits two levels deep in the response; if any level is null the form is left
        // as it was, with only the dialog closed.
        if (entity != null && entity.data != null && entity.data.data != null) {
            UserManager.saveMyInfo(entity.data.data);
            if (!TextUtils.isEmpty(entity.data.data.avatar)) {
                ImageManager.get().load(this,entity.data.data.avatar,binding.avatar);
            } else {
                binding.avatar.setImageResource(R.mipmap.icon_default_avatar);
            }

            binding.inputFullName.setText(entity.data.data.real_name);

            binding.birthday.setText(entity.data.data.birthday);
            binding.country.setText(MultiNameEntity.getLocalName(entity.data.data.country));
            binding.inputPhone.setText(entity.data.data.mobile);
            // The label shows male only for the string "1"; gender itself only changes when sex is
            // all digits, so a missing or non-numeric sex keeps the current value.
            binding.genderHint.setText(getString(!TextUtils.isEmpty(entity.data.data.sex) && entity.data.data.sex.equals("1") ? R.string.male : R.string.female));
            if (!TextUtils.isEmpty(entity.data.data.sex) && TextUtils.isDigitsOnly(entity.data.data.sex)) {
                gender = Integer.parseInt(entity.data.data.sex);
            }

            binding.inputCorporateName.setText(entity.data.data.company);
            binding.inputWebsite.setText(entity.data.data.web_link);
            binding.inputEmail.setText(entity.data.data.email);
            binding.inputAddress.setText(entity.data.data.address);
            binding.inputProfession.setText(entity.data.data.position);
            // An empty picker list triggers another country-code request; the response updates
            // countryCodeList and the label, not list_Cities.
            if (list_Cities == null || list_Cities.size() == 0) {
                mPresent.getCountryCode();
            }
        }
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        if (entity != null && entity.data != null) {
            // The server list replaces any earlier one, and the country label is then matched to
            // the id stored in the user info.
            countryCodeList = entity.data;
            setCountryInfo();
        }
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        // The event is also received by this fragment's own subscriber, which reloads the profile
        // so the form shows what the server saved.
        ToastUtils.toastMessage(entity.msg);
        EventBusCenter.getInstance().post(new MyInformationEditSuccessEvent());
    }

    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {
        dismissLoadingDialog();
        if (entity != null && entity.data != null) {
            ContentRecognizeResultEntity contactInfo = entity.data;
            // Only recognized fields are written. When both phone and tel are present, tel is
            // written second and so is the one left in the phone field.
            if (contactInfo.content != null) {
                binding.inputSmartFull.setText(contactInfo.content);
            }
            if (contactInfo.name != null) {
                binding.inputFullName.setText(contactInfo.name);
            }
            if (contactInfo.company != null) {
                binding.inputCorporateName.setText(contactInfo.company);
            }
            if (contactInfo.phone != null) {
                binding.inputPhone.setText(contactInfo.phone);
            }
            if (contactInfo.tel != null) {
                binding.inputPhone.setText(contactInfo.tel);
            }
            if (contactInfo.email != null) {
                binding.inputEmail.setText(contactInfo.email);
            }
            if (contactInfo.position != null) {
                binding.inputProfession.setText(contactInfo.position);
            }
            if (contactInfo.country != null) {
                if (countryCodeList != null) {
                    for (CountryCodeEntity countryCodeEntity : countryCodeList) {
                        // Same matching as the clipboard path: the first exact Chinese or English
                        // name match wins, and without the server list the country is skipped.
                        if (countryCodeEntity.cn_name.equals(contactInfo.country) || countryCodeEntity.en_name.equals(contactInfo.country)) {
                            selectedCountryCode = countryCodeEntity;
                            binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                            break;
                        }
                    }
                }
            }

            if (contactInfo.address != null) {
                binding.inputAddress.setText(contactInfo.address);
            }
        }
    }

    @Override
    public void onUploadSuccess(FileUploadToConvertResponseEntity entity) {
        dismissLoadingDialog();
        // The form is only changed when the result holds an item list; the loading dialog is
        // closed either way.
        if (entity.result != null && entity.result.item_list != null) {
            setOcrValueToUI(entity.result.item_list);
        }
    }

    private void setOcrValueToUI(List<FileUploadToConvertResponseEntity.Item> values) {
        // For each key except company, the last item with that key is the one left in its field;
        // unknown keys are ignored.
        if (values.size() > 0) {
            // keeps the longest recognized company value
            String company = "";
            for (FileUploadToConvertResponseEntity.Item item : values) {
                switch (item.key) {
                    case "name":
                        binding.inputFullName.setText(item.value);
                        break;
                    case "company":
                        // Example: items "Acme" (4 chars) then "Acme Ltd" (8 chars) leave "Acme
                        // Ltd"; between two values of equal length the first one stays.
                        if (company.length() < item.value.length()) {
                            company = item.value;
                        }
                        break;
                    case "title":
                        binding.inputProfession.setText(item.value);
                        break;
                    case "address":
                        binding.inputAddress.setText(item.value);
                        break;
                    case "telephone":
                        binding.inputPhone.setText(item.value);
                        break;
                    case "email":
                        binding.inputEmail.setText(item.value);
                        break;
                    default:
                        break;
                }
            }
            // Set after the loop even when no company item was found, in which case the field is
            // cleared to the empty string.
            binding.inputCorporateName.setText(company);
        }
    }

    private void setCountryInfo() {
        // Looks up the country id from UserManager's user info and selects the first list entry
        // with the same id; with no match the selection and label stay as they were.
        String countryId = UserManager.getUserInfo().country_id;
        for (CountryCodeEntity entity : countryCodeList) {
            if (entity.id.equals(countryId)) {
                selectedCountryCode = entity;
                binding.country.setText(MultiNameEntity.getLocalName(selectedCountryCode.mult_name));
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        // Reloads the picker list from MMKV the same way initData does, so the next picker opened
        // shows the refreshed countries.
        list_Cities.clear();
        list_Cities.addAll(MMKVManager.getCountryCodeData2());
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
