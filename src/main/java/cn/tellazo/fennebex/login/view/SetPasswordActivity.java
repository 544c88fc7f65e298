/*
 * Collects an account, an area code, a verification code and a password typed twice, then sends
 * either a registration or a password-change request through LoginPresent. The results come back
 * through the callback overrides at the end of the class. initView registers the presenter and
 * wires every listener. initData asks for country codes, and the response builds the country
 * picker list and preselects +86. Each text change recomputes the submit button's selected state,
 * which the submit handler checks before doing anything. Tapping get-code starts a 60 second
 * countdown, and that countdown is cancelled in onDestroy.
 */
package cn.tellazo.fennebex.login.view;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySetPasswordBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.ModifyPasswordBO;
import cn.tellazo.fennebex.login.mode.entity.RegisterBO;
import cn.tellazo.fennebex.login.present.LoginPresent;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.utils.RegexUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class SetPasswordActivity extends LoginBaseActivity<ActivitySetPasswordBinding> {
    /**
     * These values are read from the intent extra "type". A missing extra gives
     * TYPE_RESET_PASSWORD.
     */
    public static final int TYPE_SET_PASSWORD = 1;
    public static final int TYPE_RESET_PASSWORD = 2;
    public static final int TYPE_REGISTER = 3;

    /**
     * This field is assigned only in setPresent, when the presenter passed in is a LoginPresent.
     * initData and the click handlers call it.
     */
    private LoginPresent mPresent;
    private int mType;
    private String mAccount;

    /**
     * There is at most one countdown. A new get-code tap replaces it, and onDestroy cancels it.
     */
    private CountDownTimer timer;

    private List<CountryCodeEntity> countryCodeList;
    private CountryCodeEntity selectedCountryCode;
    /**
     * This list starts empty and is never reassigned, only appended to in onGetCountryCodeSuccess,
     * so the null check in the area-code handler always passes.
     */
    private List<City> list_Cities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new LoginPresent(this));
        mType = getIntent().getIntExtra("type", TYPE_RESET_PASSWORD);
        mAccount = getIntent().getStringExtra("account");
        switch (mType) {
            // default shares the set-password branch, so an unknown type gets that title. mType
            // keeps the unknown value, and on submit that value takes the modify-password path.
            default:
            case TYPE_SET_PASSWORD:

                binding.title.setText(R.string.setPassword);
                break;
            case TYPE_RESET_PASSWORD:

                binding.title.setText(R.string.resetPassword);
                break;
            case TYPE_REGISTER:

                binding.title.setText(R.string.registerAccount);
                break;
        }
        binding.backBtn.setOnClickListener(view -> finish());
        binding.inputAccount.setText(mAccount);
        binding.areaCode.setOnClickListener(view -> {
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
                                // This reverses the mapping in onGetCountryCodeSuccess: cityCode
                                // holds the id, adCode the dial code, name the display name and
                                // province the English name.
                                CountryCodeEntity entity = new CountryCodeEntity();
                                entity.id = data.getCityCode();
                                entity.code = data.getAdCode();
                                entity.cn_name = data.getName();
                                entity.en_name = data.getProvince();
                                MultiNameEntity nameEntity = new MultiNameEntity();
                                nameEntity.zh_cn = data.getName();
                                nameEntity.en_us = data.getProvince();
                                entity.mult_name = nameEntity;
                                selectedCountryCode = entity;
                                // Once the area code text is filled, the submit check may pass, so
                                // the button state is recomputed here.
                                binding.areaCode.setText(data.getAdCode());
                                changeSubmitBtnStatus();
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
        binding.getCodeBtn.setOnClickListener(view -> {
            String account = binding.inputAccount.getText().toString().trim();
            if (account.isEmpty()) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                return;
            }
            GetCodeBo bo = new GetCodeBo();
            // The request type is "modify" for every screen type, including registration.
            bo.type = "modify";
            // The email check comes first. Input that is all digits is treated as a phone number
            // and sent with the current area code text; anything else is rejected. For example,
            // "13800001111" becomes a phone request and "138-0000" shows the error toast.
            if (RegexUtils.isEmail(account)) {
                bo.email = account;
                bo.codeType = "email";
            } else if (TextUtils.isDigitsOnly(account)) {
                bo.codeType = "phone";
                bo.phone = account;
                bo.country_code = binding.areaCode.getText().toString();
                bo.check_register = "0";
            } else {
                ToastUtils.toastMessage(getString(R.string.pleaseEnterPhoneNumberOrEmail));
                return;
            }
            // The button is re-enabled only by the countdown's onFinish, not when the request
            // fails.
            binding.getCodeBtn.setEnabled(false);
            // Any earlier countdown is cancelled so that two timers never write to the same
            // button.
            if (timer != null) {
                timer.cancel();
            }
            // The countdown runs 60000 ms in 1000 ms ticks. The label shows whole seconds left, so
            // with 42500 ms remaining, l / 1000 gives 42.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    binding.getCodeBtn.setText(String.format(getString(R.string.getCodeCountdownTip), l / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    binding.getCodeBtn.setEnabled(true);
                    binding.getCodeBtn.setText(getString(R.string.getVerifyCode));
                }
            };
            timer.start();

            // The countdown starts before the request goes out, so the button is locked even if
            // the request fails.
            mPresent.getCode(bo);
        });

        binding.inputAccount.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputCode.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputPwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputRePwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeSubmitBtnStatus();
            }
        });
        binding.submitBtn.setOnClickListener(view -> {
            // The gate is the selected state set by changeSubmitBtnStatus, not the enabled state,
            // so taps on an unselected button are ignored silently.
            if (view.isSelected()) {
                if (TextUtils.isEmpty(binding.inputAccount.getText().toString().trim())) {
                    ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                    return;
                }
                if (TextUtils.isEmpty(binding.inputCode.getText().toString().trim())) {
                    ToastUtils.toastMessage(getString(R.string.pleaseInputVerifyCode));
                    return;
                }
                if (TextUtils.isEmpty(binding.inputPwd.getText().toString().trim())) {
                    ToastUtils.toastMessage(getString(R.string.pleaseInputPassword));
                    return;
                }
                if (TextUtils.isEmpty(binding.inputRePwd.getText().toString().trim())) {
                    ToastUtils.toastMessage(getString(R.string.pleaseInputPasswordAgain));
                    return;
                }
                // Both entries are compared after trimming, so surrounding spaces are dropped
                // before the equality and length checks.
                if (!binding.inputPwd.getText().toString().trim().equals(binding.inputRePwd.getText().toString().trim())) {
                    ToastUtils.toastMessage(getString(R.string.passwordNotSame));
                    return;
                }
                String pwd = binding.inputPwd.getText().toString().trim();
                // The allowed length is 6 to 12 characters inclusive. "12345" is rejected and
                // "123456" is accepted.
                if (pwd.length() < 6 || pwd.length() > 12) {
                    ToastUtils.toastMessage(getString(R.string.passwordLengthErrorTip));
                    return;
                }
                if (mType == TYPE_REGISTER) {
                    RegisterBO bo = new RegisterBO();
                    bo.contact = binding.inputAccount.getText().toString().trim();
                    // This reads the country chosen in the picker, or the +86 entry preselected
                    // when the country codes arrived.
                    bo.country_id = selectedCountryCode.id;
                    bo.country_code = selectedCountryCode.code;
                    bo.code = binding.inputCode.getText().toString().trim();
                    bo.password = pwd;
                    // Both password fields get the same trimmed value, since the two entries were
                    // already checked as equal.
                    bo.password2 = pwd;
                    // 含@视为邮箱注册，否则为手机注册
                    bo.register_type = bo.contact.contains("@") ? "2" : "1";
                    mPresent.register(bo);
                } else {
                    String accountStr = binding.inputAccount.getText().toString().trim();
                    ModifyPasswordBO bo = new ModifyPasswordBO();
                    bo.country_id = selectedCountryCode.id;
                    bo.type = "modify";
                    bo.password1 = pwd;
                    bo.password2 = pwd;
                    bo.code = binding.inputCode.getText().toString().trim();
                    bo.account = accountStr;
                    mPresent.modifyPassword(bo);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading dialog is dismissed in onGetCountryCodeSuccess or in onError.
        mPresent.getCountryCode();
        showLoadingDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof LoginPresent) {
            mPresent = (LoginPresent) present;
        }
    }

    private void changeSubmitBtnStatus() {
        // All five fields must be non-blank after trimming, the area code text included.
        boolean enable = binding.inputAccount.getText().toString().trim().length() > 0 &&
                binding.inputPwd.getText().toString().trim().length() > 0 &&
                binding.inputCode.getText().toString().trim().length() > 0 &&
                binding.inputRePwd.getText().toString().trim().length() > 0 &&
                binding.areaCode.getText().toString().trim().length() > 0;
        // The selected state drives both the button's look and the gate in the submit handler.
        binding.submitBtn.setSelected(enable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that its onTick and onFinish stop touching the binding once
        // the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(int apiCode, String message) {
        // Errors from any request arrive here. The get-code button stays disabled until its
        // countdown ends.
        toast(message);
        dismissLoadingDialog();
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity responseEntity) {
        dismissLoadingDialog();
        countryCodeList = responseEntity.data;
        LogUtils.e("json = " + new Gson().toJson(countryCodeList));
        //默认选择是+86,如果服务器返回的没有+86，则不默认选择
        for (CountryCodeEntity countryCodeEntity : countryCodeList) {
            if (countryCodeEntity.code.equals("+86")) {
                selectedCountryCode = countryCodeEntity;
                break;
            }
        }
        for (CountryCodeEntity countryCodeEntity : countryCodeList) {
            // Each entry becomes one City, with the field mapping that onPick reverses.
            City city = new City();
            city.setName(countryCodeEntity.getPickerViewText());
            city.setAdCode(countryCodeEntity.code);
            city.setCityCode(countryCodeEntity.id);

            city.setProvince(countryCodeEntity.en_name);
            //设置国家拼音首字母
            switch (MMKVManager.getLanguage()) {
                case "zh":
                    break;
                case "en":
                    city.setPinyin(Pinyin.toPinyin(city.getProvince(), ""));
                default:
                    break;
            }
            // The pinyin of the display name becomes the sort key used below.
            city.setPinyin(Pinyin.toPinyin(city.getName(), ""));


            list_Cities.add(city);
        }
        // The list is ordered by String.compareTo on the pinyin keys, which compares character
        // codes and so is case-sensitive.
        list_Cities.sort((city, t1) -> city.getPinyin().compareTo(t1.getPinyin()));
        if (selectedCountryCode != null) {
            binding.areaCode.setText(selectedCountryCode.code);
        }
    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity responseEntity) {
        // The server's message is shown, whatever the code channel was.
        toast(responseEntity.msg);
    }

    @Override
    public void onModifyPasswordSuccess(BaseResponseEntity responseEntity) {
        // The superclass handles the response first, then this screen closes.
        super.onModifyPasswordSuccess(responseEntity);
        finish();
    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity responseEntity) {
        super.onRegisterSuccess(responseEntity);
        ToastUtils.shortToast(this, responseEntity.msg);
        // The user and token are stored only when data, user and a non-empty token are all
        // present. Either way, the typed account is kept as the temporary account and the app
        // moves on.
        if (responseEntity.data != null && responseEntity.data.user != null && !TextUtils.isEmpty(responseEntity.data.token)) {
            UserManager.saveUserInfo(responseEntity.data.user);
            UserManager.saveUserToken(responseEntity.data.token);
        }
        UserManager.setTempAccount(binding.inputAccount.getText().toString().trim());
        // A LoginEvent is posted before MainActivity opens and this screen finishes.
        EventBusCenter.getInstance().post(new LoginEvent());
        toActivity(MainActivity.class, -1, false);
        finish();
    }
}
