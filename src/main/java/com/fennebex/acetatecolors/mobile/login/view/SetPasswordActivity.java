/*
 * Drives one screen for three flows chosen by the "type" intent extra: set password, reset
 * password and register. initView reads the extras and wires every listener. initData asks the
 * presenter for country codes, and onGetCountryCodeSuccess then picks a default country and fills
 * the picker list. The code button sends a verification-code request and starts a 60-second
 * countdown. Submit validates the fields and sends either a register request or a modify-password
 * request, and the presenter reports back through the overridden callbacks. mPresent is assigned
 * only by setPresent.
 */
package com.fennebex.acetatecolors.mobile.login.view;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.PhoneUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySetPasswordPortraitBinding;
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

public class SetPasswordActivity extends LoginBaseActivity<ActivitySetPasswordPortraitBinding> {
    /**
     * Values of the "type" extra. Set and reset differ only in the title; both use the "modify"
     * code type and the modify-password request. Only TYPE_REGISTER changes what is sent.
     */
    public static final int TYPE_SET_PASSWORD = 1;      //设置密码
    public static final int TYPE_RESET_PASSWORD = 2;    //重置密码
    public static final int TYPE_REGISTER = 3;          //注册
    /**
     * Assigned only in setPresent. Every network call below goes through it.
     */
    private LoginPresent mPresent;
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Current country. It is set to the "+86" entry when codes load, or rebuilt from a picked
     * City. Submit reads its id, and its code when registering.
     */
    private CountryCodeEntity selectedCountryCode;
    /**
     * Picker rows built from countryCodeList and sorted by pinyin. The list stays empty until
     * country codes arrive.
     */
    private List<City> list_Cities = new ArrayList<>();
    private int mType;
    private String mAccount;
    /**
     * Countdown for the code button. It is kept so it can be cancelled on a new request, on an
     * error of type 3 and in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_set_password_portrait;
    }

    @Override
    protected void initView() {
        // The presenter is created with this activity and registered as a lifecycle observer. The
        // listeners and initData call mPresent, so they rely on setPresent having stored it.
        getLifecycle().addObserver(new LoginPresent(this));
        // A missing extra falls back to reset. Type 1, or any other value not handled below, gets
        // the set-password title through the default branch.
        mType = getIntent().getIntExtra("type", TYPE_RESET_PASSWORD);
        mAccount = getIntent().getStringExtra("account");
        setCommonTitleBarItemClick(binding.titleBar);
        switch (mType) {
            default:
                binding.titleBar.title.setText(R.string.setPassword);
                break;
            case TYPE_RESET_PASSWORD:
                binding.titleBar.title.setText(R.string.resetPassword);
                break;
            case TYPE_REGISTER:
                binding.titleBar.title.setText(R.string.registerAccount);
                break;
        }
        binding.inputAccount.setText(mAccount);

        binding.areaCode.setOnClickListener(v -> {
            if (list_Cities != null) {
                // Opens the country picker over list_Cities with search by code, and with location
                // and animation turned off.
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
                                // The City fields are mapped back the way onGetCountryCodeSuccess
                                // filled them. cityCode carries the id, adCode the dial code, name
                                // the picker text and province the English name.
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
                                binding.areaCode.setText(data.getAdCode());
                                // The area code text has changed, so the submit state is checked
                                // again.
                                changeSubmitBtnStatus();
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

        binding.getCodeBtn.setOnClickListener(v -> {
            String input = binding.inputAccount.getText().toString().trim();
            if (input.isEmpty()) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                return;
            }
            // The code purpose is "reg" when registering and "modify" for both password flows.
            GetCodeBo bo = new GetCodeBo();
            bo.type = "modify";
            if (mType == TYPE_REGISTER) {
                bo.type = "reg";
            }
            // Email is tested first. An input made only of digits is treated as a phone number and
            // sends the area code text. Anything else is rejected before the button is disabled or
            // a timer starts.
            if (RegexUtils.isEmail(input)) {
                bo.email = input;
                bo.codeType = "email";
            } else if (TextUtils.isDigitsOnly(input)) {
                bo.codeType = "phone";
                bo.phone = input;
                bo.country_code = binding.areaCode.getText().toString();
                // check_register is "0" for the password flows and "2" when registering.
                bo.check_register="0";
                if (mType == TYPE_REGISTER) {
                    bo.check_register="2";
                }
            } else {
                ToastUtils.toastMessage(getString(R.string.pleaseEnterPhoneNumberOrEmail));
                return;
            }
            // The button is disabled while the countdown runs so repeated taps cannot send
            // duplicate requests. An earlier timer is cancelled so two timers never write the
            // label at the same time.
            binding.getCodeBtn.setEnabled(false);
            if (timer != null) {
                timer.cancel();
            }
            // Runs 60000 ms with 1000 ms ticks. Integer division shows whole seconds, so 59999 ms
            // left displays as 59.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.getCodeBtn.setText(String.format(getString(R.string.getCodeCountdownTip), millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    // Restores the button so a new code can be requested.
                    binding.getCodeBtn.setEnabled(true);
                    binding.getCodeBtn.setText(getString(R.string.getVerifyCode));
                }
            };
            timer.start();
            // The request is sent after the countdown has started. An error of type 3 stops the
            // countdown early through onError.
            mPresent.getCode(bo);
        });

        //监听输入数据
        binding.inputAccount.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each of the four text fields re-runs the same readiness check after every edit.
                changeSubmitBtnStatus();
            }
        });

        binding.inputCode.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputPwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputRePwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeSubmitBtnStatus();
            }
        });

        binding.submitBtn.setOnClickListener(v -> {
            // Readiness is shown by the selected state, not the enabled state.
            // changeSubmitBtnStatus sets it, and taps on an unselected button do nothing.
            if (!v.isSelected()) {
                return;
            }
            // The fields are checked again in order, so the first blank one gets its own message.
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
            // The two passwords are compared after trimming, so spaces at either end are ignored.
            if (!binding.inputPwd.getText().toString().trim().equals(binding.inputRePwd.getText().toString().trim())) {
                ToastUtils.toastMessage(getString(R.string.passwordNotSame));
                return;
            }
            String pwd = binding.inputPwd.getText().toString().trim();
            // The trimmed length must be 6 to 12. For example, "abc12" (5 characters) is rejected
            // and "abcdef" (6 characters) passes.
            if (pwd.length() < 6 || pwd.length() > 12) {
                ToastUtils.toastMessage(getString(R.string.passwordLengthErrorTip));
                return;
            }
            if (mType == TYPE_REGISTER) {
                //注册手机号或邮箱
                RegisterBO bo = new RegisterBO();
                bo.contact = binding.inputAccount.getText().toString().trim();
                // Requires selectedCountryCode to be set, either from the "+86" default when codes
                // load or from a picker choice.
                bo.country_id = selectedCountryCode.id;
                bo.country_code = selectedCountryCode.code;
                bo.code = binding.inputCode.getText().toString().trim();
                bo.password = pwd;
                bo.password2 = pwd;
                // Any '@' in the account makes this an email registration ("2"); otherwise it is a
                // phone registration ("1").
                bo.register_type = bo.contact.contains("@") ? "2" : "1";
                mPresent.register(bo);
            } else {
                //修改密码

                String account = binding.inputAccount.getText().toString().trim();
                ModifyPasswordBO bo = new ModifyPasswordBO();
                // Both password flows send only the country id, never the dial code. The same
                // password is sent in both fields.
                bo.country_id = selectedCountryCode.id;
                bo.type="modify";
                bo.password1 = pwd;
                bo.password2 = pwd;
                bo.code = binding.inputCode.getText().toString().trim();
                bo.account=account;
                mPresent.modifyPassword(bo);
            }

        });
    }

    @Override
    protected void initData() {
        // Requests the country codes behind the picker and the default area code. The loading
        // dialog is closed by onGetCountryCodeSuccess or by onError.
        mPresent.getCountryCode();
        showLoadingDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        // A presenter that is not a LoginPresent is ignored, and mPresent stays unchanged.
        if (present instanceof LoginPresent) {
            mPresent = (LoginPresent) present;
        }
    }

    private void changeSubmitBtnStatus() {
        // All five fields, including the area code text, must be non-blank after trimming before
        // submit turns selected.
        boolean enabled = binding.inputAccount.getText().toString().trim().length() > 0 &&
                binding.inputPwd.getText().toString().trim().length() > 0 &&
                binding.inputCode.getText().toString().trim().length() > 0 &&
                binding.inputRePwd.getText().toString().trim().length() > 0 &&
                binding.areaCode.getText().toString().trim().length() > 0;
        binding.submitBtn.setSelected(enabled);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its tick and finish callbacks no longer update the button
        // after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(int type, String error) {
        // Only for error type 3 is the countdown stopped and the button restored, so the user can
        // ask again at once. Other errors leave the countdown running.
        if (type == 3) {
            if (timer != null) {
                timer.cancel();
                binding.getCodeBtn.setEnabled(true);
                binding.getCodeBtn.setText(getString(R.string.getVerifyCode));
            }
        }
        // Every error is shown and the loading dialog is dismissed, whichever request failed.
        toast(error);
        dismissLoadingDialog();
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity baseResponseEntity) {
        dismissLoadingDialog();
        countryCodeList = baseResponseEntity.data;
        LogUtils.e("json = " + new Gson().toJson(countryCodeList));
        //获取默认显示号码
        for (CountryCodeEntity entity : countryCodeList) {
            if (entity.code.equals("+86")) {
                selectedCountryCode = entity;
                break;
            }
        }
        binding.areaCode.setText(selectedCountryCode.code);

        for (CountryCodeEntity entity : countryCodeList) {
            // Packs each entry into a City: name takes the picker text, adCode the dial code,
            // cityCode the id and province the English name. onPick reverses this mapping.
            City city = new City();
            city.setName(entity.getPickerViewText());
            city.setAdCode(entity.code);
            city.setCityCode(entity.id);
            city.setProvince(entity.en_name);
            // For "en" the pinyin is first built from the English name. The assignment after the
            // switch runs for every language, so the stored value always comes from the display
            // name.
            switch (MMKVManager.getLanguage()) {
                case "en":
                    city.setPinyin(Pinyin.toPinyin(city.getProvince(), ""));
                    break;
                case "zh":
                    break;
            }
            // Builds the sort key as pinyin with no separator. The list is then sorted in
            // ascending order of this key.
            city.setPinyin(Pinyin.toPinyin(city.getName(), ""));
            list_Cities.add(city);
        }
        //按照首字母排序
        list_Cities.sort((o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity baseResponseEntity) {
        // Shows the server message. The countdown keeps running.
        toast(baseResponseEntity.msg);
    }

    @Override
    public void onModifyPasswordSuccess(BaseResponseEntity baseResponseEntity) {
        // The base method is empty. finish closes the screen once the password has changed.
        super.onModifyPasswordSuccess(baseResponseEntity);
        finish();
    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity loginResponseEntity) {
        // The base method is empty, so calling it here adds no behaviour.
        super.onRegisterSuccess(loginResponseEntity);
        ToastUtils.shortToast(this, loginResponseEntity.msg);
        super.onRegisterSuccess(loginResponseEntity);
        // The user and token are saved only when data, user and a non-empty token are all present.
        // The temporary account and the LoginEvent are recorded in every case.
        if (loginResponseEntity.data != null && loginResponseEntity.data.user != null && !TextUtils.isEmpty(loginResponseEntity.data.token)) {
            UserManager.saveUserInfo(loginResponseEntity.data.user);
            UserManager.saveUserToken(loginResponseEntity.data.token);
        }
        UserManager.setTempAccount(binding.inputAccount.getText().toString().trim());
        EventBusCenter.getInstance().post(new LoginEvent());

        // Tablets open the imported MainActivity and phones open the one in this package. This
        // screen then finishes in both cases.
        if (PhoneUtils.isPad(this)) {
            toActivity(MainActivity.class, -1, false);
        } else {
            toActivity(com.fennebex.acetatecolors.mobile.main.view.MainActivity.class, -1, false);
        }
        finish();
    }
}
